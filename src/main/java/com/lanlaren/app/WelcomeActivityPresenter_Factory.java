package com.lanlaren.app;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeActivityPresenter_Factory implements Factory<WelcomeActivityPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public WelcomeActivityPresenter get() {
        // Every get() builds a new presenter from a fresh provider value.
        return new WelcomeActivityPresenter(retrofitHelperProvider.get());
    }
}
