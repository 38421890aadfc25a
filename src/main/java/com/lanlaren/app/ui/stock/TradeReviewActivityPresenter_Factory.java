/*
 * Each get() constructs a new TradeReviewActivityPresenter around a RetrofitHelper pulled from the
 * provider, which must already be assigned.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeReviewActivityPresenter_Factory implements Factory<TradeReviewActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public TradeReviewActivityPresenter get() {
    return new TradeReviewActivityPresenter(retrofitHelperProvider.get());
  }
}
