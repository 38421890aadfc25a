/*
 * Supplies RequestCeaseDoneActivityPresenter instances: each get() call builds a new presenter
 * around the RetrofitHelper from retrofitHelperProvider, which must be assigned before get() runs.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCeaseDoneActivityPresenter_Factory implements Factory<RequestCeaseDoneActivityPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public RequestCeaseDoneActivityPresenter get() {
        return new RequestCeaseDoneActivityPresenter(retrofitHelperProvider.get());
    }
}
