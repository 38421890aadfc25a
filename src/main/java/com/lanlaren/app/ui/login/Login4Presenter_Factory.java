/*
 * Creates a Login4Presenter on each get call, built around the RetrofitHelper returned by
 * retrofitHelperProvider.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login4Presenter_Factory implements Factory<Login4Presenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public Login4Presenter get() {
        return new Login4Presenter(retrofitHelperProvider.get());
    }
}
