/*
 * Supplies OpenAccountEmailActivity with a presenter from presenterProvider through the shared
 * BasePresenterActivity injector; presenterProvider must be assigned first.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountEmailActivity_MembersInjector
    implements MembersInjector<OpenAccountEmailActivity> {
  public Provider<OpenAccountEmailActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountEmailActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
