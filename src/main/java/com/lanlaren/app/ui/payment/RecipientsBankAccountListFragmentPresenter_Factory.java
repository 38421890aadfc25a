/*
 * Builds a RecipientsBankAccountListFragmentPresenter from the RetrofitHelper in
 * retrofitHelperProvider, and every get() call constructs a new presenter instance.
 */
package com.lanlaren.app.ui.payment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientsBankAccountListFragmentPresenter_Factory
    implements Factory<RecipientsBankAccountListFragmentPresenter> {
  /**
   * Must be set before get() is called.
   */
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public RecipientsBankAccountListFragmentPresenter get() {
    return new RecipientsBankAccountListFragmentPresenter(retrofitHelperProvider.get());
  }
}
