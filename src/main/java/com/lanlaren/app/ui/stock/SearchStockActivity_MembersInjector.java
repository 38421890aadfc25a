/*
 * Injects a SearchStockActivity with a SearchStockPresenter taken from presenterProvider on each
 * call, via the activity base injector. Set the provider first.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStockActivity_MembersInjector implements MembersInjector<SearchStockActivity> {
  public Provider<SearchStockPresenter> presenterProvider;

  @Override
  public void injectMembers(SearchStockActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
