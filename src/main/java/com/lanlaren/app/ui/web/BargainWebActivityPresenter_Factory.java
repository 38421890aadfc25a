/*
 * Dagger factory that builds a new BargainWebActivityPresenter on every get, using a
 * RetrofitHelper from its provider.
 */
package com.lanlaren.app.ui.web;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BargainWebActivityPresenter_Factory implements Factory<BargainWebActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public BargainWebActivityPresenter get() {
    return new BargainWebActivityPresenter(retrofitHelperProvider.get());
  }
}
