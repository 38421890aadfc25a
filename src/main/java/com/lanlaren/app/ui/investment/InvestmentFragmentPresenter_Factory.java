/*
 * Creates an InvestmentFragmentPresenter on each get call, built around the RetrofitHelper
 * returned by retrofitHelperProvider.
 */
package com.lanlaren.app.ui.investment;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestmentFragmentPresenter_Factory implements Factory<InvestmentFragmentPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public InvestmentFragmentPresenter get() {
        return new InvestmentFragmentPresenter(retrofitHelperProvider.get());
    }
}
