/*
 * Constructs an OpenAccountPersonalInfoConfirmActivityPresenter around the RetrofitHelper from
 * retrofitHelperProvider. Each get yields a new presenter, and the provider field has to be set
 * before get is called.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountPersonalInfoConfirmActivityPresenter_Factory implements Factory<OpenAccountPersonalInfoConfirmActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountPersonalInfoConfirmActivityPresenter get() {
    OpenAccountPersonalInfoConfirmActivityPresenter instance =
        new OpenAccountPersonalInfoConfirmActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
