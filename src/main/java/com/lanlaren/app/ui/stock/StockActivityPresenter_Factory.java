/*
 * Each get() constructs a new StockActivityPresenter around a RetrofitHelper pulled from the
 * provider, which must already be assigned.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockActivityPresenter_Factory implements Factory<StockActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public StockActivityPresenter get() {
    return new StockActivityPresenter(retrofitHelperProvider.get());
  }
}
