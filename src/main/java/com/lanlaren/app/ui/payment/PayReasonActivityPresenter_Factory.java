/*
 * Dagger factory that makes a PayReasonActivityPresenter from the RetrofitHelper its provider
 * supplies.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayReasonActivityPresenter_Factory implements Factory<PayReasonActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public PayReasonActivityPresenter get() {
    // Each call builds a new presenter; retrofitHelperProvider must be assigned first.
    return new PayReasonActivityPresenter(retrofitHelperProvider.get());
  }
}
