/*
 * Builds a new ExchangeOrderResultActivityPresenter on each get() call from the RetrofitHelper
 * that retrofitHelperProvider returns. The provider must be assigned before get() is called.
 */
package com.lanlaren.app.ui.exchange;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeOrderResultActivityPresenter_Factory implements Factory<ExchangeOrderResultActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public ExchangeOrderResultActivityPresenter get() {
    return new ExchangeOrderResultActivityPresenter(retrofitHelperProvider.get());
  }
}
