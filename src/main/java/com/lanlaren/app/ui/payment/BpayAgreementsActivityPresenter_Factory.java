/*
 * Dagger factory that makes a BpayAgreementsActivityPresenter from the RetrofitHelper its provider
 * supplies.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BpayAgreementsActivityPresenter_Factory implements Factory<BpayAgreementsActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public BpayAgreementsActivityPresenter get() {
    // Each call builds a new presenter; retrofitHelperProvider must be assigned first.
    return new BpayAgreementsActivityPresenter(retrofitHelperProvider.get());
  }
}
