/*
 * Builds a new DobVerifyActivityPresenter on each get() call from the RetrofitHelper currently
 * supplied by retrofitHelperProvider.
 */
package com.lanlaren.app.ui.biometric;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DobVerifyActivityPresenter_Factory implements Factory<DobVerifyActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public DobVerifyActivityPresenter get() {
    return new DobVerifyActivityPresenter(retrofitHelperProvider.get());
  }
}
