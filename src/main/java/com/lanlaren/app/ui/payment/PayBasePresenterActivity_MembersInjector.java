/*
 * Dagger injector for any PayBasePresenterActivity that hands it a presenter of type T through the
 * shared base-activity injector.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBasePresenterActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<PayBasePresenterActivity<T>> {
  public Provider<T> presenterProvider;

  @Override
  public void injectMembers(PayBasePresenterActivity<T> instance) {
    // Asks the provider for a presenter on every call, so presenterProvider must be assigned
    // beforehand.
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
