/*
 * Injects an AddMoneyActivity by taking a presenter from presenterProvider and passing it, with
 * the activity, to BasePresenterActivity_MembersInjector.injectPresenter. presenterProvider must
 * be assigned first.
 */
package com.lanlaren.app.ui.addMoney;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMoneyActivity_MembersInjector implements MembersInjector<AddMoneyActivity> {
  public Provider<AddMoneyActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(AddMoneyActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
