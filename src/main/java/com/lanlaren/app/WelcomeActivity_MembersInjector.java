package com.lanlaren.app;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
    public Provider<WelcomeActivityPresenter> presenterProvider;

    @Override
    public void injectMembers(WelcomeActivity instance) {
        // Delegates to the shared base injector, which assigns the presenter field of the base
        // activity.
        BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
