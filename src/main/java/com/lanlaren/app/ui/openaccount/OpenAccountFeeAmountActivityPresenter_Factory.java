/*
 * Builds an OpenAccountFeeAmountActivityPresenter around a RetrofitHelper from
 * retrofitHelperProvider. Each get call makes a fresh presenter, so two activities never share one
 * through this factory.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountFeeAmountActivityPresenter_Factory implements Factory<OpenAccountFeeAmountActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountFeeAmountActivityPresenter get() {
    OpenAccountFeeAmountActivityPresenter instance =
        new OpenAccountFeeAmountActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
