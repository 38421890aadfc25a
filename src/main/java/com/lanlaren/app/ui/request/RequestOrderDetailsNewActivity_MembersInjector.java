/*
 * Gives a RequestOrderDetailsNewActivity its presenter by passing presenterProvider's result to
 * BasePresenterActivity_MembersInjector.injectPresenter; each injectMembers call asks the provider
 * again, so the provider decides whether presenters are shared.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestOrderDetailsNewActivity_MembersInjector implements MembersInjector<RequestOrderDetailsNewActivity> {
    public Provider<RequestOrderDetailsNewActivityPresenter> presenterProvider;

    @Override
    public void injectMembers(RequestOrderDetailsNewActivity instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
