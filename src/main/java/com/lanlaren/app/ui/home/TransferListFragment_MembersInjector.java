/*
 * Injects TransferListFragment by taking a presenter from presenterProvider and handing it to the
 * base fragment's presenter injector; the provider must be set first.
 */
package com.lanlaren.app.ui.home;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferListFragment_MembersInjector implements MembersInjector<TransferListFragment> {
  public Provider<TransferListFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(TransferListFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
