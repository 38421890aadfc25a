/*
 * Each get() constructs a new StockHomeActivityPresenter around a RetrofitHelper from the
 * provider. The StockHome activity and fragment injectors both use this presenter type.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockHomeActivityPresenter_Factory implements Factory<StockHomeActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public StockHomeActivityPresenter get() {
    return new StockHomeActivityPresenter(retrofitHelperProvider.get());
  }
}
