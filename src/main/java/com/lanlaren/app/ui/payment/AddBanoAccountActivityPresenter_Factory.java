/*
 * Dagger factory that builds a new AddBanoAccountActivityPresenter on every get call, passing it
 * the RetrofitHelper from the provider.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBanoAccountActivityPresenter_Factory implements Factory<AddBanoAccountActivityPresenter> {
  /**
   * Must be assigned before get is called.
   */
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public AddBanoAccountActivityPresenter get() {
    return new AddBanoAccountActivityPresenter(retrofitHelperProvider.get());
  }
}
