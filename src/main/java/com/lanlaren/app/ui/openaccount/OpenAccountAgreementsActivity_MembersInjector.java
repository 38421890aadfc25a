/*
 * Injects into OpenAccountAgreementsActivity a presenter taken from presenterProvider, by
 * delegating to BasePresenterActivity_MembersInjector.injectPresenter, which all the other
 * activity injectors here also use.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountAgreementsActivity_MembersInjector
    implements MembersInjector<OpenAccountAgreementsActivity> {
  public Provider<OpenAccountAgreementsActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountAgreementsActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
