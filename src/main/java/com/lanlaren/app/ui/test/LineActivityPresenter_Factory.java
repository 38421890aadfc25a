/*
 * Builds a new LineActivityPresenter on each get() call from the RetrofitHelper its provider
 * supplies; set the provider field first.
 */
package com.lanlaren.app.ui.test;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineActivityPresenter_Factory implements Factory<LineActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public LineActivityPresenter get() {
    return new LineActivityPresenter(retrofitHelperProvider.get());
  }
}
