/*
 * Builds a NimuSetPinActivityPresenter from a RetrofitHelper taken from retrofitHelperProvider.
 * Each get call constructs a new presenter and does not reuse an earlier one.
 */
package com.lanlaren.app.ui.nium;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NimuSetPinActivityPresenter_Factory implements Factory<NimuSetPinActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public NimuSetPinActivityPresenter get() {
    NimuSetPinActivityPresenter instance =
        new NimuSetPinActivityPresenter(
            retrofitHelperProvider.get());
    return instance;
  }
}
