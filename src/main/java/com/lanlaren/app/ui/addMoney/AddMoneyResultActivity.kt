/*
 * Shows the outcome of a deposit by polling its status. On creation it fills the header from the
 * extras, then a timer asks the presenter three times for the status of orderId, and each answer
 * arrives in showTransactionResult. Success and failure stop the timer and show the final icon. A
 * pending status is shown only once the third poll has been made; until then the progress bar
 * stays. The Done button broadcasts FINISH_ADD_MONEY, which closes this screen and the other
 * add-money screens.
 */
package com.lanlaren.app.ui.addMoney

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityAddMoneyResultBinding
import com.lanlaren.app.model.addMoney.TransactionMoneyResult
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

@Route(path = "/app/add_money_result")
class AddMoneyResultActivity : AddMoneyBasePresenterActivity<AddMoneyResultActivityPresenter>(), AddMoneyResultActivityView {
    /**
     * The order whose status is polled, taken from the "oid" extra.
     */
    @JvmField
    @Autowired(name = EXTRA_OID)
    var orderId: String? = null
    private var timerDisposable: Disposable? = null
    /**
     * Number of the latest timer tick, from 1 to 3. It is read when a status answer arrives, so it
     * reflects the tick at that moment, not the tick that sent the request.
     */
    private var pollCount = 0
    lateinit var viewBinding: ActivityAddMoneyResultBinding

    @JvmField
    @Autowired(name = EXTRA_ORDER_TYPE_DESC)
    var orderTypeDesc: String? = ""
    @JvmField
    @Autowired(name = EXTRA_AMOUNT)
    var amount: String? = ""

    // 轮询了三次之后任然是pending
    override fun showTransactionResult(result: TransactionMoneyResult?) {
        // From the third tick on no more polling is wanted, so the timer is disposed whatever the
        // status turns out to be.
        if (pollCount >= 3) {
            if (timerDisposable != null) timerDisposable!!.dispose()
        }
        result?.data?.let {
            // A status of "0" counts as success and "1" as pending; any other value, null
            // included, counts as failure.
            if (it.status == "0") {
                if (timerDisposable != null) timerDisposable!!.dispose()
                viewBinding.apply {
                    progressBar.visibility = View.GONE
                    stateImg.visibility = View.VISIBLE
                    // 交易成功
                    stateImg.setImageResource(R.drawable.open_account_success)
                    // An empty description or amount hides its view rather than keep the text set
                    // in onCreate.
                    if (!TextUtils.isEmpty(it.description)) {
                        state.text = it.description
                    } else {
                        state.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(it.amount_dis)) {
                        amount.text = it.amount_dis
                    } else {
                        amount.visibility = View.GONE
                    }
                }

            } else if (it.status == "1") {
                // Pending answers at ticks 1 and 2 change nothing on screen: an answer at
                // pollCount 2 keeps the progress bar, and one at pollCount 3 shows the pending
                // icon.
                if (pollCount >= 3) {
                    viewBinding.apply {
                        progressBar.visibility = View.GONE
                        stateImg.visibility = View.VISIBLE
                        stateImg.setImageResource(R.drawable.open_account_pending)
                        if (!TextUtils.isEmpty(it.description)) {
                            state.text = it.description
                        } else {
                            state.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(it.amount_dis)) {
                            amount.text = it.amount_dis
                        } else {
                            amount.visibility = View.GONE
                        }
                    }

                }
            } else {
                if (timerDisposable != null) timerDisposable!!.dispose()
                viewBinding.apply {
                    progressBar.visibility = View.GONE
                    stateImg.visibility = View.VISIBLE
                    stateImg.setImageResource(R.drawable.open_account_failed)
                    if (!TextUtils.isEmpty(it.description)) {
                        state.text = it.description
                    } else {
                        state.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(it.amount_dis)) {
                        amount.text = it.amount_dis
                    } else {
                        amount.visibility = View.GONE
                    }
                }

            }

        }


    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showEmptyView() {
        super.showEmptyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAddMoneyResultBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        if (TextUtils.isEmpty(orderId)) {
            finish()
        }

        viewBinding.backLayout.btnLeft.setOnClickListener {
            finish()
        }
        // The extras give the first text, which a later status answer may replace or hide.
        if (!TextUtils.isEmpty(orderTypeDesc)) {
            viewBinding.state.text = orderTypeDesc
        }
        if (!TextUtils.isEmpty(amount)) {
            viewBinding.amount.text = amount
        }
        // intervalRange(1, 3, 0, 3, SECONDS) emits 1, 2 and 3 at 0 s, 3 s and 6 s, then completes.
        // Each tick is handled on the main thread, where it updates pollCount and calls the
        // presenter.
        timerDisposable = Flowable.intervalRange(1, 3, 0, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { aLong ->
                            pollCount = aLong.toInt()
                            presenter!!.queryTransaction(orderId!!)
                        }
                ) { throwable -> throwable.printStackTrace() }
        // The broadcast also reaches this activity's own receiver, so this screen closes along
        // with the rest of the flow.
        viewBinding.done.setOnClickListener {
            broadcastManager?.sendBroadcast(Intent(
                    FINISH_ADD_MONEY))

        }

    }

    override fun onDestroy() {
        // Polling stops before the base class's onDestroy runs and unregisters the finish
        // receiver.
        if (timerDisposable != null) timerDisposable!!.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_OID = "oid"
        const val EXTRA_ORDER_TYPE_DESC = "order_type_des"
        const val EXTRA_AMOUNT = "amount"
    }
}
