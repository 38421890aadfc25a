/*
 * Dagger factory that builds a new remote-verify presenter on every get call, passing it the
 * RetrofitHelper from the provider.
 */
package com.lanlaren.app.ui.payRemoteVerify;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OOBRemoteVerifyActivityPresenter_Factory implements Factory<OOBRemoteVerifyActivityPresenter> {
  /**
   * Must be assigned before get is called.
   */
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public OOBRemoteVerifyActivityPresenter get() {
    return new OOBRemoteVerifyActivityPresenter(retrofitHelperProvider.get());
  }
}
