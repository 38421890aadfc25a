/*
 * Creates a new PhoneActivityPresenter per get call, passing in the RetrofitHelper currently
 * supplied by the injected provider.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneActivityPresenter_Factory implements Factory<PhoneActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public PhoneActivityPresenter get() {
    return new PhoneActivityPresenter(retrofitHelperProvider.get());
  }
}
