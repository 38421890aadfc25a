/*
 * Dagger factory that makes a PaySuccessActivityPresenter from the RetrofitHelper its provider
 * supplies.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySuccessActivityPresenter_Factory implements Factory<PaySuccessActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public PaySuccessActivityPresenter get() {
    // Each call builds a new presenter; retrofitHelperProvider must be assigned first.
    return new PaySuccessActivityPresenter(retrofitHelperProvider.get());
  }
}
