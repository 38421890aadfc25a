/*
 * Screen for viewing and changing two spending limits on one card, an "online" limit and an
 * "apple_pay" limit, each with a toggle, an amount field and a submit button. onCreate and
 * onResume ask the presenter for card details, and showCardDetails fills both sections and sets a
 * per-section state code. The text watchers clean up typed amounts and move that state between 0,
 * 1 and 2. The submit buttons act on the state, and a confirmed amount goes to
 * presenter.updateCardLimits. The presenter's answer arrives in showLimitsResult, which may route
 * through a biometric request whose EventSecurityResult comes back over the event bus and replays
 * the same update.
 */
package com.lanlaren.app.ui.nium

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityNimucardLimitsBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.StringUtils
import com.lanlaren.app.widget.CustomDialog2
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

/**
 * The card_id extra fills cardId through ARouter field injection; it defaults to an empty string
 * and is passed unchanged to every presenter call in this class.
 */
@Route(path = "/app/niumcard_limits")
class NimuCardLimitsActivity : NiumCardSettingBasePresenterActivity<NimuCardLimitsActivityPresenter>(), NimuCardLimitsActivityView {
    @Autowired(name = "card_id")
    @JvmField
    var cardId: String = ""

    private val binding by viewBinding(ActivityNimucardLimitsBinding::inflate)

    /**
     * Obtained and registered in onCreate and unregistered in onDestroy, so onEvent only runs
     * while the activity exists.
     */
    private var eventBus: EventBus? = null

    companion object {}

    // The layout is supplied through view binding.
    override fun getLayoutId(): Int = 0

    /**
     * The three security values are stored before anything else so that onEvent can replay the
     * update later. Code 1994 with data opens the biometric request with extra 2, which is the
     * value onEvent filters on, and returns without reloading. Otherwise a pending result closes
     * the settings flow by broadcast, and a non-pending one reloads card details to refresh both
     * sections.
     */
    override fun showLimitsResult(securityResult: SecurityResult?, securityParam: String?, securityExtra: String?, pending: Boolean) {
        this.securityParam = securityParam
        this.securityExtra = securityExtra
        this.securityPending = pending
        securityResult?.let {
            if (it.data != null && it.code == 1994) {
                RouterUtils.openBiometricServerRequest(this, it.data!!.security_mode, it.data!!.can_be_return, it.data!!.can_be_logout, 2)
                return
            }
        }

        if (pending) {
            // localBroadcastManager may be null, in which case no broadcast is sent and the screen
            // stays open.
            localBroadcastManager?.sendBroadcast(Intent("finish_nimucard_setting"))
            return
        } else {
            presenter.loadCardDetails(cardId)
        }
    }

    /**
     * The toggle listeners are cleared first so that setting isChecked below does not run the
     * toggle-off handlers and send a "0" update. A current of 0.0 gives an unchecked toggle, an
     * empty enabled field, a grey button and state 2. A current such as 500.0 gives a checked
     * toggle, a locked field showing "500.0", a blue button and state 0.
     */
    override fun showCardDetails(data: NimuCardDetailsResult?) {
        binding.limitToggle.setOnCheckedChangeListener(null)
        binding.limitToggleOffline.setOnCheckedChangeListener(null)

        // The online section only runs when limiting.online is present; otherwise its views keep
        // whatever they showed before.
        data?.data?.limiting?.online?.let { online ->
            Glide.with(this)
                .load(online.icon)
                .into(binding.cardImg)

            // Runs before the watcher is attached so that the decimal count and ceiling for this
            // currency are in place for the first keystroke.
            applyCurrencyLimits(online.currency, true)
            binding.currency.text = online.symbol
            onlineSymbol = online.symbol
            onlineMax = online.max

            // The tip text is built from the symbol plus the server maximum passed through
            // addThousandsSeparators; the same maximum is checked again at confirmation time.
            binding.limitTip.text = String.format(getString(R.string.nimu_card_setting_str_15), onlineSymbol + StringUtils.addThousandsSeparators(online.max.toString()))

            if (online.current == 0.0) {
                binding.limitToggle.isChecked = false
                binding.limitToggleText.setText(R.string.nimu_card_setting_str_16)
                binding.layoutLimit.visibility = View.GONE
                // Kept as Double.toString, for example "0.0" or "500.0", so the toggle and submit
                // handlers can parse it back.
                onlineCurrentValue = online.current.toString()
                binding.editLimit.setText("")
                binding.editLimit.isEnabled = true
                binding.limitSubmit.setBackgroundResource(R.drawable.rectangle_r8_bfbfbf)
                binding.limitSubmit.setText(R.string.nimu_card_str_10)
                onlineState = 2
            } else {
                binding.limitToggle.isChecked = true
                binding.layoutLimit.visibility = View.VISIBLE
                binding.limitToggleText.setText(R.string.nimu_card_setting_str_17)
                onlineCurrentValue = online.current.toString()
                binding.editLimit.setText(online.current.toString())
                binding.editLimit.isEnabled = false
                binding.limitSubmit.setBackgroundResource(R.drawable.rectangle_r8_0069ff)
                binding.limitSubmit.setText(R.string.nimu_card_str_11)
                onlineState = 0
            }
            // Removing before adding keeps a single copy of the watcher attached, since details
            // are reloaded on every resume.
            binding.editLimit.removeTextChangedListener(onlineWatcher)
            binding.editLimit.addTextChangedListener(onlineWatcher)

            // Turning the toggle on only shows the edit area. Turning it off hides the area and
            // sends an online limit of "0", but only when the stored value parses above zero, so
            // switching off a limit that is already zero sends nothing. A parse failure is caught
            // and printed.
            binding.limitToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.layoutLimit.visibility = View.VISIBLE
                    binding.limitToggleText.setText(R.string.nimu_card_setting_str_17)
                } else {
                    binding.layoutLimit.visibility = View.GONE
                    binding.limitToggleText.setText(R.string.nimu_card_setting_str_16)
                    try {
                        if (!TextUtils.isEmpty(onlineCurrentValue) && onlineCurrentValue.toDouble() > 0) {
                            presenter.updateCardLimits(cardId, "online", "0", false, null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }


        // Mirrors the online section for the apple_pay limit, using the offline-suffixed views and
        // its own symbol, maximum, current value and state.
        data?.data?.limiting?.apple_pay?.let { apple_pay ->
            Glide.with(this)
                .load(apple_pay.icon)
                .into(binding.cardImgOffline)

            applyCurrencyLimits(apple_pay.currency, false)
            binding.currencyOffline.text = apple_pay.symbol
            applePaySymbol = apple_pay.symbol
            applePayMax = apple_pay.max

            binding.limitTipOffline.text = String.format(getString(R.string.nimu_card_setting_str_25), applePaySymbol + StringUtils.addThousandsSeparators(apple_pay.max.toString()))

            // The same zero check chooses between the empty editable field (state 2) and the
            // locked saved value (state 0).
            if (apple_pay.current == 0.0) {
                binding.limitToggleOffline.isChecked = false
                binding.limitToggleTextOffline.setText(R.string.nimu_card_setting_str_16)
                binding.layoutLimitOffline.visibility = View.GONE
                applePayCurrentValue = apple_pay.current.toString()
                binding.editLimitOffline.setText("")
                binding.editLimitOffline.isEnabled = true
                binding.limitSubmitOffline.setBackgroundResource(R.drawable.rectangle_r8_bfbfbf)
                binding.limitSubmitOffline.setText(R.string.nimu_card_str_10)
                applePayState = 2
            } else {
                binding.limitToggleOffline.isChecked = true
                binding.limitToggleTextOffline.setText(R.string.nimu_card_setting_str_17)
                binding.layoutLimitOffline.visibility = View.VISIBLE
                applePayCurrentValue = apple_pay.current.toString()
                binding.editLimitOffline.setText(apple_pay.current.toString())
                binding.editLimitOffline.isEnabled = false
                binding.limitSubmitOffline.setBackgroundResource(R.drawable.rectangle_r8_0069ff)
                binding.limitSubmitOffline.setText(R.string.nimu_card_str_11)
                applePayState = 0
            }
            // Remove-then-add for the same reason as the online watcher.
            binding.editLimitOffline.removeTextChangedListener(applePayWatcher)
            binding.editLimitOffline.addTextChangedListener(applePayWatcher)

            // Toggling off sends "apple_pay" with "0" under the same greater-than-zero guard.
            binding.limitToggleOffline.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.layoutLimitOffline.visibility = View.VISIBLE
                    binding.limitToggleTextOffline.setText(R.string.nimu_card_setting_str_17)
                } else {
                    binding.layoutLimitOffline.visibility = View.GONE
                    binding.limitToggleTextOffline.setText(R.string.nimu_card_setting_str_16)
                    try {
                        if (!TextUtils.isEmpty(applePayCurrentValue) && applePayCurrentValue.toDouble() > 0) {
                            presenter.updateCardLimits(cardId, "apple_pay", "0", false, null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Repeated taps that isDoubleClick reports are dropped before dispatch; the activity is
     * registered as the click listener in initViews.
     */
    override fun onClick(v: View?) {
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.btn_left -> finish()
            R.id.limit_submit -> limitSubmitClick()
            R.id.limit_submit_offline -> limitSubmitOfflineClick()
        }
    }

    /**
     * Behaviour depends on onlineState. In state 0 the tap unlocks the field. In state 1 the tap
     * asks for confirmation before sending. In state 2 the tap only enables the field.
     */
    private fun limitSubmitClick() {
        when (onlineState) {
            0 -> {
                binding.editLimit.isEnabled = true
                // Clearing a saved positive value runs the watcher with empty text, which sets the
                // button grey and moves the state to 2. A typed zero is left in place.
                if (!TextUtils.isEmpty(onlineCurrentValue) && onlineCurrentValue.toDouble() > 0) {
                    binding.editLimit.setText("")
                }
                binding.limitSubmit.setBackgroundResource(R.drawable.rectangle_r8_bfbfbf)
                binding.limitSubmit.setText(R.string.nimu_card_str_10)
            }

            1 -> {
                // The amount is the comma-free text the watcher stored, for example "1,500" typed
                // becomes "1500". On confirm it is sent only if onlineMax is known and the amount
                // is at most that maximum; a larger amount shows an error with the maximum. The
                // dialog is dismissed in every case.
                val amount = onlineCurrentValue
                CustomDialog2.Builder(this)
                    .setMessage(String.format(getString(R.string.nimu_card_str_13), onlineSymbol + StringUtils.addThousandsSeparators(amount)))
                    .setNegativeButton(getString(R.string.inbox_read_all_no)) { dialog, id -> dialog?.dismiss() }
                    .setPositiveButton(getString(R.string.inbox_read_all_yes)) { dialog, id ->
                        onlineMax?.let {
                            try {
                                if (amount.toDouble() <= it) {
                                    presenter.updateCardLimits(cardId, "online", amount, false, null)
                                } else {
                                    showErrorToast(String.format(getString(R.string.nimu_card_setting_str_7), onlineSymbol + StringUtils.addThousandsSeparators(it.toString())))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        dialog?.dismiss()
                    }.create().show()
            }

            // State 2 means the field is empty; the tap only re-enables typing.
            2 -> {
                binding.editLimit.isEnabled = true
            }
        }
    }

    /**
     * Same state handling as limitSubmitClick, applied to the apple_pay section and sending
     * "apple_pay" as the limit type.
     */
    private fun limitSubmitOfflineClick() {
        when (applePayState) {
            0 -> {
                binding.editLimitOffline.isEnabled = true
                if (!TextUtils.isEmpty(applePayCurrentValue) && applePayCurrentValue.toDouble() > 0) {
                    binding.editLimitOffline.setText("")
                }
                binding.limitSubmitOffline.setBackgroundResource(R.drawable.rectangle_r8_bfbfbf)
                binding.limitSubmitOffline.setText(R.string.nimu_card_str_10)
            }

            1 -> {
                // Captured from the watcher-maintained comma-free value and compared against
                // applePayMax on confirm.
                val amount = applePayCurrentValue
                CustomDialog2.Builder(this)
                    .setMessage(String.format(getString(R.string.nimu_card_str_13), applePaySymbol + StringUtils.addThousandsSeparators(amount)))
                    .setNegativeButton(getString(R.string.inbox_read_all_no)) { dialog, id -> dialog?.dismiss() }
                    .setPositiveButton(getString(R.string.inbox_read_all_yes)) { dialog, id ->
                        applePayMax?.let {
                            try {
                                if (amount.toDouble() <= it) {
                                    presenter.updateCardLimits(cardId, "apple_pay", amount, false, null)
                                } else {
                                    showErrorToast(String.format(getString(R.string.nimu_card_setting_str_7), applePaySymbol + StringUtils.addThousandsSeparators(it.toString())))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        dialog?.dismiss()
                    }.create().show()
            }

            2 -> {
                binding.editLimitOffline.isEnabled = true
            }
        }
    }

    /**
     * The ceiling and decimal count start at these defaults and stay there until
     * applyCurrencyLimits finds a matching currency; the watcher rejects any value at or above the
     * ceiling.
     */
    private var onlineLimit = 100000000.0
    private var onlineDigits = 2
    /**
     * Server maximum and symbol, readable from outside but written only by showCardDetails; a null
     * maximum blocks sending at confirmation.
     */
    var onlineMax: Double? = null
        private set
    var onlineSymbol: String? = null
        private set
    private var applePayLimit = 100000000.0
    private var applePayDigits = 2
    var applePayMax: Double? = null
        private set
    var applePaySymbol: String? = null
        private set

    /**
     * Comma-free text of the last loaded or typed amount for each section, shared by the toggles,
     * the submit handlers and the watchers' reformat guard.
     */
    private var onlineCurrentValue = ""
    private var applePayCurrentValue = ""
    /**
     * Values handed in by showLimitsResult and passed back to updateCardLimits by onEvent in the
     * same argument positions.
     */
    var securityParam: String? = null
    var securityExtra: String? = null
    var securityPending = false

    /**
     * The bus is registered and the views are set up before the first load, so click listeners and
     * hints exist when details arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = BusFactory.getEventBus()
        eventBus?.let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
        initViews()
        presenter.loadCardDetails(cardId)
    }

    /**
     * Reloads each time the screen returns to the foreground, for example after the biometric
     * request screen closes.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadCardDetails(cardId)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }


    /**
     * Looks up the first entry of userCenter.transferCurrencies whose currency_code equals the
     * given code and copies its digit count and the BankUtil.getPowerOfTen value for its len into
     * the chosen section. A null code, a null or empty list, or no match leaves the previous
     * values in place.
     */
    private fun applyCurrencyLimits(currencyCode: String?, isOnline: Boolean) {
        val code = currencyCode ?: return
        val currencyList = userCenter?.transferCurrencies
        if (CollectionUtils.isNullOrEmpty(currencyList)) return
        currencyList?.forEach { item ->
            if (code == item.currency_code) {
                if (isOnline) {
                    onlineDigits = item.digit
                    onlineLimit = BankUtil.getPowerOfTen(item.len).toDouble()
                } else {
                    applePayDigits = item.digit
                    applePayLimit = BankUtil.getPowerOfTen(item.len).toDouble()
                }
                // This is a non-local return, so it leaves applyCurrencyLimits entirely after the
                // first match instead of just ending one forEach step.
                return
            }
        }
    }

    /**
     * Registers the activity as the click handler for back and both submit buttons. It also gives
     * both amount fields the same hint, wrapped in a 17dp AbsoluteSizeSpan so the hint size does
     * not depend on the field's text size.
     */
    private fun initViews() {
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.limitSubmit.setOnClickListener(this)
        binding.limitSubmitOffline.setOnClickListener(this)
        val content1 = SpannableString(getString(R.string.nimu_card_str_12))
        val ass1 = AbsoluteSizeSpan(17, true)
        content1.setSpan(ass1, 0, content1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spans1 = SpannedString(content1)
        binding.editLimit.hint = spans1

        val content2 = SpannableString(getString(R.string.nimu_card_str_12))
        val ass2 = AbsoluteSizeSpan(17, true)
        content2.setSpan(ass2, 0, content1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spans2 = SpannedString(content2)
        binding.editLimitOffline.hint = spans2
    }

    /**
     * State codes: 0 means a locked saved value or a typed zero (grey), 1 means a non-zero amount
     * ready to confirm (blue), and 2 means an empty field. They are written by showCardDetails and
     * by the watchers through the setters.
     */
    private var onlineState = 0
    private var applePayState = 0
    /**
     * Last accepted text, put back into the field when a new value reaches the ceiling.
     */
    var onlineLastValid = ""
    private val paint = Paint()

    /**
     * Every setText inside this watcher re-enters it, so each branch either returns or reaches a
     * state where the next pass makes no further change.
     */
    private var onlineWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Trims extra decimals, normalises leading zeros and rejects amounts at or above the currency limit.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var str = s
            if (str.toString().contains(".")) {
                // With 2 digits and "12.345", there are 3 characters after the dot, which is more
                // than 2, so the text is cut to index 2+2+1 and becomes "12.34".
                if (str!!.length - 1 - str.toString().indexOf(".") > onlineDigits) {
                    val editable = str.toString().subSequence(0, str.toString().indexOf(".") + onlineDigits + 1)
                    str = editable
                    binding.editLimit.setText(str)
                    if (str.length == binding.editLimit.text.length) {
                        binding.editLimit.setSelection(str.length)
                    }
                }
            }

            // A lone "." becomes "0." and the cursor is placed after it.
            if (str.toString().trim { it <= ' ' } == ".") {
                str = "0$str"
                binding.editLimit.setText(str)
                binding.editLimit.setSelection(2)
            }

            // "05" becomes "5" with the cursor at 1, but "0.5" is kept because its second
            // character is the dot.
            if (str.toString().startsWith("0") && str.toString().trim { it <= ' ' }.length > 1) {
                if (str.toString().substring(1, 2) != ".") {
                    binding.editLimit.setText(str!!.subSequence(1, str.length))
                    binding.editLimit.setSelection(1)
                    return
                }
            }
            // Checks the original text, so clearing the field skips the ceiling check.
            if (TextUtils.isEmpty(s.toString())) {
                return
            }
            // Commas are stripped before parsing because afterTextChanged inserts separators. With
            // the default ceiling, "100000000" is replaced by the last valid text. Below the
            // ceiling the text is recorded and the cursor is moved to its end, and an index error
            // from a shorter field is ignored.
            if (str.toString().trim { it <= ' ' }.replace(",", "").toDouble() >= onlineLimit) {
                binding.editLimit.setText(onlineLastValid)
            } else {
                onlineLastValid = s.toString()
                try {
                    binding.editLimit.setSelection(onlineLastValid.length)
                } catch (e: IndexOutOfBoundsException) {
                    return
                }
            }
        }

        // Empty text sets state 2, a value that parses to zero sets state 0 with a grey button,
        // and anything else sets state 1 with a blue button.
        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s.toString())) {
                binding.limitSubmit.setBackgroundResource(R.drawable.rectangle_r8_bfbfbf)
                binding.limitSubmit.setText(R.string.nimu_card_str_10)
                setOnlineState(2)
            } else {
                if (binding.editLimit.text.toString().trim { it <= ' ' }.replace(",", "").toDouble() == 0.00) {
                    setOnlineState(0)
                    binding.limitSubmit.setBackgroundResource(R.drawable.rectangle_r8_bfbfbf)
                    binding.limitSubmit.setText(R.string.nimu_card_str_10)
                } else {
                    binding.limitSubmit.setBackgroundResource(R.drawable.rectangle_r8_0069ff)
                    binding.limitSubmit.setText(R.string.nimu_card_str_10)
                    setOnlineState(1)
                }
            }

            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    // Reformatting only happens when the comma-free text differs from the stored
                    // value. For example, typing "1500" stores "1500" and writes the separated
                    // form, and the re-entry then strips it back to "1500", finds a match and
                    // stops.
                    if (onlineCurrentValue != binding.editLimit.text.toString().trim { it <= ' ' }.replace(",", "")) {
                        onlineCurrentValue = s.toString().trim { it <= ' ' }.replace(",", "")
                        val itemEdit = StringUtils.addThousandsSeparators(binding.editLimit.text.toString().trim { it <= ' ' }.replace(",", ""))
                        binding.editLimit.setText(itemEdit)
                        binding.editLimit.setSelection(itemEdit.length)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Keeps the cursor in this field after the programmatic edits above.
            binding.editLimit.requestFocus()
        }
    }

    var applePayLastValid = ""
    /**
     * Same behaviour as onlineWatcher, but it uses applePayDigits, applePayLimit,
     * applePayLastValid and applePayCurrentValue and writes the offline views.
     */
    private var applePayWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Trims extra decimals, normalises leading zeros and rejects amounts at or above the currency limit.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var str = s
            if (str.toString().contains(".")) {
                // For example, with 2 digits "7.891" is cut to "7.89".
                if (str!!.length - 1 - str.toString().indexOf(".") > applePayDigits) {
                    val editable = str.toString().subSequence(0, str.toString().indexOf(".") + applePayDigits + 1)
                    str = editable
                    binding.editLimitOffline.setText(str)
                    if (str.length == binding.editLimitOffline.text.length) {
                        binding.editLimitOffline.setSelection(str.length)
                    }
                }
            }

            if (str.toString().trim { it <= ' ' } == ".") {
                str = "0$str"
                binding.editLimitOffline.setText(str)
                binding.editLimitOffline.setSelection(2)
            }

            if (str.toString().startsWith("0") && str.toString().trim { it <= ' ' }.length > 1) {
                if (str.toString().substring(1, 2) != ".") {
                    binding.editLimitOffline.setText(str!!.subSequence(1, str.length))
                    binding.editLimitOffline.setSelection(1)
                    return
                }
            }
            if (TextUtils.isEmpty(s.toString())) {
                return
            }
            // Compares against the currency ceiling, not against applePayMax, which is checked
            // only at confirmation.
            if (str.toString().trim { it <= ' ' }.replace(",", "").toDouble() >= applePayLimit) {
                binding.editLimitOffline.setText(applePayLastValid)
            } else {
                applePayLastValid = s.toString()
                try {
                    binding.editLimitOffline.setSelection(applePayLastValid.length)
                } catch (e: IndexOutOfBoundsException) {
                    return
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s.toString())) {
                binding.limitSubmitOffline.setBackgroundResource(R.drawable.rectangle_r8_bfbfbf)
                binding.limitSubmitOffline.setText(R.string.nimu_card_str_10)
                setApplePayState(2)
            } else {
                if (binding.editLimitOffline.text.toString().trim { it <= ' ' }.replace(",", "").toDouble() == 0.00) {
                    setApplePayState(0)
                    binding.limitSubmitOffline.setBackgroundResource(R.drawable.rectangle_r8_bfbfbf)
                    binding.limitSubmitOffline.setText(R.string.nimu_card_str_10)
                } else {
                    binding.limitSubmitOffline.setBackgroundResource(R.drawable.rectangle_r8_0069ff)
                    binding.limitSubmitOffline.setText(R.string.nimu_card_str_10)
                    setApplePayState(1)
                }
            }

            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    // Uses the same comparison guard as the online watcher, which ends the
                    // reformatting loop after one extra pass.
                    if (applePayCurrentValue != binding.editLimitOffline.text.toString().trim { it <= ' ' }.replace(",", "")) {
                        applePayCurrentValue = s.toString().trim { it <= ' ' }.replace(",", "")
                        val itemEdit = StringUtils.addThousandsSeparators(binding.editLimitOffline.text.toString().trim { it <= ' ' }.replace(",", ""))
                        binding.editLimitOffline.setText(itemEdit)
                        binding.editLimitOffline.setSelection(itemEdit.length)
                    }
                } catch (e: Exception) {
                }
            }
            binding.editLimitOffline.requestFocus()
        }
    }

    /**
     * Runs on the main thread and handles only events with extra 2, the value passed to
     * openBiometricServerRequest by showLimitsResult. It replays the update with the stored
     * security values and passes the event along.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onEvent(event: EventSecurityResult) {
        if (event.extra == 2) {
            presenter.updateCardLimits(cardId, securityParam, securityExtra, securityPending, event)
        }
    }

    /**
     * Called by onlineWatcher.afterTextChanged to record the state that limitSubmitClick branches
     * on.
     */
    fun setOnlineState(state: Int) {
        onlineState = state
    }

    /**
     * Counterpart for the apple_pay section, read by limitSubmitOfflineClick.
     */
    fun setApplePayState(state: Int) {
        applePayState = state
    }
}
