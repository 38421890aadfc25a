/*
 * Generic presenter injector for any LoginBaseFragment: injectMembers takes a presenter of type K
 * from presenterProvider and passes it to the shared base injector.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBaseFragment_MembersInjector<K extends BasePresenter> implements MembersInjector<LoginBaseFragment<K>> {
    /**
     * Must be set before injectMembers runs, which reads it on every call.
     */
    public Provider<K> presenterProvider;

    @Override
    public void injectMembers(LoginBaseFragment<K> instance) {
        BasePresenterFragment_MembersInjector.<K>injectPresenter(instance, this.presenterProvider.get());
    }
}
