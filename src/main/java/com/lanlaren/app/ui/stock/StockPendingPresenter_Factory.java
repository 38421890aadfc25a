/*
 * Each get() constructs a new StockPendingPresenter around a RetrofitHelper pulled from the
 * provider, which must already be assigned.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPendingPresenter_Factory implements Factory<StockPendingPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public StockPendingPresenter get() {
    return new StockPendingPresenter(retrofitHelperProvider.get());
  }
}
