/*
 * Shows the transfer reasons passed in the "reason" route extra as radio buttons and returns the
 * one the user picks. onCreate closes the screen when no reasons were passed. Otherwise it wires
 * the back button, the pay button and a watcher on the "other" text box, and only then builds the
 * buttons. Each button's check listener stores its bean in selectedReason and decides whether the
 * pay button is enabled. onClick reads selectedReason and returns it to the caller with result
 * code 1002, attaching the typed text when the code is "other".
 */
package com.lanlaren.app.ui.payment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.PayReasonLayoutBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.account.ExchangeExtraData
import com.lanlaren.app.model.account.TransferReasonBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.WordUtils
import com.lanlaren.app.widget.loading.Gloading
import kotlin.jvm.JvmField

@Route(path = "/app/payment_reason")
class PayReasonActivity: PayBasePresenterActivity<PayReasonActivityPresenter>(), PayReasonActivityView {

    companion object

    private val binding by viewBinding(PayReasonLayoutBinding::inflate)

    /**
     * Filled from the route extra "reason". When it is null, onCreate finishes before any view is
     * wired.
     */
    @Autowired(name = "reason")
    @JvmField
    var reason: ExchangeExtraData? = null
    /**
     * Stays null until the user checks a button, and while it is null the pay button does nothing.
     * After a check it holds the bean of the most recently checked reason.
     */
    var selectedReason: TransferReasonBean? = null

    /**
     * Route extras that keep the empty string when the caller does not supply them.
     */
    @Autowired(name = "currency_from")
    @JvmField
    var currencyFrom: String = ""

    @Autowired(name = "currency_to")
    @JvmField
    var currencyTo: String = ""

    /**
     * Returns without adding views when data, its reasons or the list is null or empty. Every item
     * after the first gets a divider added before it, so three reasons give five group children:
     * button, divider, button, divider, button.
     */
    fun addReasonButtons(data: ExchangeExtraData?) {
        var i = 0
        data?.reasons?.let {
            if (CollectionUtils.isNullOrEmpty(it)) return
            for (s in it) {
                // divider between two reason items
                if (i != 0) {
                    // Full width (-1) and 1 pixel high, inset 30dp from the left.
                    val l = LinearLayout.LayoutParams(-1, 1)
                    l.leftMargin = BankUtil.dpToPx(this, 30f)
                    val view = View(this)
                    view.setBackgroundColor(resources.getColor(R.color.color_p6_EAEAEA))
                    binding.radioGroup.addView(view, l)
                }
                val radioButton = LayoutInflater.from(this)
                    .inflate(R.layout.reason_item, null) as RadioButton
                radioButton.text = s.des
                // The id is the reason's index (0, 1, 2…), not its position among the group
                // children, which also include the dividers.
                radioButton.id = i
                // The RadioGroup unchecks the previous button, so this listener also runs with
                // false for it and resets its typeface. The "other" reason shows the text area and
                // enables pay only if text is already there. Any other code hides the area and
                // enables pay at once.
                radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        if (s.code == "other") {
                            binding.otherLayout.visibility = View.VISIBLE
                            binding.payToBtn.isEnabled = !TextUtils.isEmpty(binding.otherEdit.text.toString())
                        } else {
                            binding.payToBtn.isEnabled = true
                            binding.otherLayout.visibility = View.GONE
                        }
                        buttonView.setTypeface(null, Typeface.BOLD)
                        selectedReason = s
                    } else {
                        buttonView.setTypeface(null, Typeface.NORMAL)
                    }
                }
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.radioGroup.addView(radioButton, params)
                i++
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    /**
     * Builds the holder only once, wrapped around the container. The retry callback shows loading
     * again before calling onRetry, and the trailing lambda finishes the activity.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(binding.container, true)
                .withRetry({
                    showLoadingState()
                    onRetry()
                }) { finish() }
        }
    }

    override fun onRetry() {
        super.onRetry()
    }

    /**
     * The double-click guard drops rapid repeat taps before any button is handled.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (BankUtil.isDoubleClick()) return
        when (view?.id) {
            R.id.btn_left -> {
                finish()
                return
            }
            R.id.pay_to_btn -> {
                if (selectedReason != null) {
                    val intent = Intent()
                    intent.putExtra("extra", selectedReason)
                    // the typed text is only attached for the "other" reason
                    if (selectedReason?.code != null && selectedReason?.code.equals("other")) {
                        selectedReason?.otherText = binding.otherEdit.text.toString()
                    }
                    // The caller receives the bean under the "extra" key with result code 1002.
                    setResult(1002, intent)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null == reason) {
            finish()
            return
        }
        binding.backBtnLayout.btnLeft.setOnClickListener(this)

        binding.payToBtn.setOnClickListener(this)
        // Edits keep the pay button enabled whenever the field is non-empty and keep a length
        // counter up to date.
        binding.otherEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // When the capitalized text differs, setText fires this watcher again, and
                    // that second pass stops because the text now matches. The cursor is moved to
                    // the end after the replace.
                    val temp = """${binding.otherEdit.text}"""
                    val charS = WordUtils.capitalizeWords(temp)
                    if (charS != binding.otherEdit.text.toString()) {
                        binding.otherEdit.setText("""$charS""")
                        binding.otherEdit.setSelection(binding.otherEdit.text.length)
                    }

                    if (TextUtils.isEmpty(binding.otherEdit.text.toString())) {
                        binding.payToBtn.isEnabled = false
                    }else{
                        binding.payToBtn.isEnabled = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun afterTextChanged(s: Editable) {
                // Shows the current length over the limit, for example 12 typed characters display
                // "12/150".
                binding.otherEditAmount.text = binding.otherEdit.text.length.toString() + "/150"
            }
        })

        // Runs last, so the buttons are added after the listeners they interact with are set up.
        addReasonButtons(reason)
    }
}
