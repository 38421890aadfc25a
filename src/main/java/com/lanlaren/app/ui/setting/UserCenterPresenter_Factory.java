/*
 * Creates a new UserCenterPresenter on every get call, constructed with whatever RetrofitHelper
 * retrofitHelperProvider currently returns.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public UserCenterPresenter get() {
    return new UserCenterPresenter(retrofitHelperProvider.get());
  }
}
