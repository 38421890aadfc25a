/*
 * Final screen of the card application flow, reached through its ARouter path, with the card type
 * and payment type injected as fields. initViews runs after super.onCreate. It picks the virtual
 * or the physical card view from cardType and passes cardPayment to the visible one. Both buttons
 * send the same "finish_nimucard_apply" local broadcast, filtered through BankUtil's double-click
 * check.
 */
package com.lanlaren.app.ui.nium

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityNimucardStep4Binding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.util.BankUtil
import kotlin.jvm.JvmField

@Route(path = "/app/niumcard_step4")
class NimuCardApplyStep4Activity :
    NiumCardApplyBasePresenterActivity<NimuCardApplyStep4ActivityPresenter?>(),
    NimuCardApplyStep4ActivityView {
    val binding: ActivityNimucardStep4Binding by viewBinding(
        ActivityNimucardStep4Binding::inflate
    )

    /**
     * Stays empty when the route supplies no card_payment, and that empty value is passed to
     * setCardTSPType as is.
     */
    @JvmField
    @Autowired(name = "card_payment")
    var cardPayment: String = ""

    @JvmField
    @Autowired(name = "card_type")
    var cardType: String = ""
    private fun initViews() {
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        // Only the exact value "virtual" shows the virtual card. Any other value, including the
        // empty default, shows the physical card with a different info text.
        when (cardType) {
            "virtual" -> {
                binding.info.setText(R.string.nimu_card_apply_result_str_5)
                binding.nimuLayoutCard.virtualCardView.setVisibility(View.VISIBLE)
                binding.nimuLayoutCard.realCardView.setVisibility(View.GONE)
                binding.nimuLayoutCard.virtualCardView.setCardTSPType(cardPayment)
            }

            else -> if (cardType != null) {
                binding.info.setText(R.string.nimu_card_str_22)
                binding.nimuLayoutCard.virtualCardView.setVisibility(View.GONE)
                binding.nimuLayoutCard.realCardView.setVisibility(View.VISIBLE)
                binding.nimuLayoutCard.realCardView.setCardTSPType(cardPayment)
            }
        }
    }

    override fun getLayoutId(): Int =
        0

    override fun onClick(v: View?) {
        val id = v?.id
        // Taps that BankUtil counts as a double click are ignored, so one tap sends at most one
        // broadcast.
        if (!BankUtil.isDoubleClick()) {
            // Both buttons close the whole card application flow
            if (id == R.id.btn_left) {
                localBroadcastManager?.sendBroadcast(Intent("finish_nimucard_apply"))
            } else if (id == R.id.save_button) {
                localBroadcastManager?.sendBroadcast(Intent("finish_nimucard_apply"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    companion object
}
