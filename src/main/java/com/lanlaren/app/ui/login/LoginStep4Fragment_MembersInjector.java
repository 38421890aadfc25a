/*
 * Gives a LoginStep4Fragment its presenter: injectMembers takes a Login4Presenter from
 * presenterProvider and passes it to the shared base injector.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginStep4Fragment_MembersInjector implements MembersInjector<LoginStep4Fragment> {
    public Provider<Login4Presenter> presenterProvider;

    @Override
    public void injectMembers(LoginStep4Fragment instance) {
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}
