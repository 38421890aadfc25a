/*
 * Builds an AliZimFaceActivityPresenter from the RetrofitHelper that retrofitHelperProvider
 * returns. Each get() creates a new presenter, so the provider must be set first.
 */
package com.lanlaren.app.ui.ali;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliZimFaceActivityPresenter_Factory implements Factory<AliZimFaceActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public AliZimFaceActivityPresenter get() {
    return new AliZimFaceActivityPresenter(retrofitHelperProvider.get());
  }
}
