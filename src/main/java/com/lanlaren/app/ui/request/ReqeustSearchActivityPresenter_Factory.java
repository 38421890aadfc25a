/*
 * Builds a ReqeustSearchActivityPresenter on each get() by passing retrofitHelperProvider.get() to
 * its constructor. The provider must be assigned first.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReqeustSearchActivityPresenter_Factory implements Factory<ReqeustSearchActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public ReqeustSearchActivityPresenter get() {
    return new ReqeustSearchActivityPresenter(retrofitHelperProvider.get());
  }
}
