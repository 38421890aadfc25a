/*
 * OpenAccountStartIxrerexActivity is injected with an OpenAccountAgreementsActivityPresenter from
 * presenterProvider, the same presenter type the agreements, date of birth and user tax screens
 * receive.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountStartIxrerexActivity_MembersInjector
    implements MembersInjector<OpenAccountStartIxrerexActivity> {
  public Provider<OpenAccountAgreementsActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountStartIxrerexActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
