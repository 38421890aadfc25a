/*
 * Injects a StockMarketFragment with a presenter from presenterProvider through the fragment base
 * injector. A null provider makes injectMembers throw NullPointerException.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockMarketFragment_MembersInjector implements MembersInjector<StockMarketFragment> {
  public Provider<StockMarketFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(StockMarketFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
