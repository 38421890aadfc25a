/*
 * Presenter base that keeps a view reference between attach and detach and collects RxJava
 * subscriptions in one CompositeDisposable, so detach can cancel them together. Both statistics
 * methods build a URL from the user id and key through BankUtil, send it through RetrofitHelper on
 * the schedulers set by RxUtil, ignore the response and any error, and register the subscription
 * for cleanup.
 */
package com.lanlaren.app.base;

import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.util.BankUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * 提供 RxJava 订阅管理与统计上报逻辑的轻量 Presenter 基类。
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {
    public T view;
    public RetrofitHelper retrofitHelper;
    /**
     * Created lazily by addDisposable; stays null until the first subscription.
     */
    public CompositeDisposable compositeDisposable;

    public RxPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void detach() {
        view = null;
        clearDisposables();
    }

    @Override
    public void attach(T view) {
        this.view = view;
    }

    /**
     * 绑定 Disposable，统一清理避免内存泄漏。
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 发送单参数统计，结果不做处理。
     */
    public void requestByParam(String key) {
        // CommonSubscriber receives the view as it is at call time, which is null after detach.
        addDisposable(retrofitHelper.sendStatistics(BankUtil.buildStatUrl(retrofitHelper.getUserCenter().getUid(), key))
                .compose(RxUtil.Companion.rxFlowableSchedulerIoHelper())
                .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                    @Override
                    public void onNext(ResponseBody response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * 发送双参数统计，结果不做处理。
     */
    public void requestByTwoParams(String key, String params) {
        addDisposable(retrofitHelper.sendStatistics(BankUtil.buildStatUrlWithData(retrofitHelper.getUserCenter().getUid(), key, params))
                .compose(RxUtil.Companion.rxFlowableSchedulerIoHelper())
                .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                    @Override
                    public void onNext(ResponseBody response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * 释放订阅，避免页面销毁后依然持有订阅。
     */
    public void clearDisposables() {
        if (compositeDisposable != null) {
            // clear disposes every tracked subscription but keeps the container usable, so
            // addDisposable still works after a later attach.
            compositeDisposable.clear();
        }
    }
}
