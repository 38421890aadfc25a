/*
 * Each get() constructs a new SearchStockPresenter around a RetrofitHelper pulled from the
 * provider, which must already be assigned.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStockPresenter_Factory implements Factory<SearchStockPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public SearchStockPresenter get() {
    return new SearchStockPresenter(retrofitHelperProvider.get());
  }
}
