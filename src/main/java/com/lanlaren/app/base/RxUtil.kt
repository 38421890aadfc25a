/*
 * Supplies reusable RxJava transformers, applied with compose(), that set threading for Flowable
 * and Observable streams. Every transformer subscribes on the io scheduler, so upstream work runs
 * off the main thread; the Main variants then deliver items on the Android main thread for UI
 * updates, while the Io variants keep delivery on io.
 */
package com.lanlaren.app.base

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxUtil {
  companion object {
    /**
     * rxjava 基础配置
     * Flowable
     */
    
    private fun <T> applyFlowableMainScheduler(observable: Flowable<T>): Flowable<T> {
      return observable.subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }
    
    private fun <T> applyFlowableIoScheduler(observable: Flowable<T>): Flowable<T> {
      return observable.subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
    }
    
    
    /**
     * Observable
     */
    
    private fun <T> applyObservableMainScheduler(observable: Observable<T>): Observable<T> {
      return observable.subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }
    
    private fun <T> applyObservableIoScheduler(observable: Observable<T>): Observable<T> {
      return observable.subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
    }
    
    /**
     * Use as flowable.compose(RxUtil.rxFlowableSchedulerHelper()); a new transformer is built per
     * call, and if an earlier subscribeOn already sits upstream, that one decides the subscription
     * thread.
     */
    fun <T> rxFlowableSchedulerHelper(): FlowableTransformer<T, T> {
      return FlowableTransformer { observable ->
        applyFlowableMainScheduler(
          observable
        )
      }
    }
    
    fun <T> rxFlowableSchedulerIoHelper(): FlowableTransformer<T, T> {
      return FlowableTransformer { observable ->
        applyFlowableIoScheduler(
          observable
        )
      }
    }
    
    fun <T> rxObservableSchedulerHelper(): ObservableTransformer<T, T> {
      return ObservableTransformer { observable ->
        applyObservableMainScheduler(
          observable
        )
      }
    }
    
    /**
     * Observable counterpart of rxFlowableSchedulerIoHelper; both subscription and delivery stay
     * on io, so callers must switch threads before touching views.
     */
    fun <T> rxSchedulerIoHelper(): ObservableTransformer<T, T> {
      return ObservableTransformer { observable ->
        applyObservableIoScheduler(
          observable
        )
      }
    }
    
  }
  
  
}
