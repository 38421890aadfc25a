/*
 * Injects a StockHomeFragment with a StockHomeActivityPresenter, the same type StockHomeActivity
 * receives, through the fragment base injector. Set the provider first.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockHomeFragment_MembersInjector implements MembersInjector<StockHomeFragment> {
  public Provider<StockHomeActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(StockHomeFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
