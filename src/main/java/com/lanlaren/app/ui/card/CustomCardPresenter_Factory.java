/*
 * Builds a new CustomCardPresenter on each get() call from the RetrofitHelper currently supplied
 * by retrofitHelperProvider.
 */
package com.lanlaren.app.ui.card;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomCardPresenter_Factory implements Factory<CustomCardPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public CustomCardPresenter get() {
    return new CustomCardPresenter(retrofitHelperProvider.get());
  }
}
