/*
 * Injects an OpenAccountFundInfoActivityPresenter from presenterProvider into
 * OpenAccountFundInfoActivity through the shared base-activity injector, one new get call per
 * injection.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountFundInfoActivity_MembersInjector
    implements MembersInjector<OpenAccountFundInfoActivity> {
  public Provider<OpenAccountFundInfoActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountFundInfoActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
