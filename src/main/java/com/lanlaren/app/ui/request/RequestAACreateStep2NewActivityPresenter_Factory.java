/*
 * Supplies RequestAACreateStep2NewActivityPresenter instances: each get() call builds a new
 * presenter around the RetrofitHelper taken from retrofitHelperProvider, which must be assigned
 * before get() runs.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAACreateStep2NewActivityPresenter_Factory implements Factory<RequestAACreateStep2NewActivityPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public RequestAACreateStep2NewActivityPresenter get() {
        return new RequestAACreateStep2NewActivityPresenter(retrofitHelperProvider.get());
    }
}
