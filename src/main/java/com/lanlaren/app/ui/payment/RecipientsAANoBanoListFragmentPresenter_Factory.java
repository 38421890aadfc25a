/*
 * Builds a RecipientsAANoBanoListFragmentPresenter from the RetrofitHelper in
 * retrofitHelperProvider, and every get() call constructs a new presenter instance.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientsAANoBanoListFragmentPresenter_Factory
    implements Factory<RecipientsAANoBanoListFragmentPresenter> {
  /**
   * Must be set before get() is called.
   */
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public RecipientsAANoBanoListFragmentPresenter get() {
    return new RecipientsAANoBanoListFragmentPresenter(retrofitHelperProvider.get());
  }
}
