package com.lanlaren.app.base;

import android.os.Bundle;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public abstract class BasePresenterActivity<T extends BasePresenter> extends BaseActivity {
    @Inject
    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter is set before the base setup and
        // before attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detach happens before super.onDestroy while the activity is still valid.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
