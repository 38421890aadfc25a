/*
 * Gives a RequestAACreateStep2NewActivity its presenter by passing presenterProvider's result to
 * BasePresenterActivity_MembersInjector.injectPresenter; each injectMembers call asks the provider
 * again, so the provider decides whether presenters are shared.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAACreateStep2NewActivity_MembersInjector implements MembersInjector<RequestAACreateStep2NewActivity> {
    public Provider<RequestAACreateStep2NewActivityPresenter> presenterProvider;

    @Override
    public void injectMembers(RequestAACreateStep2NewActivity instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
