/*
 * Builds a new PushDialogActivityPresenter on each get() call from the RetrofitHelper that
 * retrofitHelperProvider returns. The provider must be assigned before get() is called.
 */
package com.lanlaren.app.ui.dialog;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushDialogActivityPresenter_Factory implements Factory<PushDialogActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public PushDialogActivityPresenter get() {
    return new PushDialogActivityPresenter(retrofitHelperProvider.get());
  }
}
