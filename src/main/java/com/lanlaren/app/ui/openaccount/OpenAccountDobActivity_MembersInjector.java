/*
 * OpenAccountDobActivity is injected with an OpenAccountAgreementsActivityPresenter taken from
 * presenterProvider, the same presenter type the agreements screen uses.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountDobActivity_MembersInjector
    implements MembersInjector<OpenAccountDobActivity> {
  public Provider<OpenAccountAgreementsActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenAccountDobActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
