package com.lanlaren.app.base;

import android.content.Context;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class BasePresenterFragment<T extends BasePresenter> extends BaseFragment {

    @Inject
    public T presenter;

    public BasePresenterFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter is available before attach(this).
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    public void onDetach() {
        // Detach happens before super.onDetach.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDetach();
    }
}
