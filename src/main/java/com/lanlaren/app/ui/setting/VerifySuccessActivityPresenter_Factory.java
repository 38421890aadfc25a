/*
 * Each get call yields a newly constructed VerifySuccessActivityPresenter wrapping the
 * RetrofitHelper from the injected provider, which must be assigned before the call.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifySuccessActivityPresenter_Factory
    implements Factory<VerifySuccessActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public VerifySuccessActivityPresenter get() {
    return new VerifySuccessActivityPresenter(retrofitHelperProvider.get());
  }
}
