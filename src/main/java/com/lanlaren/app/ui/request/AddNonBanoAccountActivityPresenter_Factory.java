/*
 * Builds an AddNonBanoAccountActivityPresenter on each get() by passing
 * retrofitHelperProvider.get() to its constructor. The provider must be assigned first.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNonBanoAccountActivityPresenter_Factory implements Factory<AddNonBanoAccountActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public AddNonBanoAccountActivityPresenter get() {
    return new AddNonBanoAccountActivityPresenter(retrofitHelperProvider.get());
  }
}
