/*
 * Shows the result of a finished payment, routed in as a TransactionResult under "detail".
 * bindDetail writes the amount and a formatted note with the amount and account name. It then
 * replaces the parent layout's children with one centred text line per result field. Both the
 * close and the confirm button send a "finish_pay" local broadcast instead of finishing this
 * activity directly. Each onResume reports a screen view for analytics.
 */
package com.lanlaren.app.ui.payment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityPaySuccessBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import kotlin.jvm.JvmField

@Route(path = "/app/payment_success")
class PaySuccessActivity : PayBasePresenterActivity<PaySuccessActivityPresenter>(), PaySuccessView {

    companion object

    private val binding by viewBinding(ActivityPaySuccessBinding::inflate)

    @Autowired(name = "detail")
    @JvmField
    var detail: TransactionResult? = null

    /**
     * Click listeners are attached before the null checks, so both buttons respond even without
     * data.
     */
    private fun bindDetail() {
        binding.btnClose.setOnClickListener(this)
        binding.gotBtn.setOnClickListener(this)
        detail?.data?.let {
            binding.payNum.text = it.amount
            binding.payNote.text = String.format(getString(R.string.pay_result_toast), it.amount, it.account_name)
            // When there are no fields, this returns before clearing the parent layout, so its
            // existing children stay.
            if (CollectionUtils.isNullOrEmpty(it.fields)) return

            binding.parentLayout.removeAllViews()

            for (f in it.fields) {
                val radioButton = LayoutInflater.from(this)
                    .inflate(R.layout.pay_success_item, null) as TextView
                if (TextUtils.isEmpty(f.label)) {
                    radioButton.text = f.value
                } else {
                    // Label and value are joined with no separator, so any spacing must come from
                    // the label text.
                    radioButton.text = f.label + f.value
                }

                val l = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Each line gets a 20dp gap above it and is centred in the parent.
                l.topMargin = BankUtil.dpToPx(this, 20f)
                l.gravity = Gravity.CENTER

                binding.parentLayout.addView(radioButton, l)
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_close -> {
                localBroadcastManager?.sendBroadcast(Intent("finish_pay"))
            }
            R.id.got_btn -> {
                localBroadcastManager?.sendBroadcast(Intent("finish_pay"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (detail == null) finish()
        bindDetail()
    }

    override fun onResume() {
        super.onResume()
        // The screen name reported is the class's simple name, paired with a fixed label.
        DataReportUtils.getInstance().trackScreen(this, PaySuccessActivity::class.java.getSimpleName(), "\u652f\u4ed8\u6210\u529f\u9875")
    }


}
