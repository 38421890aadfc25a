/*
 * Creates a LoginPresenter on each get call, built around the RetrofitHelper returned by
 * retrofitHelperProvider.
 */
package com.lanlaren.app.ui.login;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    public Provider<RetrofitHelper> retrofitHelperProvider;


    @Override
    public LoginPresenter get() {
        return new LoginPresenter(retrofitHelperProvider.get());
    }

}
