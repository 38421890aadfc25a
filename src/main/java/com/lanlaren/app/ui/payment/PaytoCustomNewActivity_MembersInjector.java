/*
 * Supplies a PaytoCustomNewActivity with a PayToCustomActivityPresenter from presenterProvider,
 * passing it through the shared base-activity injector.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaytoCustomNewActivity_MembersInjector
    implements MembersInjector<PaytoCustomNewActivity> {
  /**
   * Must be assigned before injectMembers runs, since it is read without a null check.
   */
  public Provider<PayToCustomActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(PaytoCustomNewActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
