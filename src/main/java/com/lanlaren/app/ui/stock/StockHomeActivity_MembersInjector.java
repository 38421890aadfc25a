/*
 * Injects a StockHomeActivity with a StockHomeActivityPresenter from presenterProvider via the
 * activity base injector. The provider must be set before injection.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockHomeActivity_MembersInjector implements MembersInjector<StockHomeActivity> {
  public Provider<StockHomeActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(StockHomeActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
