/*
 * Produces an OpenAccountEmailActivityPresenter on each get by passing the RetrofitHelper from
 * retrofitHelperProvider to its constructor. No instance is cached between calls.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountEmailActivityPresenter_Factory implements Factory<OpenAccountEmailActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountEmailActivityPresenter get() {
    OpenAccountEmailActivityPresenter instance =
        new OpenAccountEmailActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
