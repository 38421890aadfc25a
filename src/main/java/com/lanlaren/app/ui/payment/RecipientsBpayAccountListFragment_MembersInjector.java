/*
 * Supplies a RecipientsBpayAccountListFragment with its presenter from presenterProvider, passing
 * it through the shared base-fragment injector rather than setting the field directly.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientsBpayAccountListFragment_MembersInjector
    implements MembersInjector<RecipientsBpayAccountListFragment> {
  /**
   * Must be assigned before injectMembers runs, since it is read without a null check.
   */
  public Provider<RecipientsBpayAccountListFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(RecipientsBpayAccountListFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
