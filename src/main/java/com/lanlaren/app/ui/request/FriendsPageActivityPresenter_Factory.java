/*
 * Builds a FriendsPageActivityPresenter on each get() by passing retrofitHelperProvider.get() to
 * its constructor. The provider must be assigned first.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsPageActivityPresenter_Factory implements Factory<FriendsPageActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public FriendsPageActivityPresenter get() {
    return new FriendsPageActivityPresenter(retrofitHelperProvider.get());
  }
}
