/*
 * Member injector that gives an OOBRemoteVerifyActivity its presenter through the shared
 * base-activity injector, using the provider's instance.
 */
package com.lanlaren.app.ui.payRemoteVerify;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBRemoteVerifyActivity_MembersInjector implements MembersInjector<OOBRemoteVerifyActivity> {
  /**
   * Must be assigned before injectMembers runs.
   */
  public Provider<OOBRemoteVerifyActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OOBRemoteVerifyActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
