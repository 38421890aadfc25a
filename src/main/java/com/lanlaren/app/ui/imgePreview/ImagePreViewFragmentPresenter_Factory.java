/*
 * Dagger factory that builds a new ImagePreViewFragmentPresenter on each get(), passing it the
 * RetrofitHelper from the provider.
 */
package com.lanlaren.app.ui.imgePreview;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreViewFragmentPresenter_Factory implements Factory<ImagePreViewFragmentPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public ImagePreViewFragmentPresenter get() {
    return new ImagePreViewFragmentPresenter(retrofitHelperProvider.get());
  }
}
