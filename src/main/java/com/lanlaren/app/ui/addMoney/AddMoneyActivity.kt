/*
 * Runs an add-funds screen that takes an amount in the chosen account's currency and sends it
 * through Google Pay, a union pay link, a manual link, or a copied pay id. onCreate resolves the
 * currency through initCurrency and asks the presenter for a pay list. showPayList then sets the
 * amount limits, the quick-amount buttons and one row for each payment method. A TextWatcher keeps
 * amountInput, a comma-free copy of the field, in step with the input, and both submit paths
 * validate against it. On the Google Pay path, configurePaymentsClient fills PaymentsUtil and
 * checks readiness, and launchGooglePayment captures payAmount, payCurrency and payAccountId. The
 * sheet's result then goes to handlePaymentSuccess, which calls presenter.submitTransaction.
 * EventBus events for account selection, added accounts and exchanges reload the currency, the pay
 * list or the account data.
 */
package com.lanlaren.app.ui.addMoney

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityAddMoneyBinding
import com.lanlaren.app.googlepay.PaymentsUtil
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.addMoney.PayItemConfig
import com.lanlaren.app.model.addMoney.PayListItem
import com.lanlaren.app.model.addMoney.PayListResult
import com.lanlaren.app.model.addMoney.TransactionMoneyResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.exchange.ExchangeAccount
import com.lanlaren.app.ui.home.MultiAccountPopupNewWindow
import com.lanlaren.app.ui.payment.eventbus.MultiAccountSelectBean
import com.lanlaren.app.ui.rn.AddAccount
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BankUtilKotlin
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.StringUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CustomDialog2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.google.android.gms.wallet.contract.TaskResultContracts

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Reached through the router path below. The base class supplies presenter, userCenter,
 * requestManager and the toast helpers. The view callbacks showPayList, onTransactionResult,
 * onAddMoneyResult and showAccountList are the points where presenter results come back into the
 * screen.
 */
@Route(path = "/app/add_funds")
class AddMoneyActivity : AddMoneyBasePresenterActivity<AddMoneyActivityPresenter>(), AddMoneyActivityView {

    /**
     * Inflated in onCreate before any listener touches it, so reading it earlier would throw for
     * an uninitialized lateinit.
     */
    lateinit var binding: ActivityAddMoneyBinding
    /**
     * Set in showPayList from a google_pay item's config only when Play services are available.
     * selectGooglePayItem reuses it to reconfigure the client.
     */
    var payItemConfig: PayItemConfig? = null
    private var eventBus: EventBus? = null
    /**
     * Created only in configurePaymentsClient. launchGooglePayment dereferences it with !!, so a
     * Google Pay config must have been applied first.
     */
    private var paymentsClient: PaymentsClient? = null
    /**
     * Starting value only. initCurrency and the account events overwrite it, and it keys every
     * loadPayList call.
     */
    var currency: String? = "AUD"

    var accountPopup: MultiAccountPopupNewWindow? = null

    /**
     * Prefixed to the quick-amount labels and to the minimum-amount error text.
     */
    private var currencySymbol: String? = ""
    /**
     * Gets US symbols in onCreate and a fresh pattern in launchGooglePayment before each use.
     */
    private val decimalFormat = DecimalFormat("0.00")
    /**
     * Empty until a pay list arrives. The union pay submit is skipped while it is empty.
     */
    private var accountId: String = ""
    /**
     * Last accepted field text below maxAmount. The watcher writes it back when a typed value
     * reaches the limit.
     */
    var maxAmountText: String = ""
    /**
     * Replaced in showPayList by a 1 followed by max_integer_digits zeros.
     */
    var maxAmount = 100000000.0
        private set
    /**
     * Tells the keyboard listener whether the quick-amount row exists and may be shown.
     */
    var rapidAmountsEnabled = false
        private set
    /**
     * Main-thread handler for the delayed focus and the delayed union pay selection posted from
     * showPayList.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Written by onAddMoneyResult and consumed once by onResume, which clears it so the result
     * page opens only one time.
     */
    var orderId: String? = null
    private var orderDescription: String? = null
    private var orderAmountDisplay: String? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps this window out of screenshots and screen recording.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        window.setBackgroundDrawableResource(R.color.color_p5_F1F1F1)
        StatusBarUtil.setRootViewPadding(
            this,
            findViewById(android.R.id.content)
        )
        // Dark status bar icons are set only for the day theme; the color is applied in both
        // themes.
        if (!isNightTheme) {
            StatusBarUtil.setLightMode(this)
        }
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.color_p5_F1F1F1),
            0
        )

        // Inflated here rather than through getLayoutId, which returns 0, and set as content right
        // after.
        binding = ActivityAddMoneyBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)
        // The quick-amount row follows the keyboard. It hides whenever the keyboard closes, and it
        // reappears on open only when the pay list supplied rapid amounts.
        SoftHideKeyBoardUtil.assistActivityWithAdapter(this, object : SoftHideKeyBoardUtil.LowPhoneAdapter{
            override fun onKeyboardHidden() {
                binding.bottomLayout.visibility = View.GONE
            }

            override fun onKeyboardShown() {
                if(rapidAmountsEnabled)
                    binding.bottomLayout.visibility = View.VISIBLE
            }
        })
        // The isRegistered check stops a second register call, which greenrobot EventBus rejects
        // for a subscriber that is already registered. onDestroy undoes this registration.
        eventBus = BusFactory.getEventBus()
        if (eventBus != null && !eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The Google Pay button goes straight to onSubmitClick instead of through the shared
        // onClick dispatch.
        binding.googlePayButton.setOnClickListener{ onSubmitClick(it) }

        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.setDecimalSeparator('.')
        decimalFormat.decimalFormatSymbols = symbols

        // Must run before the next lines, because they dereference currency and currencySymbol
        // with !!.
        initCurrency()
        binding.fromAccountCurrency.text = currency!!
        binding.fromAccountEditSymbol.text = currencySymbol!!
        // The response comes back through showPayList.
        presenter.loadPayList(currency!!)
        // All of these clicks go through onClick below, which dispatches on view id.
        binding.backLayout.btnLeft.setOnClickListener(this)
        binding.leftMoneyBottom.setOnClickListener(this)
        binding.centerMoneyBottom.setOnClickListener(this)
        binding.rightMoneyBottom.setOnClickListener(this)
        binding.fromLeftSelected.setOnClickListener(this)
        binding.yinlianBtn.setOnClickListener(this)

        BankUtilKotlin.setupAmountInput(binding.fromAccountEdit)

        // onTextChanged normalises the raw text by trimming decimals, adding a leading zero,
        // stripping leading zeros and capping the value. afterTextChanged stores the comma-free
        // value in amountInput and re-inserts separators. Every setText here runs the watcher
        // again, nested inside the current call.
        binding.fromAccountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                var text = s
                val textString = text.toString()
                // 截掉超出允许小数位数的部分
                if (textString.contains(".")) {
                    // Example with maxFractionDigits 2: for "12.345", 6 - 1 - 2 = 3 exceeds 2, so
                    // the text is cut to subSequence(0, 2 + 2 + 1), giving "12.34".
                    if (text!!.length - 1 - text.toString().indexOf(".") > maxFractionDigits) {
                        text = text.toString().subSequence(
                            0, text.toString().indexOf(".") + maxFractionDigits + 1
                        )
                        binding.fromAccountEdit.setText(text)
                        binding.fromAccountEdit.text?.let {
                            // The cursor moves only if the field still holds the cut text's
                            // length, since the nested watcher passes started by setText may have
                            // changed it. An index past the end would throw.
                            if (text!!.length == it.length) {
                                binding.fromAccountEdit.setSelection(text!!.length)
                            }
                        }
                    }
                }
                var current = text.toString().trim()
                // A lone "." becomes "0.", with the cursor after both characters.
                if ((current == ".")) {
                    text = "0$text"
                    binding.fromAccountEdit.setText(text)
                    binding.fromAccountEdit.setSelection(2)
                }

                current = text.toString()
                // 去掉整数部分开头多余的 0
                if (current.startsWith("0")) {
                    if (text.toString().trim().length > 1) {
                        val secondChar = text.toString().substring(1, 2)
                        if (secondChar != ".") {
                            binding.fromAccountEdit.setText(text!!.subSequence(1, text!!.length))
                            binding.fromAccountEdit.setSelection(1)
                            return
                        }
                    }
                }
                // An emptied field is refilled with "0", so the amount field does not stay blank.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.fromAccountEdit.setText("0")
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    var amountText = text.toString().trim()
                    amountText = amountText.replace(",", "")
                    // Example with maxAmount 1000: typing "1000" puts back maxAmountText, such as
                    // "999". A value below the limit becomes the new fallback, and the cursor goes
                    // to the end.
                    if (amountText.toDouble() >= maxAmount) {
                        binding.fromAccountEdit.setText(maxAmountText)
                    } else {
                        maxAmountText = binding.fromAccountEdit.text.toString()
                        try {
                            binding.fromAccountEdit.setSelection(maxAmountText.length)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // When the comma-free text differs from amountInput, the value is stored, checked
            // against the minimum and rewritten with separators. The nested pass from that setText
            // finds the stripped text equal to amountInput and only rechecks the minimum, which
            // ends the recursion as long as the formatter adds nothing but commas.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    return
                }
                try {
                    var amountText = binding.fromAccountEdit.text.toString().trim()
                    if (amountInput != amountText.replace(",","")) {
                        amountInput = s.toString().trim().replace(",", "")
                        checkMinAmount(currencySymbol, minAmount, amountInput)
                        amountText = binding.fromAccountEdit.text.toString().trim()
                        val formatted = StringUtils.addThousandsSeparators(amountText.replace(",", ""))
                        binding.fromAccountEdit.setText(formatted)
                        binding.fromAccountEdit.setSelection(formatted.length)
                    } else {
                        var current = s.toString().trim()
                        current = current.replace(",", "")
                        checkMinAmount(currencySymbol, minAmount, current)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })
    }

    /**
     * Reads the saved account choice for this uid, defaulting to the total account. It takes the
     * total account's currency or AUD. If a specific account id was saved and matches one in
     * userCenter.accounts, that account's currency and symbol win. An id with no match keeps the
     * total-account values.
     */
    fun initCurrency() {
        val accountSelectId =
            SharedPreferenceUtils.getUserPreferences(MyApplication.instance())
                .getString(
                    "account_select" + userCenter.uid,
                    "total_account"
                )
        if (userCenter.totalAccounts != null && !TextUtils.isEmpty(userCenter.totalAccounts!!.currency))
            currency = userCenter.totalAccounts!!.currency
        else currency = "AUD"

        currencySymbol = BankUtil.getCurrencySymbol(userCenter, currency)
        if (accountSelectId != "total_account") {
            if (!CollectionUtils.isNullOrEmpty(userCenter?.accounts)) {
                for (account in userCenter?.accounts!!) {
                    if (accountSelectId == account.account_id) {
                        currency = account.currency
                        currencySymbol = BankUtil.getCurrencySymbol(userCenter, account.currency)
                        break
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the result or its data is null. Otherwise, in order, it applies the amount
     * rules, lays out the quick amounts, shows or hides the amount field, and rebuilds the payment
     * rows.
     */
    override fun showPayList(result: PayListResult?) {
        result?.data?.let { data ->
            accountId = data.account_id
            // Read later by the watcher, launchGooglePayment and submitAddMoney.
            maxFractionDigits = data.amount_rule.max_fraction_digits
            // 按最大整数位数算出金额上限，例如 3 位得到 1000
            val b = StringBuffer()
            // Example: max_integer_digits 3 appends '1' at i = 0 and '0' at i = 1, 2 and 3, giving
            // "1000", so maxAmount is 1000.0. A value of 0 gives "1".
            val integer = data.amount_rule.max_integer_digits
            var i = 0
            if (integer >= 0) {
                while (true) {
                    if (i == 0) {
                        b.append(1)
                    } else {
                        b.append(0)
                    }
                    if (i == integer) {
                        break
                    }
                    i++
                }
            }

            maxAmount = b.toString().toDouble()

            // Clears any minimum-amount error left from the previous list.
            binding.fromAccountCurrencyError.visibility = View.GONE
            if (CollectionUtils.isNullOrEmpty(data.rapid_amounts)){
                rapidAmountsEnabled = false
                binding.bottomLayout.visibility = View.GONE
            }else {
                rapidAmountsEnabled = true
                binding.bottomLayout.visibility = View.VISIBLE
                binding.leftMoneyBottom.text = ""
                binding.centerMoneyBottom.text = ""
                binding.rightMoneyBottom.text = ""

                // One amount fills only the center button, two fill left and center, and three or
                // more fill all three buttons, ignoring any extras. Each button's tag keeps the
                // raw amount that onClick copies into the field.
                when (data.rapid_amounts.size) {
                    1 -> {
                        binding.leftMoneyBottom.visibility = View.GONE
                        binding.rightMoneyBottom.visibility = View.GONE
                        binding.centerMoneyBottom.visibility = View.VISIBLE
                        binding.centerMoneyBottom.text = currencySymbol + data.rapid_amounts[0].toString()
                        binding.centerMoneyBottom.tag = data.rapid_amounts[0]
                    }
                    2 -> {
                        binding.leftMoneyBottom.visibility = View.VISIBLE
                        binding.rightMoneyBottom.visibility = View.GONE
                        binding.centerMoneyBottom.visibility = View.VISIBLE
                        binding.leftMoneyBottom.text = currencySymbol + data.rapid_amounts[0].toString()
                        binding.leftMoneyBottom.tag = data.rapid_amounts[0]
                        binding.centerMoneyBottom.text = currencySymbol + data.rapid_amounts[1].toString()
                        binding.centerMoneyBottom.tag = data.rapid_amounts[1]
                    }
                    else -> {
                        binding.leftMoneyBottom.visibility = View.VISIBLE
                        binding.rightMoneyBottom.visibility = View.VISIBLE
                        binding.centerMoneyBottom.visibility = View.VISIBLE
                        binding.leftMoneyBottom.text = currencySymbol + data.rapid_amounts[0].toString()
                        binding.leftMoneyBottom.tag = data.rapid_amounts[0]
                        binding.centerMoneyBottom.text = currencySymbol + data.rapid_amounts[1].toString()
                        binding.centerMoneyBottom.tag = data.rapid_amounts[1]
                        binding.rightMoneyBottom.text = currencySymbol + data.rapid_amounts[2].toString()
                        binding.rightMoneyBottom.tag = data.rapid_amounts[2]
                    }
                }

            }
            // Both pay buttons start hidden. A row selection or a successful readiness check shows
            // the right one.
            binding.googlePayButton.visibility = View.GONE
            binding.yinlianBtn.visibility = View.GONE

            // isGoogle turns true when the list has a google_pay or a union_pay entry, and either
            // one opens the amount field. The field is prefilled with the first quick amount, or
            // with "0".
            var isGoogle = false
            for (item in data.list) {
                if ("google_pay" == item.payment_type) {
                    isGoogle = true
                    break
                }
                if ("union_pay" == item.payment_type) {
                    isGoogle = true
                }
            }
            if (isGoogle) {
                binding.fromEditLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                if (!CollectionUtils.isNullOrEmpty(data.rapid_amounts))
                    binding.fromAccountEdit.setText(data.rapid_amounts[0].toString())
                else
                    binding.fromAccountEdit.setText("0")
            } else {
                binding.fromEditLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
            }

            // Rows are rebuilt from scratch on every call because a currency change reloads the
            // list.
            binding.itemParentLayout.removeAllViews()
            i = 0
            for (item in data.list) {
                val view: View = LayoutInflater.from(this).inflate(R.layout.add_money_item, null)

                val img_left = view.findViewById(R.id.img_left) as ImageView
                val img_right = view.findViewById(R.id.img_right) as ImageView
                val title = view.findViewById(R.id.title) as TextView
                val content = view.findViewById(R.id.content) as TextView
                val payIdText = view.findViewById(R.id.pay_id) as TextView
                val line = view.findViewById(R.id.line) as View
                // The divider is hidden on the entry at the last list index.
                if (i == data.list.size - 1) {
                    line.visibility = View.GONE
                } else {
                    line.visibility = View.VISIBLE
                }
                // A payment_type not matched below is inflated but never added to the layout.
                when (item.payment_type) {
                    "google_pay" -> {
                        requestManager?.load(item.icon)?.into(img_left)
                        title.text = item.name
                        if (TextUtils.isEmpty(item.description)) {
                            content.visibility = View.GONE
                        } else {
                            content.visibility = View.VISIBLE
                            content.text = item.description
                        }
                        img_right.setBackgroundResource(R.drawable.duihao_1)
                        // A default item sets minAmount, shows its tick and prefills the field
                        // with min_amount. After 300 ms the field takes focus and the keyboard
                        // opens.
                        if (item.default) {
                            minAmount = item.min_amount
                            img_right.visibility = View.VISIBLE
                            binding.fromAccountEdit.setText(item.min_amount)
                            handler.postDelayed({
                                binding.fromAccountEdit.isFocusable = true
                                binding.fromAccountEdit.isFocusableInTouchMode = true
                                binding.fromAccountEdit.requestFocus()
                                Utility.showSoftInput(binding.fromAccountEdit)
                            },300)
                        } else {
                            img_right.visibility = View.INVISIBLE
                        }
                        view.setOnClickListener {
                            onGooglePayItemClick(
                                item
                            )
                        }
                        // The tag lets selectUnionPayItem and selectGooglePayItem find this row
                        // again. Manual and pay_id rows get no tag, so those loops skip them.
                        view.tag = item
                        // The Google Pay row is added only when Play services report success.
                        // Otherwise it is left out and its config is not taken.
                        if (isGooglePlayServicesAvailable()) {
                            payItemConfig = item.config
                            binding.itemParentLayout.addView(view)
                            view.visibility = View.VISIBLE

                            // As the default, the client is configured right away, and the async
                            // readiness check decides whether the button appears.
                            if (item.default) {
                                if (payItemConfig != null) {
                                    configurePaymentsClient(payItemConfig!!)
                                }
                            } else {
                                binding.googlePayButton.visibility = View.GONE

                                // Google Pay 不是默认项时，延迟选中银联
                                handler.postDelayed(object : Runnable {
                                    override fun run() {
                                        for (listItem in data.list) {
                                            if ("union_pay" == listItem.payment_type) {
                                                selectUnionPayItem(listItem)
                                                return
                                            }
                                        }
                                        Utility.hideSoftInput(binding.fromAccountEdit)
                                        binding.bottomLayout.visibility = View.GONE
                                    }
                                },500)

                            }
                        }
                    }
                    "union_pay" -> {
                        // A union pay row is built like the Google Pay one, but it is always
                        // added, whether or not Play services are present.
                        requestManager?.load(item.icon)?.into(img_left)
                        title.text = item.name
                        if (TextUtils.isEmpty(item.description)) {
                            content.visibility = View.GONE
                        } else {
                            content.visibility = View.VISIBLE
                            content.text = item.description
                        }
                        img_right.setBackgroundResource(R.drawable.duihao_1)
                        if (item.default) {
                            minAmount = item.min_amount
                            img_right.visibility = View.VISIBLE
                            binding.fromAccountEdit.setText(item.min_amount)
                            handler.postDelayed({
                                binding.fromAccountEdit.isFocusable = true
                                binding.fromAccountEdit.isFocusableInTouchMode = true
                                binding.fromAccountEdit.requestFocus()
                                Utility.showSoftInput(binding.fromAccountEdit)
                            },300)
                        } else {
                            img_right.visibility = View.INVISIBLE
                        }
                        view.setOnClickListener { onUnionPayItemClick(item) }
                        view.tag = item
                        binding.itemParentLayout.addView(view)
                    }
                    "manual" -> {
                        // A manual row shows an arrow and opens the item's href when tapped.
                        requestManager?.load(item.icon)?.into(img_left)
                        title.text = item.name
                        img_right.setBackgroundResource(R.drawable.aa_add_arrow)
                        if (TextUtils.isEmpty(item.description)) {
                            content.visibility = View.GONE
                        } else {
                            content.visibility = View.VISIBLE
                            content.text = item.description
                        }
                        view.setOnClickListener { openPayHref(item) }
                        binding.itemParentLayout.addView(view)
                    }
                    "pay_id" -> {
                        // A pay_id row shows a copy icon and copies the item's pay id when tapped.
                        requestManager?.load(item.icon)?.into(img_left)
                        title.text = item.name
                        img_right.setBackgroundResource(R.drawable.add_money_copy)
                        if (TextUtils.isEmpty(item.description)) {
                            content.visibility = View.GONE
                        } else {
                            content.visibility = View.VISIBLE
                            content.text = item.description
                        }
                        view.setOnClickListener { copyPayId(item) }
                        binding.itemParentLayout.addView(view)
                    }
                }
                // Counts every list entry, including ones with no row, for the last-divider check.
                i += 1
            }

        }
    }

    /**
     * Applies the item's minimum and rechecks the current amount. It hides the tick on each tagged
     * row whose item has auto set, and shows the tick on union_pay rows. It then swaps the Google
     * Pay button for the union pay button.
     */
    fun selectUnionPayItem(item: PayListItem) {
        minAmount = item.min_amount
        checkMinAmount(currencySymbol, minAmount, amountInput)
        if (binding.itemParentLayout.childCount > 0) {
            for (i in 0..binding.itemParentLayout.childCount-1) {
                if (binding.itemParentLayout.getChildAt(i).tag != null) {
                    val itemTag = binding.itemParentLayout.getChildAt(i).tag as PayListItem
                    if (itemTag.auto) {
                        val img_right = binding.itemParentLayout.getChildAt(i).findViewById(
                            R.id.img_right
                        ) as ImageView
                        img_right.visibility = View.INVISIBLE
                    }
                    if ("union_pay" == itemTag.payment_type) {
                        val img_right = binding.itemParentLayout.getChildAt(i).findViewById(
                            R.id.img_right
                        ) as ImageView
                        img_right.visibility = View.VISIBLE
                    }
                }
            }
        }
        binding.googlePayButton.visibility = View.GONE
        binding.yinlianBtn.visibility = View.VISIBLE
    }

    /**
     * Like selectUnionPayItem, but it also reveals the amount field and hides the union pay
     * button. Reconfiguring the client re-runs the readiness check, which alone decides whether
     * the Google Pay button shows.
     */
    fun selectGooglePayItem(item: PayListItem) {
        minAmount = item.min_amount
        binding.fromEditLayout.visibility = View.VISIBLE
        checkMinAmount(currencySymbol, minAmount, amountInput)
        if (binding.itemParentLayout.childCount > 0) {
            for (i in 0..binding.itemParentLayout.childCount-1) {
                if (binding.itemParentLayout.getChildAt(i).tag != null) {
                    val itemTag = binding.itemParentLayout.getChildAt(i).tag as PayListItem
                    if (itemTag.auto) {
                        val img_right = binding.itemParentLayout.getChildAt(i).findViewById(
                            R.id.img_right
                        ) as ImageView
                        img_right.visibility = View.INVISIBLE
                    }
                    if ("google_pay" == itemTag.payment_type) {
                        val img_right = binding.itemParentLayout.getChildAt(i).findViewById(
                            R.id.img_right
                        ) as ImageView
                        img_right.visibility = View.VISIBLE
                    }
                }
            }
        }
        binding.yinlianBtn.visibility = View.GONE
        if (payItemConfig != null) {
            configurePaymentsClient(payItemConfig!!)
        }
    }

    /**
     * Always hides the error first, then shows it only when both strings are non-empty and the
     * minimum exceeds the amount. Example: minimum "10" with amount "5" shows the message built
     * from symbol + "10". Non-numeric input throws NumberFormatException to the caller.
     */
    fun checkMinAmount(currencySymbol: String?, min_amount: String?, fromAmt: String?) {
        binding.fromAccountCurrencyError.visibility = View.GONE
        if (!TextUtils.isEmpty(min_amount) && !TextUtils.isEmpty(fromAmt)) {
            if (min_amount!!.toDouble() > fromAmt!!.toDouble()) {
                binding.fromAccountCurrencyError.visibility = View.VISIBLE
                binding.fromAccountCurrencyError.text =
                    String.format(
                        getString(R.string.bolt_title_add_money_error),
                        currencySymbol + min_amount
                    )
            }
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available. Any other status code is logged and
     * returns false.
     */
    fun isGooglePlayServicesAvailable(): Boolean {
        val code =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        Utility.logInfo("rn_test", " onCheckGooglePlayServices code $code")
        return code == ConnectionResult.SUCCESS
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate, so a destroyed activity no longer receives
        // events.
        if (eventBus != null && eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    private fun openPayHref(item: PayListItem) {
        // Items without an href are ignored silently.
        if (!TextUtils.isEmpty(item.href)) {
            RouterUtils.routeUrl(item.href, this)
        }
    }

    private fun copyPayId(item: PayListItem) {
        // With no data or an empty pay_id, an error toast is shown and the clipboard is left
        // alone. Otherwise the id is copied as plain text and a copied message is shown.
        if (item.data == null || TextUtils.isEmpty(item.data.pay_id)) {
            showErrorToast(getString(R.string.bolt_title_add_money_copy_error))
            return
        } else {
            val clipData = ClipData.newPlainText("Label", item.data.pay_id)
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(clipData)
            showErrorMessage(1, getString(R.string.copy_2))
        }
    }

    private fun onUnionPayItemClick(item: PayListItem) {
        // Taps that BankUtil.isDoubleClick treats as repeats are dropped.
        if (BankUtil.isDoubleClick())
            return
        selectUnionPayItem(item)
    }

    //保留小数位数
    private var maxFractionDigits = 2
    /**
     * Set from the default or selected item. While it is null or empty, no minimum check applies.
     */
    var minAmount: String? = null
        private set
    /**
     * Comma-free field value written by afterTextChanged. Both submit paths, checkMinAmount and
     * launchGooglePayment read it.
     */
    private var amountInput: String = ""

    private fun onGooglePayItemClick(item: PayListItem) {
        // Taps that BankUtil.isDoubleClick treats as repeats are dropped.
        if (BankUtil.isDoubleClick())
            return
        selectGooglePayItem(item)
    }

    //google pay 调用
    fun configurePaymentsClient(args: PayItemConfig) {

        // Copies the server config into PaymentsUtil. Nullable settings overwrite only when
        // present, so a missing one keeps whatever an earlier call set. The flags and the
        // environment are always overwritten.
        PaymentsUtil.billingAddressRequired = args.billingAddressRequired
        if (args.gatewayMerchantId != null) {
            PaymentsUtil.gatewayMerchantId = args.gatewayMerchantId
        }

        if (args.gateway != null)
            PaymentsUtil.gateway = args.gateway
        if (args.paymentType != null)
            PaymentsUtil.tokenizationType = args.paymentType

        if (args.merchantName != null) {
            PaymentsUtil.merchantName = args.merchantName
        }
        PaymentsUtil.shippingAddressRequired = args.shippingAddressRequired
        PaymentsUtil.phoneNumberRequired = args.phoneNumberRequired
        if (args.allowedCountryCodes != null) {
            PaymentsUtil.allowedCountryCodes = args.allowedCountryCodes
        }
        PaymentsUtil.environment = args.environment
        if (args.totalPriceStatus != null)
            PaymentsUtil.totalPriceStatus = args.totalPriceStatus

        if (args.allowedCardNetworks != null)
            PaymentsUtil.allowedCardNetworks = args.allowedCardNetworks
        if (args.billingAddressFormat != null)
            PaymentsUtil.billingAddressFormat = args.billingAddressFormat
        if (args.allowedAuthMethods != null)
            PaymentsUtil.allowedCardAuthMethods = args.allowedAuthMethods
        if (args.type != null)
            PaymentsUtil.cardPaymentType = args.type
        if (args.countryCode != null)
            PaymentsUtil.countryCode = args.countryCode
        if (args.checkoutOption != null)
            PaymentsUtil.checkoutOption = args.checkoutOption

        PaymentsUtil.allowCreditCards = args.allowCreditCards
        PaymentsUtil.allowPrepaidCards = args.allowPrepaidCards

        // A new client is built on every call, so it reflects the environment just copied above.
        paymentsClient = PaymentsUtil.createPaymentsClient(this)
        val isReadyToPayJson = PaymentsUtil.getIsReadyToPayRequest()
        if (isReadyToPayJson != null){
            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
            if (request != null){
                val readyToPayTask : Task<Boolean> = paymentsClient!!.isReadyToPay(request)
                // The listener is bound to this activity. It shows and initialises the button with
                // the allowed methods on a successful task. If initialize throws, the error is
                // printed and the button stays visible.
                readyToPayTask.addOnCompleteListener(this) { task ->
                    Utility.logInfo("google_pay", " addOnCompleteListener  onComplete : Success ")
                    if (task.isSuccessful) {
                        binding.googlePayButton.visibility = View.VISIBLE
                        try {
                            binding.googlePayButton.initialize(
                                ButtonOptions.newBuilder()
                                    .setButtonType(8)
                                    .setAllowedPaymentMethods(PaymentsUtil.getAllowedPaymentMethods().toString())
                                    .build()
                            )
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    } else {
                        // On a failed task the button is hidden and an OK-only dialog is shown. It
                        // cannot be dismissed by touching outside.
                        binding.googlePayButton.visibility = View.GONE
                        Utility.logInfo("google_pay", " addOnCompleteListener  onComplete : failed ")
                        val dialog = CustomDialog2.Builder(this@AddMoneyActivity)
                            .setMessage(getString(R.string.google_pay_unsupport))
                            .setPositiveButton(
                                getString(R.string.button_text_ok)

                            ) { dialogInterface, _ -> dialogInterface?.dismiss() }
                            .create()
                            .also {
                                it?.setCanceledOnTouchOutside(false)
                            }
                        dialog?.show()
                    }
                }
            }
        }
    }

    /**
     * Show Google Pay payment sheet when Google Pay payment button is clicked
     */
    fun launchGooglePayment() {
        // Formats amountInput with a pattern built from maxFractionDigits. The amount, currency
        // and account are snapshotted for handlePaymentSuccess, so later edits do not change what
        // gets submitted. A null transaction request returns before any sheet opens.
        decimalFormat.applyPattern(BankUtil.getZeroPattern(maxFractionDigits))
        val intPrice = decimalFormat.format(amountInput.toDouble())
        payAmount = intPrice
        payCurrency = currency
        payAccountId = accountId

        val paymentDataRequestJson = PaymentsUtil.getTransactionInfo(intPrice, currency) ?: return

        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // 结果通过 paymentLauncher 回到 onPaymentDataResult
        val task = paymentsClient!!.loadPaymentData(request)
        // The finished task goes to the launcher whether it succeeded or not. The contract
        // resolves it into an ApiTaskResult.
        task.addOnCompleteListener { paymentLauncher.launch(it) }
    }

    /**
     * Registered as a field initialiser, which runs during construction. registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private val paymentLauncher: ActivityResultLauncher<Task<PaymentData>> =
        registerForActivityResult(TaskResultContracts.GetPaymentDataResult()) { taskResult ->
            onPaymentDataResult(taskResult)
        }

    private fun onPaymentDataResult(paymentDataTask: ApiTaskResult<PaymentData>) {
        // Only a SUCCESS status is acted on. Cancellation and errors fall through with no UI
        // change.
        when (paymentDataTask.status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                handlePaymentSuccess(paymentDataTask.result!!)
            }
        }
    }

    /**
     * PaymentData response object contains the payment information, as well as any additional
     * requested information, such as billing and shipping address.
     *
     * @param paymentData A response object returned by Google after a payer approves payment.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        // Extracts paymentMethodData.tokenizationData.token and the whole info.billingAddress
        // object as a JSON string. A missing key raises JSONException, which is rethrown as a
        // RuntimeException.
        val paymentInformation = paymentData.toJson() ?: return

        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val token =
                paymentMethodData.getJSONObject("tokenizationData").getString("token")
            val billingName = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress")
                .toString()

            Utility.logInfo("google_pay"," handlePaymentSuccess  billingName $billingName")

            // Submits only when the snapshot amount and currency are non-empty. payAccountId was
            // captured alongside them in launchGooglePayment.
            if (!TextUtils.isEmpty(payAmount) && !TextUtils.isEmpty(payCurrency))
                presenter.submitTransaction(payAmount!!, payCurrency!!, payAccountId!!, token, billingName)
        } catch (error: JSONException) {
            error.printStackTrace()
            throw RuntimeException("The selected garment cannot be parsed from the list of elements")
        }
    }

    /** At the end of a transaction, the app should finalize the transaction, then update the UI and show
     * necessary info to the user. */
    override fun onTransactionResult(result: TransactionMoneyResult?) {
        // Opens the result page only when the response carries an order_id; otherwise nothing
        // happens.
        result?.data?.let{
            it.order_id?.let { orderId ->
                RouterUtils.openAddMoneyResult(orderId,result.data?.description,result.data?.amount_dis, this)
            }
        }

    }

    override fun onAddMoneyResult(result: TransactionMoneyResult?) {
        // Stores the order details for onResume and opens pay_url with an ACTION_VIEW intent when
        // one is present. Without a pay_url, the stored order still opens its result page on the
        // next onResume.
        if (result!= null && result.data != null){
            orderAmountDisplay = result.data.amount_dis
            orderId = result.data.order_id
            orderDescription = result.data.description

            if (!TextUtils.isEmpty(result.data.pay_url)){
                val uri: Uri = Uri.parse((result.data.pay_url))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs when the user comes back from the external pay page. Clearing orderId stops later
        // resumes from reopening the same result.
        if (!TextUtils.isEmpty(orderId)){
            RouterUtils.openAddMoneyResult(orderId!!,orderDescription,orderAmountDisplay , this)
            orderId = null
        }
    }

    override fun showAccountList(data: AccountList?) {
        // Writes the fetched accounts and total into userCenter, where initCurrency and the
        // currency symbols read them.
        data?.data?.let { data ->
            userCenter?.saveAccounts(data.accounts)
            userCenter?.saveTotalAccounts(data.total)
        }
    }

    /**
     * On click.
     *
     * @param view
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        // Repeated taps inside the double-click window are dropped for every button handled here.
        if (BankUtil.isDoubleClick())
            return
        when (view?.id) {
            // Each quick-amount tag is cast to String, so the rapid_amounts elements must be
            // Strings. The setText runs the watcher, which updates amountInput.
            R.id.left_money_bottom -> {
                if (null != binding.leftMoneyBottom.tag) {
                    binding.fromAccountEdit.setText(binding.leftMoneyBottom.tag as String)
                }
            }
            R.id.center_money_bottom -> {
                if (null != binding.centerMoneyBottom.tag) {
                    binding.fromAccountEdit.setText(binding.centerMoneyBottom.tag as String)
                }
            }
            R.id.right_money_bottom -> {
                if (null != binding.rightMoneyBottom.tag) {
                    binding.fromAccountEdit.setText(binding.rightMoneyBottom.tag as String)
                }
            }
            // The keyboard is hidden before the account popup opens.
            R.id.from_left_selected -> {
                hideKeyboard(this)
                showAccountPopup()
            }
            R.id.btn_left -> finishAfterTransition()
            R.id.yinlian_btn -> {
                // The amount must be non-empty, non-zero and free of a visible minimum error. An
                // empty or zero amount shows the "0" error toast, and a visible error has its own
                // text shown as a toast.
                if (!TextUtils.isEmpty(amountInput) && amountInput.toDouble() != 0.0) {
                    if (binding.fromAccountCurrencyError.visibility == View.VISIBLE) {
                        showErrorToast(binding.fromAccountCurrencyError.text.toString())
                        return
                    }
                } else {
                    showErrorToast(getString(R.string.exchange_error, "0"))
                    return
                }
                // The add-money request is sent only once a pay list has supplied an accountId.
                if (!TextUtils.isEmpty(accountId)){
                    presenter.submitAddMoney(amountInput,accountId,maxFractionDigits)
                }
            }
        }
    }

    /**
     * On submit click.
     *
     * @param view
     */
    private fun onSubmitClick(view: View) {
        // Repeated taps inside the double-click window are dropped.
        if (BankUtil.isDoubleClick())
            return
        if (!TextUtils.isEmpty(amountInput) && amountInput.toDouble() != 0.0) {
            if (binding.fromAccountCurrencyError.visibility == View.VISIBLE) {
                showErrorToast(binding.fromAccountCurrencyError.text.toString())
                return
            }
        } else {
            showErrorToast(getString(R.string.exchange_error, "0"))
            return
        }

        // Rechecks the minimum straight from minAmount, so a short amount is caught even when the
        // error label was hidden, for example by a list reload. Example: minimum "10" with amount
        // "5" shows the toast instead of opening the sheet.
        if (!TextUtils.isEmpty(minAmount) && !TextUtils.isEmpty(amountInput) && minAmount!!.toDouble() > amountInput.toDouble()) {
            showErrorToast(
                String.format(
                    getString(R.string.bolt_title_add_money_error),
                    currencySymbol + minAmount
                )
            )
        } else {
            launchGooglePayment()
        }
    }

    fun showAccountPopup() {
        // Created lazily, as tall as the window minus the status and navigation bars. The currency
        // filter is refreshed on every show, because the currency can change between shows.
        if (accountPopup == null) {
            accountPopup = MultiAccountPopupNewWindow(
                this,
                WindowUtils.getWindowWidth(this),
                WindowUtils.getWindowHeight(this) -
                        StatusBarUtil.getStatusBarHeight(this) -
                        StatusBarUtil.getNavigationBarHeight(this),
                true,
                currency
            )
        }
        accountPopup?.setCurrencyFilter(currency)
        accountPopup?.show()
    }

    /**
     * On configuration changed.
     *
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A popup sized for the old configuration is dropped. If it was showing, it is recreated
        // and shown at the new size; otherwise the next showAccountPopup builds a fresh one.
        if (accountPopup != null) {
            if (accountPopup!!.isShowing) {
                accountPopup!!.dismiss()
                accountPopup = null
                showAccountPopup()
            } else {
                accountPopup = null
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: MultiAccountSelectBean) {
        // The event's account string is used as the new currency code. The labels update and the
        // pay list reloads for it.
        if (!TextUtils.isEmpty(bean.account)) {
            currencySymbol = BankUtil.getCurrencySymbol(userCenter, bean.account)
            currency = bean.account
            binding.fromAccountCurrency.text = currency!!
            binding.fromAccountEditSymbol.text = currencySymbol!!
            presenter.loadPayList(currency!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: ExchangeAccount) {
        // Account data is refetched and arrives in showAccountList.
        presenter.loadAccounts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: AddAccount) {
        // currency, the labels and the pay list are updated only for a non-empty value.
        if (!TextUtils.isEmpty(bean.account)) {
            currency = bean.account
            currencySymbol = BankUtil.getCurrencySymbol(userCenter, bean.account)
            binding.fromAccountCurrency.text = currency!!
            binding.fromAccountEditSymbol.text = currencySymbol!!
            presenter.loadPayList(currency!!)
        }
    }

    /**
     * Snapshot fields written by launchGooglePayment and read by handlePaymentSuccess. They stay
     * null until a payment sheet has been requested.
     */
    private var payAmount: String? = null
    private var payCurrency: String? = null
    private var payAccountId: String? = null

}
