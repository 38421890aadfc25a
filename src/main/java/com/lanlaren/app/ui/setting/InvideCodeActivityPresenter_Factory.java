/*
 * On each get call a new InvideCodeActivityPresenter is built from the RetrofitHelper returned by
 * retrofitHelperProvider at that moment.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvideCodeActivityPresenter_Factory
    implements Factory<InvideCodeActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public InvideCodeActivityPresenter get() {
    return new InvideCodeActivityPresenter(retrofitHelperProvider.get());
  }
}
