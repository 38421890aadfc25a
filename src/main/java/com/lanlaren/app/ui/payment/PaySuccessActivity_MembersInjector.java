/*
 * Supplies a PaySuccessActivity with its presenter: injectMembers takes one presenter from
 * presenterProvider and passes it to the shared base-activity injector.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessActivity_MembersInjector implements MembersInjector<PaySuccessActivity> {
  /**
   * Must be assigned before injectMembers runs, since it is read without a null check.
   */
  public Provider<PaySuccessActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(PaySuccessActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
