/*
 * Builds a new HoldingDetailPresenter on every get(), handing it a RetrofitHelper from the
 * provider, which must be assigned beforehand.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoldingDetailPresenter_Factory implements Factory<HoldingDetailPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public HoldingDetailPresenter get() {
    return new HoldingDetailPresenter(retrofitHelperProvider.get());
  }
}
