/*
 * Each get() constructs a new StockHoldingPresenter around a RetrofitHelper pulled from the
 * provider, which must already be assigned.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockHoldingPresenter_Factory implements Factory<StockHoldingPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public StockHoldingPresenter get() {
    return new StockHoldingPresenter(retrofitHelperProvider.get());
  }
}
