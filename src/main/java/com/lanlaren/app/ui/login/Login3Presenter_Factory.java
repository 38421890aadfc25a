/*
 * Creates a Login3Presenter on each get call, built around the RetrofitHelper returned by
 * retrofitHelperProvider.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login3Presenter_Factory implements Factory<Login3Presenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public Login3Presenter get() {
        return new Login3Presenter(retrofitHelperProvider.get());
    }

}
