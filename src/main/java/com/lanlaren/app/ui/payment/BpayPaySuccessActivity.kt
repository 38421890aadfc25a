/*
 * Shows the outcome of a payment passed in under the route extra detail: the amount, an optional
 * description, one row per label and value field, and an icon, state text and buttons chosen by
 * status. onCreate blocks the back button and renders once. The screen is left through the two
 * buttons, which only send the local broadcasts finish_pay_for_repay and finish_pay for other
 * screens to act on.
 */
package com.lanlaren.app.ui.payment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityBpayPaySuccessBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils

/**
 *BpayPaySuccessActivity的View
 */
@Route(path = "/app/payment_success_bpay")
class BpayPaySuccessActivity : PayBasePresenterActivity<PaySuccessActivityPresenter>(), PaySuccessView {
    /**
     * Filled from the route extra named detail; stays null when it is absent.
     */
    @Autowired(name = "detail")
    @JvmField
    var transactionResult: TransactionResult? = null

    /**
     * Zero because the views come from the binding delegate below.
     */
    override fun getLayoutId() = 0

    val binding: ActivityBpayPaySuccessBinding by viewBinding(ActivityBpayPaySuccessBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (transactionResult == null) {
            finish()
        }
        // An enabled callback tied to this activity's lifecycle replaces the default back
        // handling, so system back does nothing here.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // back presses are ignored on this screen
                }
            })
        renderPaymentResult()
    }

    private fun renderPaymentResult() {
        // Listeners are set before the data check, so both buttons respond even when there is no
        // data.
        binding.btn1.setOnClickListener(this@BpayPaySuccessActivity)
        binding.btn2.setOnClickListener(this@BpayPaySuccessActivity)

        transactionResult?.data?.let {
            binding.payNum.text = it.amount
            // payDes is only made visible when there is text; otherwise it keeps its layout
            // visibility.
            if (!TextUtils.isEmpty(it.description)) {
                binding.payDes.visibility = View.VISIBLE
                binding.payDes.text = it.description
            }

            if (!CollectionUtils.isNullOrEmpty(it.fields)) {
                // Clears whatever the layout holds before adding one row per field; with no fields
                // the layout is left as is.
                binding.parentLayout.removeAllViews()
                for (fields in it.fields) {
                    // Inflated without a parent; the row gets its size from the params passed to
                    // addView, full width and 40 dp tall.
                    val view: View = LayoutInflater.from(this).inflate(R.layout.bpay_success_item, null)
                    view.findViewById<TextView>(R.id.item_text).text = fields.label
                    view.findViewById<TextView>(R.id.item_text_right).text = fields.value
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        BankUtil.dpToPx(this, 40f)
                    )
                    binding.parentLayout.addView(view, params)
                }
            }

            // success and pending show only btn2, while failed and not_pay show both buttons;
            // not_pay reuses the pending icon with its own text. Any other status leaves the icon,
            // text and buttons as they are in the layout.
            when (it.status) {
                "success" -> {
                    binding.imageStatus.setImageResource(com.lanlaren.app.R.drawable.bpay_verified)
                    binding.payState.setText(com.lanlaren.app.R.string.pay_state1)
                    binding.btn1.visibility = View.GONE
                    binding.btn2.visibility = View.VISIBLE
                }
                "pending" -> {
                    binding.imageStatus.setImageResource(com.lanlaren.app.R.drawable.bpay_pending)
                    binding.payState.setText(com.lanlaren.app.R.string.pay_state2)
                    binding.btn1.visibility = View.GONE
                    binding.btn2.visibility = View.VISIBLE
                }
                "failed" -> {
                    binding.imageStatus.setImageResource(com.lanlaren.app.R.drawable.bpay_failed)
                    binding.payState.setText(com.lanlaren.app.R.string.pay_state3)
                    binding.btn1.visibility = View.VISIBLE
                    binding.btn2.visibility = View.VISIBLE
                }
                "not_pay" -> {
                    binding.imageStatus.setImageResource(com.lanlaren.app.R.drawable.bpay_pending)
                    binding.payState.setText(com.lanlaren.app.R.string.pay_state4)
                    binding.btn1.visibility = View.VISIBLE
                    binding.btn2.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_1 -> {
                // Only broadcasts; this screen does not finish itself here.
                localBroadcastManager?.sendBroadcast(Intent("finish_pay_for_repay"))
            }

            R.id.btn_2 -> {
                localBroadcastManager?.sendBroadcast(Intent("finish_pay"))
            }
        }
    }

    companion object

}
