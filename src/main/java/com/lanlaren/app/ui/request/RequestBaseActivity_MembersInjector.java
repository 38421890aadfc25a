/*
 * Generic form of the presenter injection for any RequestBaseActivity: it hands the activity
 * whatever presenterProvider returns, through
 * BasePresenterActivity_MembersInjector.injectPresenter, and asks the provider again on every
 * call.
 */
package com.lanlaren.app.ui.request;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestBaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<RequestBaseActivity<T>> {
    public Provider<T> presenterProvider;

    @Override
    public void injectMembers(RequestBaseActivity<T> instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
