/*
 * Gives a RequestAACreateStep1Activity its presenter by passing presenterProvider's result to
 * BasePresenterActivity_MembersInjector.injectPresenter; each injectMembers call asks the provider
 * again, so the provider decides whether presenters are shared.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAACreateStep1Activity_MembersInjector implements MembersInjector<RequestAACreateStep1Activity> {
    public Provider<RequestAACreateStep1ActivityPresenter> presenterProvider;

    @Override
    public void injectMembers(RequestAACreateStep1Activity instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
