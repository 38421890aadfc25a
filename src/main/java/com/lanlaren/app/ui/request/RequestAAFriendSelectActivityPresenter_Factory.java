/*
 * Supplies RequestAAFriendSelectActivityPresenter instances: each get() call builds a new
 * presenter around the RetrofitHelper taken from retrofitHelperProvider, which must be assigned
 * before get() runs.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAAFriendSelectActivityPresenter_Factory implements Factory<RequestAAFriendSelectActivityPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public RequestAAFriendSelectActivityPresenter get() {
        return new RequestAAFriendSelectActivityPresenter(retrofitHelperProvider.get());
    }
}
