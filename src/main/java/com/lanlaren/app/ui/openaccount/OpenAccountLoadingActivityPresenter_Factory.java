/*
 * Makes an OpenAccountLoadingActivityPresenter for each get from the RetrofitHelper in
 * retrofitHelperProvider. The submit success screen's injector also asks for this presenter type.
 */
package com.lanlaren.app.ui.openaccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountLoadingActivityPresenter_Factory implements Factory<OpenAccountLoadingActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OpenAccountLoadingActivityPresenter get() {
    OpenAccountLoadingActivityPresenter instance =
        new OpenAccountLoadingActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
