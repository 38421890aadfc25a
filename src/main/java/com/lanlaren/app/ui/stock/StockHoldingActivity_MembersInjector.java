/*
 * Injects a StockHoldingActivity with a StockHoldingPresenter taken from presenterProvider on each
 * call, via the activity base injector. Set the provider first.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockHoldingActivity_MembersInjector implements MembersInjector<StockHoldingActivity> {
  public Provider<StockHoldingPresenter> presenterProvider;

  @Override
  public void injectMembers(StockHoldingActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
