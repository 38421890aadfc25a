/*
 * Each get() constructs a new StockMarketFragmentPresenter around a RetrofitHelper pulled from the
 * provider. That provider must already be assigned.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockMarketFragmentPresenter_Factory implements Factory<StockMarketFragmentPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public StockMarketFragmentPresenter get() {
    return new StockMarketFragmentPresenter(retrofitHelperProvider.get());
  }
}
