/*
 * Shows the outcome of an exchange order passed in as tradingResult: a status image, status text,
 * the from and to amounts, a description and one name/value row per item. Without a result the
 * screen closes. The confirm button sends a local finish_exchange broadcast and then closes this
 * screen.
 */
package com.lanlaren.app.ui.exchange

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityExchangeOrderResultBinding
import com.lanlaren.app.model.exchange.TradingExchangeResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import kotlin.jvm.JvmField

@Route(path = "/app/exchange_result")
class ExchangeOrderResultActivity : ExchangeBaseActivity<ExchangeOrderResultActivityPresenter>(),
    ExchangeOrderResultActivityView {
    @JvmField
    @Autowired(name = "data")
    var tradingResult: TradingExchangeResult? = null

    lateinit var viewBinding: ActivityExchangeOrderResultBinding


    /**
     * No layout id is given here; the content view is set from viewBinding in onCreate.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityExchangeOrderResultBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // Calling finish does not end onCreate, so the null check below is what stops the rest
        // from running.
        if (tradingResult == null)
            finish()
        if (tradingResult != null) {
            val data = tradingResult!!.data
            data?.let {
                if (!TextUtils.isEmpty(data.status)) {
                    // The status picks the image: rejected and failed share one, info_required and
                    // underway share another; an unknown or empty status leaves the image from the
                    // layout.
                    if (data.status.equals("verified")) {
                        viewBinding.stateImg.setImageResource(R.drawable.kyc_success_b)
                    } else if (data.status.equals("pending")) {
                        viewBinding.stateImg.setImageResource(R.drawable.kyc_pending_b)
                    } else if (data.status.equals("info_required")) {
                        viewBinding.stateImg.setImageResource(R.drawable.kyc_in_b)
                    } else if (data.status.equals("rejected")) {
                        viewBinding.stateImg.setImageResource(R.drawable.kyc_failed_b)
                    } else if (data.status.equals("failed")) {
                        viewBinding.stateImg.setImageResource(R.drawable.kyc_failed_b)
                    } else if (data.status.equals("underway")) {
                        viewBinding.stateImg.setImageResource(R.drawable.kyc_in_b)
                    }
                }
                viewBinding.stateInfo.setText(data.status_des)
                // The amounts are joined by an arrow, so 100 and 92 give "100 ➞ 92".
                viewBinding.stateAmount.setText(data.from_amount + " ➞ " + data.to_amount)
                viewBinding.orderTell.setText(data.description)
                // Rows are cleared first so the list holds only the current items.
                viewBinding.layoutShowing.removeAllViews()
                if(!CollectionUtils.isNullOrEmpty(data.items)){
                    for (item in data.items) {
                        // Each item gets its own inflated row, which is filled before it is added.
                        val view: View = LayoutInflater.from(this).inflate(R.layout.exchenge_fee_item, null)
                        val titleTextView = view.findViewById<TextView>(R.id.name)
                        val contentTextView = view.findViewById<TextView>(R.id.value)
                        titleTextView.setText(item.name)
                        contentTextView.setText(item.value)
                        viewBinding.layoutShowing.addView(view)
                    }
                }
                // The button is wired only when the result carries data.
                viewBinding.btn2In.setOnClickListener(this@ExchangeOrderResultActivity)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Clicks caught by the double-click guard are ignored.
        if(!BankUtil.isDoubleClick()){
            when(v?.id){
                R.id.btn_2_in->{
                    val localBroadcastManager = LocalBroadcastManager.getInstance(this)
                    // The broadcast goes out before finish, to any receiver registered for
                    // finish_exchange.
                    localBroadcastManager.sendBroadcast(Intent("finish_exchange"))
                    finish()
                }
            }
        }
    }

    companion object

}
