/*
 * Supplies a PayUserListActivity with a PayUserListPresenter taken from presenterProvider, handing
 * it to the shared base-activity injector.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayUserListActivity_MembersInjector implements MembersInjector<PayUserListActivity> {
  /**
   * Must be assigned before injectMembers runs, since it is read without a null check.
   */
  public Provider<PayUserListPresenter> presenterProvider;

  @Override
  public void injectMembers(PayUserListActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
