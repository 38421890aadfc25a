/*
 * Builds a new LanguageChangeActivityPresenter for every get call, constructing it with whatever
 * RetrofitHelper the public provider field currently supplies.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageChangeActivityPresenter_Factory
    implements Factory<LanguageChangeActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public LanguageChangeActivityPresenter get() {
    return new LanguageChangeActivityPresenter(retrofitHelperProvider.get());
  }
}
