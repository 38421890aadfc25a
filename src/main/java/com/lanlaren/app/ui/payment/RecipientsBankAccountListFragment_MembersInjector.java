/*
 * Supplies a RecipientsBankAccountListFragment with its presenter from presenterProvider, passing
 * it through the shared base-fragment injector rather than setting the field directly.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientsBankAccountListFragment_MembersInjector
    implements MembersInjector<RecipientsBankAccountListFragment> {
  /**
   * Must be assigned before injectMembers runs, since it is read without a null check.
   */
  public Provider<RecipientsBankAccountListFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(RecipientsBankAccountListFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
