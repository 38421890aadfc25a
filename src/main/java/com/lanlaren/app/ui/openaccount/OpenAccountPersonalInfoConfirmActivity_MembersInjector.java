/*
 * Hands OpenAccountPersonalInfoConfirmActivity a presenter from presenterProvider by delegating to
 * the shared BasePresenterActivity injector; a null presenterProvider makes injectMembers fail
 * before anything is injected.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountPersonalInfoConfirmActivity_MembersInjector
    implements MembersInjector<OpenAccountPersonalInfoConfirmActivity> {
  public Provider<OpenAccountPersonalInfoConfirmActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountPersonalInfoConfirmActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
