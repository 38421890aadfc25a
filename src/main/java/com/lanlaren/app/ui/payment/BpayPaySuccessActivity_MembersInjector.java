/*
 * Dagger injector that gives a BpayPaySuccessActivity a PaySuccessActivityPresenter through the
 * shared base-activity injector.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BpayPaySuccessActivity_MembersInjector implements MembersInjector<BpayPaySuccessActivity> {
  public Provider<PaySuccessActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(BpayPaySuccessActivity instance) {
    // Asks the provider for a presenter on every call, so presenterProvider must be assigned
    // beforehand.
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
