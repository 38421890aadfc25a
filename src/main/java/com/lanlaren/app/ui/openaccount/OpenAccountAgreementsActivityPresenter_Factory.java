/*
 * Creates an OpenAccountAgreementsActivityPresenter from a RetrofitHelper taken from
 * retrofitHelperProvider. Every get builds a new presenter, and the provider field must be set
 * before the first call.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountAgreementsActivityPresenter_Factory implements Factory<OpenAccountAgreementsActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountAgreementsActivityPresenter get() {
    OpenAccountAgreementsActivityPresenter instance =
        new OpenAccountAgreementsActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
