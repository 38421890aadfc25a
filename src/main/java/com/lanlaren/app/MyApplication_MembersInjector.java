package com.lanlaren.app;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
    public Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;
    public Provider<RetrofitHelper> retrofitHelperProvider;

    @Override
    public void injectMembers(MyApplication instance) {
        // The RetrofitHelper is assigned before the dispatching injector; each comes from its own
        // provider on every call.
        injectRetrofitHelper(instance, retrofitHelperProvider.get());
        injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    }

    public static void injectDispatchingInjector(
            MyApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectRetrofitHelper(
            MyApplication instance, RetrofitHelper retrofitHelper) {
        instance.retrofitHelper = retrofitHelper;
    }
}
