/*
 * Builds a new BanoPasswordSetActivityPresenter on each get() call, passing it the RetrofitHelper
 * that the provider supplies at that moment.
 */
package com.lanlaren.app.ui.biometric;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BanoPasswordSetActivityPresenter_Factory implements Factory<BanoPasswordSetActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public BanoPasswordSetActivityPresenter get() {
    return new BanoPasswordSetActivityPresenter(retrofitHelperProvider.get());
  }
}
