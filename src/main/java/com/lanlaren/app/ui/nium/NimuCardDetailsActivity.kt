/*
 * Shows the full card number, CVV and expiry for the card given by the injected cardId. onCreate
 * wires the click listeners and then asks the presenter to load the details. The presenter answers
 * through showCardDetails. hideLoading and dismissDialog both also call showEmptyState after the
 * base behaviour. A Gloading holder around contentLayout offers retry, which reloads through
 * onRetry, and close, which finishes the screen. Each copy button puts the text of one field onto
 * the clipboard and shows a confirmation message.
 */
package com.lanlaren.app.ui.nium

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityNimucardDetailsBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.loading.Gloading
import kotlin.jvm.JvmField

@Route(path = "/app/niumcard_details")
class NimuCardDetailsActivity :
    BasePresenterActivity<NimuCardDetailsActivityPresenter?>(),
    NimuCardDetailsActivityView {
    /**
     * Defaults to empty when the route supplies no card_id; both the first load and each retry
     * pass this value unchanged.
     */
    @JvmField
    @Autowired(name = "card_id")
    var cardId: String = ""

    val binding: ActivityNimucardDetailsBinding by viewBinding(
        ActivityNimucardDetailsBinding::inflate
    )

    private fun initViews() {
        binding.backBtnLayout.btnLeft.setOnClickListener(this)

        binding.cardNumCopy.setOnClickListener(this)
        binding.cardCvvCopy.setOnClickListener(this)
        binding.cardDateCopy.setOnClickListener(this)
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun getLayoutId(): Int =
        0

    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    override fun initGloading() {
        // Builds the holder once; later calls keep the existing one.
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault()
                .wrap(binding.contentLayout, true)
                .withRetry({ retryLoad(this) }, { closeActivity(this) })
        }
    }

    override fun showCardDetails(result: NimuCardDetailsResult?) {
        // If the result or its data is null, the fields keep their current text.
        if (result != null) {
            val data = result.data
            if (data != null) {
                // The card number is shown unmasked, and the copy button reads it back from this
                // field.
                binding.cardNumDe.setText(data.unmask_card_no)
                binding.cardCvv.setText(data.cvv2)
                binding.cardDateDe.setText(data.expiry)
                binding.nimuLayoutCard.virtualCardView.setCardTSPType(data.card_payment)
                binding.nimuLayoutCard.virtualCardView.setShowMode(1, true)
            }
        }

    }


    override fun onRetry() {
        super.onRetry()
        // Reloads with the same cardId; presenter is force-unwrapped, so it must be injected
        // before a retry.
        presenter!!.loadCardDetails(cardId)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Taps that BankUtil treats as a double click are ignored entirely, including the back
        // button.
        if (!BankUtil.isDoubleClick()) {
            if (id == R.id.btn_left) {
                finish()
            } else if (id == R.id.card_num_copy) {
                val myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("Label", binding.cardNumDe.getText().replace("\\s".toRegex(), ""))
                myClipboard.setPrimaryClip(clip)
                showErrorMessage(1, getString(R.string.copy_s))
            } else if (id == R.id.card_cvv_copy) {
                val myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // CVV and expiry are copied exactly as displayed, without whitespace removal.
                val clip = ClipData.newPlainText("Label", binding.cardCvv.getText())
                myClipboard.setPrimaryClip(clip)
                showErrorMessage(1, getString(R.string.copy_s))
            } else if (id == R.id.card_date_copy) {
                val myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", binding.cardDateDe.getText())
                myClipboard.setPrimaryClip(clip)
                showErrorMessage(1, getString(R.string.copy_s))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The load starts after initViews, so the listeners are set before any result arrives.
        presenter!!.loadCardDetails(cardId)
    }

    companion object {
        private fun retryLoad(activity: NimuCardDetailsActivity) {
            activity.onRetry()
        }

        private fun closeActivity(activity: NimuCardDetailsActivity) {
            activity.finish()
        }
    }
}
