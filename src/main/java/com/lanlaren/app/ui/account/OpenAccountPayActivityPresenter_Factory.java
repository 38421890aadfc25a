/*
 * Builds an OpenAccountPayActivityPresenter from the RetrofitHelper that retrofitHelperProvider
 * returns. Each get() creates a new presenter, and the provider must be set before get() is
 * called.
 */
package com.lanlaren.app.ui.account;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountPayActivityPresenter_Factory implements Factory<OpenAccountPayActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountPayActivityPresenter get() {
    return new OpenAccountPayActivityPresenter(retrofitHelperProvider.get());
  }
}
