/*
 * Builds an AddMoneyResultActivityPresenter from the RetrofitHelper that retrofitHelperProvider
 * returns. Each get() creates a new presenter, and the provider must be set before get() is
 * called.
 */
package com.lanlaren.app.ui.addMoney;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyResultActivityPresenter_Factory implements Factory<AddMoneyResultActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public AddMoneyResultActivityPresenter get() {
    return new AddMoneyResultActivityPresenter(retrofitHelperProvider.get());
  }
}
