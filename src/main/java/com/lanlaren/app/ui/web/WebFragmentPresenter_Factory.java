/*
 * Dagger factory that builds a new WebFragmentPresenter on every get, using a RetrofitHelper from
 * its provider.
 */
package com.lanlaren.app.ui.web;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebFragmentPresenter_Factory implements Factory<WebFragmentPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public WebFragmentPresenter get() {
    return new WebFragmentPresenter(retrofitHelperProvider.get());
  }
}
