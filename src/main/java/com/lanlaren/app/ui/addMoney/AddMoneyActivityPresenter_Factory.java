/*
 * Builds an AddMoneyActivityPresenter from the RetrofitHelper that retrofitHelperProvider returns.
 * Each get() creates a new presenter, so the provider must be set first.
 */
package com.lanlaren.app.ui.addMoney;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyActivityPresenter_Factory implements Factory<AddMoneyActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public AddMoneyActivityPresenter get() {
    return new AddMoneyActivityPresenter(retrofitHelperProvider.get());
  }
}
