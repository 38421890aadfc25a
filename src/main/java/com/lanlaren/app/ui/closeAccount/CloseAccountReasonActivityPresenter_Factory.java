/*
 * Builds a new CloseAccountReasonActivityPresenter on each get() call from the RetrofitHelper that
 * retrofitHelperProvider returns. The provider must be assigned before get() is called.
 */
package com.lanlaren.app.ui.closeAccount;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseAccountReasonActivityPresenter_Factory implements Factory<CloseAccountReasonActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public CloseAccountReasonActivityPresenter get() {
    return new CloseAccountReasonActivityPresenter(retrofitHelperProvider.get());
  }
}
