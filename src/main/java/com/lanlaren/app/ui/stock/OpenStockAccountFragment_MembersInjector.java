/*
 * Injects an OpenStockAccountFragment with a presenter drawn from presenterProvider through the
 * fragment base injector. A null provider makes injectMembers throw NullPointerException.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenStockAccountFragment_MembersInjector implements MembersInjector<OpenStockAccountFragment> {
  public Provider<OpenStockAccountFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(OpenStockAccountFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
