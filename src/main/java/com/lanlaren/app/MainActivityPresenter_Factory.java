package com.lanlaren.app;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public MainActivityPresenter get() {
        // Every get() builds a new presenter from a fresh provider value.
        return new MainActivityPresenter(retrofitHelperProvider.get());
    }
}
