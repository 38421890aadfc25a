/*
 * Supplies RequestAACreateStep1ActivityPresenter instances: each get() call builds a new presenter
 * around the RetrofitHelper taken from retrofitHelperProvider, which must be assigned before get()
 * runs.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAACreateStep1ActivityPresenter_Factory implements Factory<RequestAACreateStep1ActivityPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public RequestAACreateStep1ActivityPresenter get() {
        return new RequestAACreateStep1ActivityPresenter(retrofitHelperProvider.get());
    }
}
