/*
 * Creates an OpenAccountSubmitStateCheckActivityPresenter by passing the RetrofitHelper from
 * retrofitHelperProvider to its constructor. A new presenter is built on every get, and the
 * provider field must be set beforehand.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountSubmitStateCheckActivityPresenter_Factory implements Factory<OpenAccountSubmitStateCheckActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountSubmitStateCheckActivityPresenter get() {
    OpenAccountSubmitStateCheckActivityPresenter instance =
        new OpenAccountSubmitStateCheckActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
