/*
 * Each get() constructs a new TradeActivityPresenter around a RetrofitHelper pulled from the
 * provider, which must already be assigned.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeActivityPresenter_Factory implements Factory<TradeActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public TradeActivityPresenter get() {
    return new TradeActivityPresenter(retrofitHelperProvider.get());
  }
}
