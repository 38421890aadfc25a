/*
 * Creates an OpenAccountFundInfoActivityPresenter from the RetrofitHelper supplied by
 * retrofitHelperProvider. Each get returns a new instance, and a null provider field makes get
 * fail.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountFundInfoActivityPresenter_Factory implements Factory<OpenAccountFundInfoActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountFundInfoActivityPresenter get() {
    OpenAccountFundInfoActivityPresenter instance =
        new OpenAccountFundInfoActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
