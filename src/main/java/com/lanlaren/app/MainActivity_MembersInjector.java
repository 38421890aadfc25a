package com.lanlaren.app;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    public Provider<MainActivityPresenter> presenterProvider;

    @Override
    public void injectMembers(MainActivity instance) {
        // Delegates to the shared base injector, which assigns the presenter field.
        BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
