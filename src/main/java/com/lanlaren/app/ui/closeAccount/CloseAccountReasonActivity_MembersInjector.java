/*
 * Injects a CloseAccountReasonActivity by taking one presenter from presenterProvider and passing
 * both to BasePresenterActivity_MembersInjector.injectPresenter. The provider field must be set
 * before injectMembers runs.
 */
package com.lanlaren.app.ui.closeAccount;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseAccountReasonActivity_MembersInjector implements MembersInjector<CloseAccountReasonActivity> {
  public Provider<CloseAccountReasonActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(CloseAccountReasonActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
