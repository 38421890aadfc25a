package com.lanlaren.app.base;

import androidx.annotation.StringRes;

/**
 * Screen callbacks that CommonSubscriber drives for loading, dismissal and error display.
 */
public interface BaseView {

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 显示错误消息
     *
     * @param drawableId      图标id
     * @param msg             消息
     */
    void showErrorMessage(int drawableId, String msg);

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 取消对话框
     */
    void dismissDialog();

    /**
     * 显示空view
     */
    void showEmptyView();

    /**
     * 显示错误消息
     *
     * @param msgResId msgResId
     */
    void showToast(@StringRes int msgResId);
}
