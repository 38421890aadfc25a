/*
 * Injects a StockActivity with a presenter from presenterProvider through the activity base
 * injector. The provider must be assigned before injection.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockActivity_MembersInjector implements MembersInjector<StockActivity> {
  public Provider<StockActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(StockActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
