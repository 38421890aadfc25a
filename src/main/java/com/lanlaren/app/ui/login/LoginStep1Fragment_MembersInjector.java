/*
 * Gives a LoginStep1Fragment its presenter: injectMembers takes a Login1Presenter from
 * presenterProvider and passes it to the shared base injector.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginStep1Fragment_MembersInjector implements MembersInjector<LoginStep1Fragment> {
    public Provider<Login1Presenter> presenterProvider;

    @Override
    public void injectMembers(LoginStep1Fragment instance) {
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}
