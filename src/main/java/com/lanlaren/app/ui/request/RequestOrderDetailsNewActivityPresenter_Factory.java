/*
 * Supplies RequestOrderDetailsNewActivityPresenter instances: each get() call builds a new
 * presenter around the RetrofitHelper from retrofitHelperProvider, which must be assigned before
 * get() runs.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestOrderDetailsNewActivityPresenter_Factory implements Factory<RequestOrderDetailsNewActivityPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public RequestOrderDetailsNewActivityPresenter get() {
        return new RequestOrderDetailsNewActivityPresenter(retrofitHelperProvider.get());
    }
}
