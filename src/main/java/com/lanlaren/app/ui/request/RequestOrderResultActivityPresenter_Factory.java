/*
 * Builds a new RequestOrderResultActivityPresenter from the RetrofitHelper that
 * retrofitHelperProvider supplies; the field must be set before get() is called.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestOrderResultActivityPresenter_Factory implements Factory<RequestOrderResultActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public RequestOrderResultActivityPresenter get() {
    return new RequestOrderResultActivityPresenter(retrofitHelperProvider.get());
  }
}
