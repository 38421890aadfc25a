/*
 * Dagger factory that builds a new add-bank-account presenter on every get call, passing it the
 * RetrofitHelper from the provider.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankAccountActivityPresenter_Factory implements Factory<AddBankAccountActivityPresenter> {
  /**
   * Must be assigned before get is called.
   */
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public AddBankAccountActivityPresenter get() {
    return new AddBankAccountActivityPresenter(retrofitHelperProvider.get());
  }
}
