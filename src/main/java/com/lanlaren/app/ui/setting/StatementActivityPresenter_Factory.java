/*
 * Builds a fresh StatementActivityPresenter on every get call from the RetrofitHelper that the
 * public provider field returns at that moment.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatementActivityPresenter_Factory
    implements Factory<StatementActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public StatementActivityPresenter get() {
    return new StatementActivityPresenter(retrofitHelperProvider.get());
  }
}
