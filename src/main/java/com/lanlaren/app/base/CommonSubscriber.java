package com.lanlaren.app.base;

import android.text.TextUtils;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.model.BaseResult;
import com.lanlaren.app.net.BadGateWayException;
import com.lanlaren.app.net.CommonRuntimeException;
import com.lanlaren.app.net.PublicKey410Exception;
import com.lanlaren.app.util.Utility;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;

/**
 * 通用的Subscriber
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView view;
    public boolean dismissOnError = true;

    public CommonSubscriber(BaseView view) {
        this.view = view;
    }

    public CommonSubscriber(BaseView view, boolean dismissOnError) {
        this.view = view;
        this.dismissOnError = dismissOnError;
    }

    /**
     * With no view nothing is shown. Otherwise loading is hidden first, then any server message,
     * then dialog dismissal.
     */
    @Override
    public void onError(final Throwable t) {
        if (view == null) {
            return;
        }
        view.hideLoading();

        if (t instanceof CommonRuntimeException) {
            BaseResult errorBean = ((CommonRuntimeException)t).getBaseResult();

            // The error icon is shown only when the server result carries a non-empty message.
            if (errorBean != null && !TextUtils.isEmpty(errorBean.getMsg())) {
                view.showErrorMessage(R.drawable.ic_common_error,
                        errorBean.getMsg());
            }
        }

        if(dismissOnError) {
            view.dismissDialog();
        }
        // When offline only the connection toast appears; the status-specific toasts below are
        // skipped.
        if(!Utility.isNetworkConnected(MyApplication.companion.instance())){
            view.showToast(R.string.error_connect);
            return;
        }

        // These checks are independent, and an error matching none of them shows no toast.
        if(t instanceof BadGateWayException){
            view.showToast(R.string.error_net_502);
        }
        if( t instanceof SocketTimeoutException){
            view.showToast(R.string.error_net_1001);
        }
        if(t instanceof PublicKey410Exception){
            view.showToast(R.string.error_net_410);
        }

    }

    @Override
    public void onComplete() {
    }
}
