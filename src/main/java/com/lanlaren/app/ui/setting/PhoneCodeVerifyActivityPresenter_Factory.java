/*
 * Each get call constructs a PhoneCodeVerifyActivityPresenter around the RetrofitHelper from
 * retrofitHelperProvider, so that field must be assigned before get runs.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCodeVerifyActivityPresenter_Factory
    implements Factory<PhoneCodeVerifyActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public PhoneCodeVerifyActivityPresenter get() {
    return new PhoneCodeVerifyActivityPresenter(retrofitHelperProvider.get());
  }
}
