/*
 * Gives a LoginStep2Fragment its presenter: injectMembers takes a LoginPresenter from
 * presenterProvider and passes it to the shared base injector.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginStep2Fragment_MembersInjector implements MembersInjector<LoginStep2Fragment> {
    public Provider<LoginPresenter> presenterProvider;

    @Override
    public void injectMembers(LoginStep2Fragment instance) {
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}
