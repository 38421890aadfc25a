/*
 * Builds a PayUserListPresenter from the RetrofitHelper in retrofitHelperProvider, and every get()
 * call constructs a new presenter.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayUserListPresenter_Factory implements Factory<PayUserListPresenter> {
  /**
   * Must be set before get() is called.
   */
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public PayUserListPresenter get() {
    return new PayUserListPresenter(retrofitHelperProvider.get());
  }
}
