/*
 * Base React activity that receives a presenter through Dagger injection and ties it to the
 * activity lifecycle.
 */
package com.lanlaren.app.ui.rn;

import android.os.Bundle;

import com.lanlaren.app.base.BasePresenter;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public abstract class ReactBasePresenterActivity<T extends BasePresenter> extends ReactBaseActivity {

    @Inject
    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter exists by the time it is
        // attached; a null presenter is skipped.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (presenter != null)
            presenter.attach(this);
    }

    @Override
    public void onDestroy() {
        // detach runs before super.onDestroy.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
