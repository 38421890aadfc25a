/*
 * Gives a RequestAAFriendSelectActivity its presenter by passing presenterProvider's result to
 * BasePresenterActivity_MembersInjector.injectPresenter; each injectMembers call asks the provider
 * again, so the provider decides whether presenters are shared.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAAFriendSelectActivity_MembersInjector implements MembersInjector<RequestAAFriendSelectActivity> {
    public Provider<RequestAAFriendSelectActivityPresenter> presenterProvider;

    @Override
    public void injectMembers(RequestAAFriendSelectActivity instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
