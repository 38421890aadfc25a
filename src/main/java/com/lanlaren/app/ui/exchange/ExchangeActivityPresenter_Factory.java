package com.lanlaren.app.ui.exchange;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ExchangeActivityPresenter on each get() call from the RetrofitHelper that
 * retrofitHelperProvider returns. The provider must be assigned before get().
 */
public final class ExchangeActivityPresenter_Factory implements Factory<ExchangeActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public ExchangeActivityPresenter get() {
    return new ExchangeActivityPresenter(retrofitHelperProvider.get());
  }
}
