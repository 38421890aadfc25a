/*
 * Dagger factory that builds a new TransferListFragmentPresenter on each get(), passing the
 * RetrofitHelper taken from its provider.
 */
package com.lanlaren.app.ui.home;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferListFragmentPresenter_Factory implements Factory<TransferListFragmentPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public TransferListFragmentPresenter get() {
    return new TransferListFragmentPresenter(retrofitHelperProvider.get());
  }
}
