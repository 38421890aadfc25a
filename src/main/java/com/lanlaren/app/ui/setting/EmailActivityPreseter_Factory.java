/*
 * Each get call constructs a new EmailActivityPreseter around the RetrofitHelper obtained from the
 * injected provider at that moment.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailActivityPreseter_Factory implements Factory<EmailActivityPreseter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public EmailActivityPreseter get() {
    return new EmailActivityPreseter(retrofitHelperProvider.get());
  }
}
