/*
 * Gives a LoginStep3Fragment its presenter: injectMembers takes a Login3Presenter from
 * presenterProvider and passes it to the shared base injector.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginStep3Fragment_MembersInjector implements MembersInjector<LoginStep3Fragment> {
    public Provider<Login3Presenter> presenterProvider;

    @Override
    public void injectMembers(LoginStep3Fragment instance) {
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}
