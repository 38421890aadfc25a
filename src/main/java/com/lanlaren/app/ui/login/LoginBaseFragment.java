/*
 * Base for login screens that shows errors and toast messages as snackbars inside the view group
 * each subclass returns from getContainer. A message is shown only when the host activity is a
 * BaseActivity; otherwise it is dropped.
 */
package com.lanlaren.app.ui.login;

import android.view.ViewGroup;

import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterFragment;

import org.jetbrains.annotations.NotNull;

public abstract class LoginBaseFragment<K extends BasePresenter> extends BasePresenterFragment<K> {

    public abstract ViewGroup getContainer();

    @Override
    public void showErrorMessage(int type, @NotNull String message) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showSnackbarInGroup(type, message, getContainer());
        }
    }

    @Override
    public void showToast(int messageResId) {
        // Converts the resource id to text and passes a fixed type of 2 to the snackbar.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showSnackbarInGroup(2, getString(messageResId), getContainer());
        }
    }
}
