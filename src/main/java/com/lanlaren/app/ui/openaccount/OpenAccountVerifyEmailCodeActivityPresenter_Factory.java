/*
 * Dagger factory that builds a new email-code verification presenter on every get call, passing it
 * the RetrofitHelper from the provider.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountVerifyEmailCodeActivityPresenter_Factory implements Factory<OpenAccountVerifyEmailCodeActivityPresenter> {
  /**
   * Must be assigned before get is called.
   */
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountVerifyEmailCodeActivityPresenter get() {
    return new OpenAccountVerifyEmailCodeActivityPresenter(retrofitHelperProvider.get());
  }
}
