/*
 * Builds a new AppOpenDialogActivityPresenter on each get() call from the RetrofitHelper that
 * retrofitHelperProvider returns. The provider must be assigned before get() is called.
 */
package com.lanlaren.app.ui.dialog;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOpenDialogActivityPresenter_Factory implements Factory<AppOpenDialogActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public AppOpenDialogActivityPresenter get() {
    return new AppOpenDialogActivityPresenter(retrofitHelperProvider.get());
  }
}
