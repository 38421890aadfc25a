/*
 * Injects any AddMoneyBasePresenterActivity, whatever its presenter type T, by passing the
 * presenter from presenterProvider to BasePresenterActivity_MembersInjector.injectPresenter.
 * Because of the type parameter, one class covers every subtype, and presenterProvider must be
 * assigned first.
 */
package com.lanlaren.app.ui.addMoney;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMoneyBasePresenterActivity_MembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<AddMoneyBasePresenterActivity<T>> {
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(AddMoneyBasePresenterActivity<T> instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
