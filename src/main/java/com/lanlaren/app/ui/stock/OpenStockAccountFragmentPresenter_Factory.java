/*
 * Creates a fresh OpenStockAccountFragmentPresenter on each get(), passing in a RetrofitHelper
 * from the provider. That provider must be set before use.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenStockAccountFragmentPresenter_Factory implements Factory<OpenStockAccountFragmentPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenStockAccountFragmentPresenter get() {
    return new OpenStockAccountFragmentPresenter(retrofitHelperProvider.get());
  }
}
