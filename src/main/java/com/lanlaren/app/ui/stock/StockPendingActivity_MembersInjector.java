/*
 * Injects a StockPendingActivity with a StockPendingPresenter taken from presenterProvider on each
 * call, via the activity base injector. Set the provider first.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPendingActivity_MembersInjector implements MembersInjector<StockPendingActivity> {
  public Provider<StockPendingPresenter> presenterProvider;

  @Override
  public void injectMembers(StockPendingActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
