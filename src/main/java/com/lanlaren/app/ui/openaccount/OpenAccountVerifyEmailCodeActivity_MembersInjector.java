/*
 * Member injector that gives an OpenAccountVerifyEmailCodeActivity its presenter through the
 * shared base-activity injector, using the instance the provider returns.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountVerifyEmailCodeActivity_MembersInjector implements MembersInjector<OpenAccountVerifyEmailCodeActivity> {
  /**
   * Must be assigned before injectMembers runs.
   */
  public Provider<OpenAccountVerifyEmailCodeActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountVerifyEmailCodeActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
