/*
 * Dagger factory that builds a new ImagePreviewActivityPresenter on each get(), passing it the
 * RetrofitHelper from the provider.
 */
package com.lanlaren.app.ui.imgePreview;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreviewActivityPresenter_Factory implements Factory<ImagePreviewActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public ImagePreviewActivityPresenter get() {
    return new ImagePreviewActivityPresenter(retrofitHelperProvider.get());
  }
}
