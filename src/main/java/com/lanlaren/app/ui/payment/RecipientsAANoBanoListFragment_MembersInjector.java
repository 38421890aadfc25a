/*
 * Supplies a RecipientsAANoBanoListFragment with its presenter from presenterProvider, passing it
 * through the shared base-fragment injector rather than setting the field directly.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientsAANoBanoListFragment_MembersInjector
    implements MembersInjector<RecipientsAANoBanoListFragment> {
  /**
   * Must be assigned before injectMembers runs, since it is read without a null check.
   */
  public Provider<RecipientsAANoBanoListFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(RecipientsAANoBanoListFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
