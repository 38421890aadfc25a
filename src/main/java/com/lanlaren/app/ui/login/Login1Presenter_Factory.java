/*
 * Creates a Login1Presenter on each get call, built around the RetrofitHelper returned by
 * retrofitHelperProvider.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login1Presenter_Factory implements Factory<Login1Presenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public Login1Presenter get() {
        return new Login1Presenter(retrofitHelperProvider.get());
    }
}
