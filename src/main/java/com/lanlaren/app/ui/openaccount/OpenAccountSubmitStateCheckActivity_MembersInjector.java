/*
 * Supplies OpenAccountSubmitStateCheckActivity with a presenter from presenterProvider through the
 * shared BasePresenterActivity injector; presenterProvider must be assigned before injectMembers
 * is called.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountSubmitStateCheckActivity_MembersInjector
    implements MembersInjector<OpenAccountSubmitStateCheckActivity> {
  public Provider<OpenAccountSubmitStateCheckActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountSubmitStateCheckActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
