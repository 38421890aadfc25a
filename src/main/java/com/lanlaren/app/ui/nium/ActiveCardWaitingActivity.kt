/*
 * Shows a loading view while polling the server for the activation result of the card named by
 * requestId, and closes once an outcome is known. onCreate sends the first request through the
 * presenter, whose reply returns to onCardActiveResult. A null reply or status 0 schedules another
 * request two seconds later. Meanwhile a 12-second Rx timer ends the wait with a timeout event.
 * Back presses are swallowed for the whole wait.
 */
package com.lanlaren.app.ui.nium

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityActiveCardWaitingBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.CardActiveStatusResult
import com.lanlaren.app.ui.card.CardActiveFailed
import com.lanlaren.app.ui.card.CardActiveSuccess
import com.lanlaren.app.ui.card.CardActiveTimeOut
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/active_card_waiting")
class ActiveCardWaitingActivity : BasePresenterActivity<ActiveCardWaitingActivityPresenter>(),
    ActiveCardWaitingActivityView {

    /**
     * Filled from the "request_id" extra by the ARouter injector and stays empty if that extra is
     * absent; every status request sends this value.
     */
    @Autowired(name = "request_id")
    @JvmField
    var requestId:String = ""

    companion object{
        /**
         * Shared timeout path: posts CardActiveTimeOut, broadcasts FINISH_ACTION so its local
         * receivers can close, then finishes the given activity.
         */
        fun onTimeout(activity: ActiveCardWaitingActivity, it: String?) {
            BusFactory.getEventBus().post(CardActiveTimeOut())
            LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(Intent(NimuSetPinActivity.FINISH_ACTION))
            activity.finish()
        }
    }

    /**
     * Holds only the timeout timer; it is created on the first add and disposed in onDestroy, so
     * the timer does not fire after destruction.
     */
    private var disposables2: CompositeDisposable? = null

    private fun addDisposable2(disposable: Disposable) {
        if (disposables2 == null) {
            disposables2 = CompositeDisposable()
        }
        disposables2!!.add(disposable)
    }

    private fun clearDisposables2() {
        disposables2?.dispose()
    }

    private val bindingLazy = viewBinding(ActivityActiveCardWaitingBinding::inflate)

    private val binding: ActivityActiveCardWaitingBinding
        get() = bindingLazy.value

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCardActiveResult(cardActiveStatusResult: CardActiveStatusResult?) {
        // A null result means the request failed; it is retried after two seconds, exactly like
        // status 0.
        if (cardActiveStatusResult == null) {
            // lifecycleScope cancels a pending delay when the activity is destroyed, so no poll
            // goes out after that.
            lifecycleScope.launch {
                delay(2000L)
                presenter.loadCardStatus(requestId)
            }
        }
        cardActiveStatusResult?.data?.status?.let {
            // A status other than 0, 1 or 2 stops polling without closing, so only the 12-second
            // timeout then ends the wait.
            when (it) {
                // Still processing, so poll again; with instant replies, about six polls fit
                // before the timeout.
                0 -> {
                    lifecycleScope.launch {
                        delay(2000L)
                        presenter.loadCardStatus(requestId)
                    }
                }
                1 -> {
                    BusFactory.getEventBus().post(CardActiveSuccess())
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(Intent(NimuSetPinActivity.FINISH_ACTION))
                    finish()
                }
                2 -> {
                    //激活失败
                    BusFactory.getEventBus().post(CardActiveFailed())
                    // Unlike success and timeout, no FINISH_ACTION broadcast is sent on failure.
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.loading.visibility = View.VISIBLE
        presenter.loadCardStatus(requestId)
        // Emits one value 12000 ms after subscription; the wait runs on the io scheduler and the
        // value arrives on the main thread, where onTimeout finishes the activity.
        val durationDelay = Flowable.just("delay")
                .delay(12000,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // After 12 seconds, report a timeout and close
        addDisposable2(durationDelay.subscribe {
            onTimeout(this, it)
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back is ignored while waiting for the result
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        clearDisposables2()
    }
}
