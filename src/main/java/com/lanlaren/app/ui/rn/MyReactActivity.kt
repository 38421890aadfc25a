/*
 * Hosts a React Native screen whose JS bundle is read from a directory named by the companion
 * fields, and serves as the native side for that screen's requests: Google Pay readiness and
 * payment, account choice, messages and security verification. Requests arrive with a Promise. The
 * activity either settles it at once or keeps it in a field, and settles it later from
 * onActivityResult, an EventBus event, a popup dismissal or the presenter.
 * possiblyShowGooglePayButton must run before startGooglePayment, because it writes the shared
 * PaymentsUtil configuration and creates paymentsClient. PARENT_DIRS_NAME, MAIN_COMPONENT_NAME and
 * ARGS must be set before the activity starts.
 */
package com.lanlaren.app.ui.rn

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.WindowManager
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.Constants
import com.lanlaren.app.googlepay.PaymentsUtil
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.AccountListData
import com.lanlaren.app.model.account.AccountTotalBean
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.ui.exchange.ExchangeAccount
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.RNUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.Utility
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CustomDialog2
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.Promise
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.PackageList
import com.facebook.react.ReactPackage
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import java.io.File

/**
 * Acts as a React Native host and as the MyReactActivityView the presenter reports to; presenter
 * results come back through showAccountList and showSecurityVerification.
 */
class MyReactActivity : ReactBasePresenterActivity<MyReactActivityPresenter>(),
    MyReactActivityView {

    @Override
    override fun showSecurityVerification(
        args: java.util.HashMap<String, Any>?,
        function: Promise, securityReesult: SecurityResult
    ) {
        // Keeps the request and its promise so onEvent(EventSecurityResult) can resend them after
        // verification; a second call before then replaces both, so only the latest request is
        // resumed.
        this.pendingArgs = args
        this.pendingSecurityPromise = function
        // The final 10 is the extra that onEvent(EventSecurityResult) matches, which links the
        // verification result back to this pending request.
        RouterUtils.openBiometricServerRequest(
            this,
            securityReesult.data.security_mode,
            securityReesult.data.can_be_return,
            securityReesult.data.can_be_logout,
            10
        )
    }

    @Override
    override fun getLayoutId(): Int {
        return 0
    }

    @Override
    override fun createReactActivityDelegate(): ReactActivityDelegate? {
        Utility.i("rn_test", "MyReactActivity createReactActivityDelegate  ")
        // The delegate is built from the companion values at creation time, so changing them later
        // does not affect an activity that is already running.
        return DispatchDelegate(this, PARENT_DIRS_NAME, MODULE_NAME, MAIN_COMPONENT_NAME)

    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    override fun getMainComponentName(): String? {
        Utility.i("rn_test", "MyReactActivity getMainComponentName  $MAIN_COMPONENT_NAME")
        return MAIN_COMPONENT_NAME
    }

    @Override
    override fun showAccountList(list: AccountList?) {
        // Saves the accounts and the total only when both the list and its data exist; a null list
        // still reaches the popup refresh below.
        if (list != null) {
            val account: AccountListData? = list.data
            if (account != null) {
                userCenter?.saveAccounts(account.accounts)
                userCenter?.saveTotalAccounts(account.total)
            }
        }
        // Refreshes the popup only while it is visible, so an open account chooser shows the data
        // just saved; a hidden popup picks up the data on its next refresh in
        // showAccountChooseWindow.
        val window = popupWindow
        if (window != null) {
            if (window.isShowing) {
                window.refresh()
            }
        }
    }


    /**
     * Resolves the promise with a map of currency and symbol for the account the user last
     * selected. The selection is stored under "account_select" plus the uid and defaults to
     * "total_account". Example: a stored id "A1" that matches a USD account resolves {currency:
     * USD, symbol: its symbol}. A missing id, an empty account list or an id with no match
     * resolves the total account's currency instead.
     */
    @Throws(JSONException::class)
    fun resolveSelectedAccount(promise: Promise) {
        val pref: SharedPreferences =
            SharedPreferenceUtils.getUserPreferences(MyApplication.instance())
        val accountId: String? =
            pref.getString("account_select" + userCenter.getUid(), "total_account")
        val account = JSONObject()
        val totalAccount: AccountTotalBean? = userCenter.getTotalAccounts()
        // Falls back to AUD when there is no total account or its currency is blank.
        var currency = "AUD"
        if (totalAccount != null) {
            if (!TextUtils.isEmpty(totalAccount.currency)) {
                currency = totalAccount.currency
            }
        }
        account.put("currency", currency)
        account.put("symbol", BankUtil.getCurrencySymbol(userCenter, currency))

        // The total selection needs no account lookup, so it resolves the total-currency map at
        // once.
        if (accountId == "total_account") {
            promise.resolve(RnUtil.convertJsonToMap(account))
            return
        }

        if (CollectionUtils.isNullOrEmpty(userCenter?.getAccounts())) {
            promise.resolve(RnUtil.convertJsonToMap(account))
            return
        }

        // The first account whose id matches wins, and the method returns at once, so a duplicate
        // id later in the list is ignored.
        for (accountBean in userCenter?.getAccounts()!!) {
            if (accountId == accountBean.account_id) {
                val subAccount = JSONObject()
                subAccount.put("currency", accountBean.currency)
                subAccount.put(
                    "symbol",
                    BankUtil.getCurrencySymbol(userCenter, accountBean.currency)
                )
                promise.resolve(RnUtil.convertJsonToMap(subAccount))
                return
            }
        }
        // Reached when the stored id no longer matches any saved account, so a stale selection
        // falls back to the total currency.
        promise.resolve(RnUtil.convertJsonToMap(account))
    }


    /**
     * Only logs the status; onActivityResult rejects the pending promise itself after calling
     * this.
     */
    fun handlePaymentError(statusCode: Int) {
        Utility.i("google_pay", " handleError  loadPaymentData failed" + " statusCode : " + statusCode)
    }

    /**
     * Takes the payment token from paymentMethodData.tokenizationData.token and serializes the
     * whole info.billingAddress object as the billing value. It sends both to the presenter
     * together with the amount, currency and account stored by startGooglePayment and the pending
     * promise, which the presenter is then left to settle. If the response has no billingAddress,
     * getJSONObject throws, and the exception is rethrown as a RuntimeException.
     */
    fun handlePaymentSuccess(paymentData: PaymentData) {
        // A null JSON from PaymentData ends here without settling pendingPromise.
        val paymentInfo: String = paymentData.toJson() ?: return

        try {
            val paymentMethodData: JSONObject =
                JSONObject(paymentInfo).getJSONObject("paymentMethodData")

            val billingName: String
            val paymentToken: String

            val tokenizationData: JSONObject = paymentMethodData.getJSONObject("tokenizationData")
            paymentToken = tokenizationData.getString("token")
            val info: JSONObject = paymentMethodData.getJSONObject("info")
            val billingAddress: JSONObject = info.getJSONObject("billingAddress")
            billingName = billingAddress.toString()
            Utility.i(
                "google_pay",
                " handlePaymentSuccess  billingName " + billingName
            )
            // If startGooglePayment left no amount or currency, nothing is sent and pendingPromise
            // stays unsettled.
            if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(toCurrency)) {
                return
            }
            presenter.sendRequest(
                amount!!, toCurrency!!, accountId!!, paymentToken, billingName,
                pendingPromise
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            throw RuntimeException("The selected garment cannot be parsed from the list of elements")
        }
    }


    /**
     * Resolves 1 or 0 rather than a boolean; the promise may be null, and then the result is only
     * logged.
     */
    fun checkGooglePlayServices(promise: Promise?) {
        val code = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this)
        Utility.i("rn_test", " onCheckGooglePlayServices code $code")
        if (ConnectionResult.SUCCESS == code) {
            promise?.resolve(1)
        } else {
            promise?.resolve(0)
        }

    }

    /**
     * Applies the Google Pay configuration from [args] and resolves [promise] with 1 when the
     * user is ready to pay, otherwise with 0.
     */
    fun possiblyShowGooglePayButton(args: java.util.HashMap<String, Any>, promise: Promise) {
        // Each key present in args overwrites the matching static in PaymentsUtil. Absent keys
        // keep the value left by an earlier call, because the configuration is shared across
        // calls. A value of the wrong type makes the cast throw.
        args["billingAddressRequired"]?.let {
            PaymentsUtil.billingAddressRequired = args["billingAddressRequired"] as Boolean
        }
        args["gatewayMerchantId"]?.let {
            PaymentsUtil.gatewayMerchantId = args["gatewayMerchantId"] as String
        }
        args["gateway"]?.let {
            PaymentsUtil.gateway = args["gateway"] as String
        }
        args["paymentType"]?.let {
            PaymentsUtil.tokenizationType = args["paymentType"] as String
        }
        args["merchantName"]?.let {
            PaymentsUtil.merchantName = args["merchantName"] as String
        }
        // Unlike most keys, shipping address, phone number and credit-card flags reset to false
        // when absent, so a previous call's true does not carry over.
        if (args["shippingAddressRequired"] != null) {
            PaymentsUtil.shippingAddressRequired = args["shippingAddressRequired"] as Boolean
        } else {
            PaymentsUtil.shippingAddressRequired = false
        }
        if (args["phoneNumberRequired"] != null) {
            PaymentsUtil.phoneNumberRequired = args["phoneNumberRequired"] as Boolean
        } else {
            PaymentsUtil.phoneNumberRequired = false
        }
        args["allowedCountryCodes"]?.let {
            PaymentsUtil.allowedCountryCodes = args["allowedCountryCodes"] as ArrayList<String>
        }

        // JavaScript numbers arrive as Double, so the environment is cast to Double and then
        // truncated to Int, for example 3.0 becomes 3.
        args["environment"]?.let {
            PaymentsUtil.environment = (args["environment"] as Double).toInt()
        }

        if (args["totalPriceStatus"] != null) {
            PaymentsUtil.totalPriceStatus = args["totalPriceStatus"] as String
        }

        if (args["allowedCardNetworks"] != null) {
            PaymentsUtil.allowedCardNetworks = args["allowedCardNetworks"] as ArrayList<String>
        }

        if (args["billingAddressFormat"] != null) {
            PaymentsUtil.billingAddressFormat = args["billingAddressFormat"] as String
        }

        if (args["allowedAuthMethods"] != null) {
            PaymentsUtil.allowedCardAuthMethods = args["allowedAuthMethods"] as ArrayList<String>
        }
        if (args["type"] != null) {
            PaymentsUtil.cardPaymentType = args["type"] as String
        }
        if (args["countryCode"] != null) {
            PaymentsUtil.countryCode = args["countryCode"] as String
        }
        if (args["checkoutOption"] != null) {
            PaymentsUtil.checkoutOption = args["checkoutOption"] as String
        }

        // allowCreditCards resets to false when absent, but allowPrepaidCards below keeps its
        // earlier value.
        if (args["allowCreditCards"] != null) {
            PaymentsUtil.allowCreditCards = args["allowCreditCards"] as Boolean
        } else {
            PaymentsUtil.allowCreditCards = false
        }
        if (args["allowPrepaidCards"] != null) {
            PaymentsUtil.allowPrepaidCards = args["allowPrepaidCards"] as Boolean
        }


        // A new client is created on every call, built from the configuration just applied;
        // startGooglePayment depends on this field being set.
        paymentsClient = PaymentsUtil.createPaymentsClient(this)
        // When PaymentsUtil cannot build the readiness request, the method returns and the promise
        // is never settled.
        val isReadyToPayJson: JSONObject = PaymentsUtil.getIsReadyToPayRequest() ?: return
        Utility.i(
                "google_pay",
                " possiblyShowGooglePayButton  isReadyToPayJson : $isReadyToPayJson"
        )
        val request: IsReadyToPayRequest =
            IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task: Task<Boolean> = paymentsClient!!.isReadyToPay(request)
        // Passing the activity ties the listener to its lifecycle; the callback resolves the
        // promise with 1 or 0 and may show a dialog.
        task.addOnCompleteListener(
            this
        ) { task -> onGooglePayTaskComplete(promise, this, task) }
    }

    /**
     * Handles the overlay permission result and a resolved activity from the Google Pay payment sheet.
     *
     * @param requestCode Overlay request code, or the one supplied to AutoResolveHelper in startGooglePayment().
     * @param resultCode  Result code returned by the Google Pay API.
     * @param data        Intent from the Google Pay API containing payment or error data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Utility.i("rn_test", "onActivityResult  requestCode  $requestCode  $resultCode")
        // Request codes 1 (overlay) and 991 (payment) tell the two flows apart; any other code
        // falls through to super.
        when (requestCode) {
            overlayRequestCode -> {
                Settings.canDrawOverlays(this)
            }
            paymentRequestCode -> {
                when (resultCode) {
                    // A successful result with no intent or no PaymentData leaves pendingPromise
                    // unsettled.
                    RESULT_OK -> {
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                        }
                    }
                    // Cancelling the payment sheet rejects with code "-1", the same code used when
                    // the account chooser closes without a choice.
                    RESULT_CANCELED -> {
                        Utility.i("rn_test", "LOAD_PAYMENT_DATA_REQUEST_CODE RESULT_CANCELED 0 ")
                        pendingPromise?.reject("-1", "")
                    }
                    // The promise is rejected with code "1" only when the intent carries a Status;
                    // otherwise it stays pending.
                    AutoResolveHelper.RESULT_ERROR -> {
                        Utility.i("rn_test", "LOAD_PAYMENT_DATA_REQUEST_CODE RESULT_ERROR 1 ")
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            handlePaymentError(it.statusCode)
                            if (it.statusCode == 409) {
                                pendingPromise?.reject("1", "")
                            } else {
                                pendingPromise?.reject("1", "")
                            }

                        }
                    }
                }
            }

        }

        // super is called last so ReactActivity still receives every result and can pass it on to
        // React Native modules.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Builds one ReactNativeHost per delegate on first use and caches it in nativeHost; onDestroy
     * clears it so the next activity gets a new host. The bundle path is the RN root, then
     * parentDirsName, then moduleName plus ".js", for example root/pay/index.js for parent "pay".
     * A null moduleName makes construction throw.
     */
    class DispatchDelegate(
        private val context: ReactActivity,
        private val parentDirsName: String?,
        moduleName: String?,
        private val mainComponentName: String?
    ) : ReactActivityDelegate(context, mainComponentName) {

        private val moduleName: String = moduleName!!
        private var nativeHost: ReactNativeHost? = null

        override fun onDestroy() {
            super.onDestroy()
            nativeHost?.clear()
        }

        /**
         * ARGS must be a JSON object of primitive values, each passed to JavaScript as a string.
         * Example: {"id":5,"from":"home"} gives id "5" and from "home". An empty object adds
         * nothing, and an empty ARGS skips parsing.
         */
        override fun getLaunchOptions(): Bundle? {
            val launchOption = Bundle()
            if (!TextUtils.isEmpty(ARGS)) {
                val jsonObject: JsonObject =
                    com.google.gson.JsonParser().parse(ARGS)
                        .getAsJsonObject()
                if (jsonObject.entrySet().size != 0) {
                    try {
                        for ((key, value1) in jsonObject.entrySet()) {
                            launchOption.putString(key, value1.asString)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            // lang is written after the ARGS entries, so it replaces any lang key that ARGS
            // supplied.
            launchOption.putString("lang", Constants.osName)
            Utility.i("rn_test", "MyReactActivity lang  " + Constants.osName)
            return launchOption
        }

        /**
         * Wraps the host returned by getReactNativeHost, so both hosts share the same bundle path
         * and package list.
         */
        override fun getReactHost(): ReactHost {
            return DefaultReactHost.getDefaultReactHost(context.application, reactNativeHost)
        }

        override fun getReactNativeHost(): ReactNativeHost {
            // Returns the cached host when one exists; otherwise it builds one, and also stores it
            // so later calls and onDestroy see the same instance.
            return nativeHost ?: object : DefaultReactNativeHost(context.application) {
                override fun getJSBundleFile(): String {
                    val file = RNUtils.rnRootDirs?.absolutePath + File.separator + parentDirsName + File.separator + moduleName + ".js"
                    Utility.i("rn_test", "MyReactActivity getJSBundleFile file  $file")
                    return file
                }
                // Adds the single companion MyReactPackage to the autolinked packages, so every
                // activity instance shares one package and one jsEventModule.
                override fun getPackages(): List<ReactPackage?> {
                    //导入自己创建的Package类
                    val packages = PackageList(MyApplication.instance()).packages
                    packages.add(reactPackage)
                    return packages
                }

                override fun getJSMainModuleName(): String {
                    return moduleName;
                }

                // Without developer support, the bundle always comes from getJSBundleFile and
                // never from a development server.
                override fun getUseDeveloperSupport(): Boolean {
                    return false
                }

                // Runs the old architecture with the Hermes engine.
                override val isNewArchEnabled: Boolean = false

                override val isHermesEnabled: Boolean = true

            }.also { nativeHost = it }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme = false
        // Passes null instead of savedInstanceState, so the base classes start fresh rather than
        // restoring saved state.
        super.onCreate(null);
        // Without a bundle directory the delegate would build a path with no directory, so the
        // activity closes; returning before registration matches the null check in onDestroy.
        if(TextUtils.isEmpty(PARENT_DIRS_NAME)){
            finish()
            return
        }
        // Registration is needed for the three onEvent handlers and is undone in onDestroy.
        eventBus = BusFactory.getEventBus()
        if (eventBus != null) {
            eventBus!!.register(this)
        }
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        jsonParser = JsonParser()
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBus != null) {
            eventBus!!.unregister(this)
        }
    }


    /**
     * Request code given to AutoResolveHelper and matched in onActivityResult.
     */
    private val paymentRequestCode = 991
    private var paymentsClient: PaymentsClient? = null
    private var eventBus: EventBus? = null
    private var popupWindow: RnMultiAccountPopupWindow? = null
    /**
     * Tracks whether the account chooser is open, so showAccountChooseWindow works as a toggle; it
     * is cleared when dismissal starts.
     */
    private var accountPopupShowing: Boolean = false
    /**
     * amount, toCurrency and accountId are written by startGooglePayment and read when the payment
     * result arrives.
     */
    private var amount: String? = null
    private var toCurrency: String? = null
    private var accountId: String? = null
    private var jsonParser: JsonParser? = null
    /**
     * The Google Pay promise, settled by onActivityResult or passed to the presenter on success.
     */
    private var pendingPromise: Promise? = null
    private var pendingArgs: java.util.HashMap<String, Any>? = null
    private var pendingSecurityPromise: Promise? = null

    /**
     * Stores the promise and the payment fields before any work, so the later result can use them.
     * A missing key makes the cast throw. paymentsClient must already exist from
     * possiblyShowGooglePayButton, or the !! throws. If no request can be built, the method
     * returns and the promise stays pending.
     */
    fun startGooglePayment(args: java.util.HashMap<String, Any>, promise: Promise) {
        pendingPromise = promise
        amount = args["amount"] as String
        toCurrency = args["to_currency"] as String
        accountId = args["account_id"] as String
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(amount, toCurrency)
            ?: return
        val request: PaymentDataRequest =
            PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the user interacting with it. Once completed,
        // onActivityResult will be called with the result.
        AutoResolveHelper.resolveTask(
            paymentsClient!!.loadPaymentData(request),
            this,
            paymentRequestCode
        )


    }

    fun forwardToPresenter(args: java.util.HashMap<String?, Any>?, promise: Promise) {
        // Narrows the key type with an unchecked cast so the map matches the presenter's
        // signature.
        presenter.sendMessage(args as java.util.HashMap<String, Any>?, promise)
    }

    /**
     * Wraps the arguments as {name, data} and emits them to JavaScript. Example: name "refresh"
     * sends an event whose name is "refresh". The promise resolves with null even when args is
     * null; if building the JSON throws, the promise is left unsettled.
     */
    fun sendMessageToRn(args: java.util.HashMap<String?, Any>?, promise: Promise) {
        try {
            if (args != null) {
                val name = args["name"] as String
                val data = args["data"]
                val property = JSONObject()
                property.put("name", name)
                property.put("data", data)
                callRn(RnUtil.convertJsonToMap(property))
            }
            promise.resolve(null)
            Utility.i("ReactNativeJS", " sendMessageToRn  ")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun callRn(data: Any?) {
        // Nothing is sent while the shared package has no jsEventModule.
        reactPackage.jsEventModule?.nativeCallRn(data)
    }

    /**
     * Works as a toggle on the UI thread. If the chooser is open, it is dismissed and this call's
     * promise is not settled here. Otherwise the popup is created once and reused: full window
     * width, and height equal to window height minus 50dp minus the status bar, for example 2000 −
     * 150 − 80 = 1770 px at density 3. Without a currency, nothing happens and the promise stays
     * pending.
     */
    fun showAccountChooseWindow(args: HashMap<String?, Any?>, promise: Promise) {
        runOnUiThread {
            Utility.i("google_pay", " showAccountChooseWindow  ")
            if (args["currency"] != null) {
                val currency = args["currency"] as String
                if (accountPopupShowing) {
                    accountPopupShowing = false
                    if (popupWindow != null) {
                        popupWindow!!.dismiss()
                    }
                } else {
                    accountPopupShowing = true
                    if (popupWindow == null) {
                        popupWindow = RnMultiAccountPopupWindow(
                            this, currency, WindowUtils.getWindowWidth(
                                this
                            ), WindowUtils.getWindowHeight(this) - BankUtil.dpToPx(
                                this,
                                50f
                            ) - StatusBarUtil.getStatusBarHeight(this), promise
                        )
                    }
                    // Because the popup is reused, the currency and promise are updated on every
                    // opening, not only when it is built.
                    popupWindow?.updateParams(currency, promise)

                    // Installed on each opening and tied to this call's promise, so closing
                    // without a choice rejects it with "-1".
                    popupWindow?.setDismissListener(object :
                        RnMultiAccountPopupWindow.OnDismissListener2() {
                        override fun onDismissed(accountSelect: Boolean) {
                            super.onDismissed(accountSelect)
                            if (!accountSelect) {
                                promise.reject("-1", "")
                                Utility.i(
                                    "ReactNativeJS",
                                    " showAccountChooseWindow setOnDismissListener "
                                )
                            }

                        }
                    })
                    popupWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {

                        }

                        // Cleared at the start of any dismissal, so the next call opens the
                        // chooser again instead of dismissing it.
                        override fun onDismissAnimationStart() {
                            super.onDismissAnimationStart()
                            accountPopupShowing = false
                        }
                    })
                    popupWindow?.refresh()
                    popupWindow?.showPopupWindow()
                    Utility.i("google_pay", " showAccountChooseWindow showPopupWindow ")
                }
            }
        }
    }

    fun showMessageOnUiThread(args: java.util.HashMap<String?, Any?>, promise: Promise) {
        // Switches to the UI thread because showing an error message touches views.
        runOnUiThread { showMessageFromRn(args, this, promise) }
    }

    private fun showMessageFromRn(
        args: java.util.HashMap<String?, Any?>,
        activity: MyReactActivity,
        promise: Promise
    ) {
        // type arrives as a JavaScript number (Double) and is truncated, for example 2.0 becomes
        // 2; a missing key or empty msg shows nothing, but the promise still resolves.
        if (args["type"] != null && args["msg"] != null) {
            val type = args["type"] as Double
            val msg = args["msg"] as String
            if (!TextUtils.isEmpty(msg)) {
                activity.showErrorMessage(type.toInt(), msg)
            }
        }
        promise.resolve(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExchangeAccount) {
        // Reloads the accounts; the result comes back through showAccountList, which saves it and
        // refreshes an open chooser.
        presenter.loadAccounts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddAccount) {
        // Closes the chooser first, then tells JavaScript about the new currency through a
        // "currency_add" event that carries the currency and its symbol.
        if (accountPopupShowing) {
            accountPopupShowing = false
            if (popupWindow != null) {
                popupWindow!!.dismiss()
            }
        }
        try {
            val account = JSONObject()
            account.put("currency", event.account)
            account.put(
                "symbol",
                BankUtil.getCurrencySymbol(userCenter, event.account)
            )
            val property = JSONObject()
            property.put("name", "currency_add")
            property.put("data", account)
            callRn(RnUtil.convertJsonToMap(property))
            Utility.i("ReactNativeJS", " showAccountChooseWindow onClick AddAccount ")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Request code matched in onActivityResult for the overlay permission result.
     */
    private val overlayRequestCode = 1

    // Resumes the pending request once the security verification with extra 10 has finished.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSecurityResult) {
        // Events with any other extra belong to other flows and must not resume this pending
        // request.
        if (event.extra != 10) return
        try{
            if (pendingArgs == null) return
            // Writes the verification fields into the nested param map in place, mapping code,
            // title, description and message to security_mode, security_code, username and
            // password.
            if (pendingArgs!!["param"] != null) {
                val params =
                    pendingArgs!!["param"] as java.util.HashMap<String?, Any?>?
                params?.put("security_mode", event.code)
                params?.put("security_code", event.title)
                params?.put("username", event.description)
                params?.put("password", event.message)
            }

            // Resends the original request with the original promise; a missing promise or a
            // failed cast is caught and only printed.
            presenter.sendMessage(pendingArgs, pendingSecurityPromise!!)

        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }


    }

    companion object {
        /**
         * Companion values are static and shared by every instance, including the single React
         * package.
         */
        private val reactPackage = MyReactPackage()
        /**
         * Used by both the delegate and getMainComponentName; it must be set before launch.
         */
        var MAIN_COMPONENT_NAME: String = ""
        val MODULE_NAME = "index"
        /**
         * An empty value makes onCreate finish the activity.
         */
        var PARENT_DIRS_NAME: String = ""
        /**
         * JSON object text that getLaunchOptions turns into launch options.
         */
        var ARGS: String = ""
    }

    /**
     * Resolves 1 when the readiness task completed successfully. Otherwise it resolves 0 and shows
     * a dialog that a tap outside cannot close, so only the OK button or Back dismisses it.
     */
    private fun onGooglePayTaskComplete(
        promise: Promise,
        activity: MyReactActivity,
        task: Task<*>
    ) {
        Utility.i("google_pay", " addOnCompleteListener  onComplete : Success ")
        if (task.isSuccessful) {
            promise.resolve(1)

        } else {
            promise.resolve(0)
            Utility.i("google_pay", " addOnCompleteListener  onComplete : failed ")
            val customDialog: Dialog? = CustomDialog2.Builder(activity)
                .setMessage(activity.getString(R.string.google_pay_unsupport))
                .setPositiveButton(activity.getString(R.string.button_text_ok),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                        }
                    }).create()
            if (customDialog != null) {
                customDialog.setCanceledOnTouchOutside(false)
            }
            customDialog?.show()
        }
    }
}
