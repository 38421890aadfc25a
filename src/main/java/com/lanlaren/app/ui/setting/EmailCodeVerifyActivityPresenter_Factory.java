/*
 * Constructs an EmailCodeVerifyActivityPresenter on every get call, passing it the RetrofitHelper
 * that retrofitHelperProvider returns, so the field must be set beforehand.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailCodeVerifyActivityPresenter_Factory
    implements Factory<EmailCodeVerifyActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public EmailCodeVerifyActivityPresenter get() {
    return new EmailCodeVerifyActivityPresenter(retrofitHelperProvider.get());
  }
}
