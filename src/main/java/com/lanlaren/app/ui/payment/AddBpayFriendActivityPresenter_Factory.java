/*
 * Dagger factory that builds a new AddBpayFriendActivityPresenter on every get call, passing it
 * the RetrofitHelper from the provider.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBpayFriendActivityPresenter_Factory implements Factory<AddBpayFriendActivityPresenter> {
  /**
   * Must be assigned before get is called.
   */
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public AddBpayFriendActivityPresenter get() {
    return new AddBpayFriendActivityPresenter(retrofitHelperProvider.get());
  }
}
