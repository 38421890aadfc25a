/*
 * Dagger factory that builds a new MyReactActivityPresenter on every get call, passing the
 * RetrofitHelper from retrofitHelperProvider, which must be set first.
 */
package com.lanlaren.app.ui.rn;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReactActivityPresenter_Factory implements Factory<MyReactActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public MyReactActivityPresenter get() {
    return new MyReactActivityPresenter(retrofitHelperProvider.get());
  }
}
