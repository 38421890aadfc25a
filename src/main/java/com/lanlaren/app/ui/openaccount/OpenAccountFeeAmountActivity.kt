/*
 * Shows an account-opening fee and starts its payment. The amount, currency, account type, payment
 * type and symbol arrive as route extras. onCreate looks up the currency's decimal places among
 * the user's transfer currencies and shows symbol plus amount. Submit sends the payment through
 * the presenter with "union_pay" as the first argument. showPayResult then opens the returned pay
 * url, posts EventOpenAccount and closes.
 */
package com.lanlaren.app.ui.openaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityOpenAccountFeeAmountBinding
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.ui.account.EventOpenAccount
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import kotlin.jvm.JvmField

@Route(path = "/app/open_acc_fee_amount")
class OpenAccountFeeAmountActivity :
    BasePresenterActivity<OpenAccountFeeAmountActivityPresenter>(),
    OpenAccountFeeAmountActivityView {

    lateinit var viewBinding: ActivityOpenAccountFeeAmountBinding

    /**
     * Route extras default to empty strings when not passed; currencyCode, accountType and
     * paymentType must all be non-empty for Submit to send a request.
     */
    @Autowired(name = "currency_code")
    @JvmField
    var currencyCode: String = ""
    @Autowired(name = "amount")
    @JvmField
    var amount: String = ""
    @Autowired(name = "account_type")
    @JvmField
    var accountType: String = ""

    @Autowired(name = "payment_type")
    @JvmField
    var paymentType: String = ""

    @Autowired(name = "currency_symbol")
    @JvmField
    var currencySymbol: String = ""

    /**
     * Decimal places passed to payFee; stays 2 when no transfer currency matches currencyCode.
     */
    private var decimalDigits = 2
    /**
     * The layout comes from the view binding set in onCreate rather than from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (BankUtil.isDoubleClick()) return
        val viewId = v?.id
        if (viewId == R.id.back_img) {
            finish()
            return
        }

        if (viewId == R.id.btn_submit) {
            // The button is disabled before the checks and is enabled again in showPayResult.
            viewBinding.btnSubmit.isEnabled = false
            if (TextUtils.isEmpty(paymentType)) {
                return
            }
            if (TextUtils.isEmpty(currencyCode) || TextUtils.isEmpty(accountType)) {
                return
            }
            // amount is passed on as the raw route string, without parsing or checking here.
            presenter.payFee(
                "union_pay", paymentType, amount, currencyCode, accountType, decimalDigits
            )
            return
        }
    }

    /**
     * Holds the order_id of the last pay result that carried data.
     */
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountFeeAmountBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)
        val currencyList = userCenter?.transferCurrencies
        if (!CollectionUtils.isNullOrEmpty(currencyList)) {
            // The first currency whose code equals currencyCode wins; for example, a match with
            // digit 0 makes decimalDigits 0.
            for (currency in currencyList!!) {
                if (currency.currency_code == currencyCode) {
                    decimalDigits = currency.digit
                    break
                }
            }
        }
        // Symbol and amount are joined as given, so "¥" and "100.00" show "¥100.00"; decimalDigits
        // plays no part in this display.
        viewBinding.textTop.text = "$currencySymbol$amount"
    }

    /**
     * Submit, disabled on tap, is turned back on. A null result (a failed request) or null data
     * leaves the screen open for another try. Otherwise a non-empty pay_url is opened with
     * ACTION_VIEW, EventOpenAccount is posted, and the screen closes even without a url.
     */
    override fun showPayResult(result: TransactionResult?) {
        viewBinding.btnSubmit.isEnabled = true
        result?.data?.let { payResult ->
            orderId = payResult.order_id
            if (!TextUtils.isEmpty(payResult.pay_url)) {
                val uri = Uri.parse(payResult.pay_url)
                val startUnionPayIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(startUnionPayIntent)
            }
            BusFactory.getEventBus().post(EventOpenAccount())
            finish()
        }
    }

    companion object
}
