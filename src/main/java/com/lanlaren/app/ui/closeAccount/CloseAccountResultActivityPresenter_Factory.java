package com.lanlaren.app.ui.closeAccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CloseAccountResultActivityPresenter on each get() call from the RetrofitHelper that
 * retrofitHelperProvider returns. The provider must be assigned before get() is called.
 */
public final class CloseAccountResultActivityPresenter_Factory implements Factory<CloseAccountResultActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public CloseAccountResultActivityPresenter get() {
    return new CloseAccountResultActivityPresenter(retrofitHelperProvider.get());
  }
}
