/*
 * Gives an InvestFeedFragment its presenter: injectMembers takes an InvestmentFragmentPresenter
 * from presenterProvider and passes it to the shared base injector.
 */
package com.lanlaren.app.ui.investment;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestFeedFragment_MembersInjector implements MembersInjector<InvestFeedFragment> {
    /**
     * Must be set before injectMembers runs, which reads it on every call.
     */
    public Provider<InvestmentFragmentPresenter> presenterProvider;

    @Override
    public void injectMembers(InvestFeedFragment instance) {
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
