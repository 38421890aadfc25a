/*
 * Wraps ARouter navigation so that callers open each screen with one method call instead of
 * building a route by hand. Each method builds a postcard from a fixed "/app/..." path, adds its
 * arguments as extras under string keys, and calls navigation. The target screen reads those
 * extras back by the same keys, so a key changed here must also change there. Several paths are
 * reached by more than one method with different key sets, so their targets must treat each extra
 * as optional. A few methods pass a NavigationCallback that broadcasts
 * WelcomeActivity.FINISH_ACTION or finishes the caller once the new screen has arrived. routeUrl
 * turns an arbitrary link into a web page, a direct route, or a login screen that carries the
 * link.
 */
package com.lanlaren.app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.WelcomeActivity
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.model.account.ExchangeExtraData
import com.lanlaren.app.model.announcement.AnnouncementResult
import com.lanlaren.app.model.closeAccount.CloseAccountReason
import com.lanlaren.app.model.exchange.TradingExchangeResult
import com.lanlaren.app.model.nimucard.CardApplyData
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.request.PayersDetails
import com.lanlaren.app.model.serverstate.SeverState
import com.lanlaren.app.model.stock.FieldBean
import com.lanlaren.app.ui.payment.eventbus.BankSelectBean
import com.lanlaren.app.ui.payment.eventbus.BanoSelectBean
import com.lanlaren.app.util.Utility
import java.net.URLEncoder

/**
 * Holds no state of its own. Every member lives in the companion object, so Kotlin calls go
 * through the class name and Java calls go through instance or getInstance().
 */
class RouterUtils {
    companion object {
    @JvmField
    val instance = this

    /**
     * Returns the same companion object as instance. Nothing is created lazily and no second
     * instance exists.
     */
    fun getInstance() = this

    /**
     * With no context, ARouter starts the target from the application context. The path must match
     * a registered route, or no screen opens.
     */
    fun openAddBankAccount() {
        ARouter.getInstance().build("/app/add_bank_acc").navigation()
    }

    /**
     * Uses the same path as openAddBankAccount. Only this method sends currency_code. A null code
     * is stored as a null extra, which reads back the same as an absent one.
     */
    fun openAddBankAccountWithCurrency(currencyCode: String?) {
        ARouter.getInstance().build("/app/add_bank_acc")
            .withString("currency_code", currencyCode)
            .navigation()
    }

    /**
     * TransactionResult goes into the Bundle as a Serializable. It and every object it holds must
     * be serializable when the Intent is marshalled.
     */
    fun openPaymentSuccessBpay(oj: TransactionResult) {
        ARouter.getInstance().build("/app/payment_success_bpay")
            .withSerializable("detail", oj)
            .navigation()
    }

    /**
     * fromType travels under the key type. The edit screen, not this method, decides what each
     * value means. openPhoneEdit, openPhoneEditCode and openEmailCode use the same key.
     */
    fun openEmailEdit(fromType: Int) {
        ARouter.getInstance().build("/app/email_edit")
            .withInt("type", fromType)
            .navigation()
    }

    fun openPhoneEdit(fromType: Int) {
        ARouter.getInstance().build("/app/phone_edit")
            .withInt("type", fromType)
            .navigation()
    }

    fun openAddBanoAccount() {
        ARouter.getInstance().build("/app/add_bano_acc")
            .navigation()
    }

    fun openAddBpay() {
        ARouter.getInstance().build("/app/add_bpay")
            .navigation()
    }

    /**
     * BANO 密码设置 页面跳转
     */
    fun openBanoPasswordDob(from: Int) {
        // from goes under type. openBanoPasswordSetWithBirth and openBanoPasswordSet open a
        // different path, bano_pwd_set.
        ARouter.getInstance().build("/app/bano_pwd_dob")
            .withInt("type", from)
            .navigation()
    }

    fun openInviteCode() {
        ARouter.getInstance().build("/app/invide_code").navigation()
    }

    /**
     * Forwards the phone number together with the same type value that openPhoneEdit sends. A null
     * phone becomes a null extra.
     */
    fun openPhoneEditCode(fromType: Int, phone: String?) {
        ARouter.getInstance().build("/app/phone_edit_code")
            .withInt("type", fromType)
            .withString("phone", phone)
            .navigation()
    }

    fun openUserEditProfile() {
        ARouter.getInstance().build("/app/user_edit_profile").navigation()
    }

    fun openLanguageChange() {
        ARouter.getInstance().build("/app/language_change").navigation()
    }

    /**
     * navigation(activity, requestCode) starts the screen for a result. Its answer comes back to
     * activity.onActivityResult with this requestCode. ARouter does this only for a non-negative
     * code.
     */
    fun openEditBanoId(activity: Activity, requestCode: Int) {
        ARouter.getInstance().build("/app/edit_banoid").navigation(activity, requestCode)
    }

    /**
     * Unlike the phone in openPhoneEditCode, email is non-null here, so callers must have a value
     * before they navigate.
     */
    fun openEmailCode(fromType: Int, email: String) {
        ARouter.getInstance().build("/app/email_code")
            .withInt("type", fromType)
            .withString("email", email)
            .navigation()
    }

    /**
     * Same body as openPayToCustomBank: both put the bean under bank. openPayToCustomBano uses the
     * key bano on the same path, so the pay screen can tell the two sources apart by which key is
     * present.
     */
    fun openPayToCustomBankSelection(bankSelectBean: BankSelectBean) {
        ARouter.getInstance().build("/app/paytocustom")
            .withSerializable("bank", bankSelectBean)
            .navigation()
    }

    /**
     * The keys num and aa_id carry currencyId and id. toSelectPayers reuses these keys on a
     * different path but sends had as a Serializable list of payers instead of a string list. A
     * null had is stored as null.
     */
    fun openRequestSearch(
        from: Int,
        currencyId: Int,
        amount: String,
        id: String,
        newVersion: Boolean,
        had: java.util.ArrayList<String>?
    ) {
        ARouter.getInstance().build("/app/request_search_new")
            .withInt("type", from)
            .withInt("num", currencyId)
            .withString("amount", amount)
            .withString("aa_id", id)
            .withBoolean("new_version", newVersion)
            .withStringArrayList("had", had)
            .navigation()
    }

    /**
     * Both request_cease methods share one path. Only this one sends content, and a null content
     * reads back like a missing extra.
     */
    fun openRequestCeaseWithContent(content: String?) {
        ARouter.getInstance().build("/app/request_cease")
            .withString("content", content)
            .navigation()
    }

    fun openRequestCease() {
        ARouter.getInstance().build("/app/request_cease")
            .navigation()
    }

    /**
     * payers is an ArrayList, which is Serializable. Each PayersDetails inside it must also be
     * serializable for withSerializable to marshal the list.
     */
    fun toSelectPayers(
        mode: Int,
        currencyId: Int,
        amount: String,
        id: String,
        newVersion: Boolean,
        payers: ArrayList<PayersDetails>
    ) {
        ARouter.getInstance().build("/app/friends")
            .withInt("type", mode)
            .withInt("num", currencyId)
            .withString("amount", amount)
            .withString("aa_id", id)
            .withBoolean("new_version", newVersion)
            .withSerializable("had", payers)
            .navigation()
    }

    /**
     * Shares request_result_order with openRequestResultOrderLink. This method sends num and
     * single_name but no link flag, so the receiver falls back to its own default for link.
     */
    fun toRequestResult(
        amount: String,
        symbol: String,
        num: String,
        url: String,
        name: String
    ) {
        ARouter.getInstance().build("/app/request_result_order")
            .withString("amount", amount)
            .withString("symbol", symbol)
            .withString("num", num)
            .withString("url", url)
            .withString("single_name", name)
            .navigation()
    }

    /**
     * Sends the link flag but not num or single_name. The result screen must handle both key sets
     * on the same path.
     */
    fun openRequestResultOrderLink(
        amount: String,
        symbol: String,
        url: String,
        hasLink: Boolean
    ) {
        ARouter.getInstance().build("/app/request_result_order")
            .withString("amount", amount)
            .withString("symbol", symbol)
            .withString("url", url)
            .withBoolean("link", hasLink)
            .navigation()
    }

    /**
     * orderId goes under bill. openRequestCollection sends amount on the same path instead, so
     * each entry supplies only one of the two keys.
     */
    fun openRequestCollectionBill(orderId: String) {
        ARouter.getInstance().build("/app/request_collection")
            .withString("bill", orderId)
            .navigation()
    }

    fun openRequestCollection(amount: String?) {
        ARouter.getInstance().build("/app/request_collection")
            .withString("amount", amount)
            .navigation()
    }

    /**
     * The list goes under uri. openImagePreviewSecondary uses uri2 on the same path, and the
     * preview screen picks its source by key. position is the index to show first.
     */
    fun openImagePreview(urls: java.util.ArrayList<String>, fromPosition: Int) {
        ARouter.getInstance().build("/app/image_preview")
            .withStringArrayList("uri", urls)
            .withInt("position", fromPosition)
            .navigation()
    }

    /**
     * Differs from openImagePreview only in the key uri2. The same position extra accompanies it.
     */
    fun openImagePreviewSecondary(urls: ArrayList<String>, fromPosition: Int) {
        ARouter.getInstance().build("/app/image_preview")
            .withStringArrayList("uri2", urls)
            .withInt("position", fromPosition)
            .navigation()
    }

    fun openRequestLinkCollection(amount: String) {
        ARouter.getInstance().build("/app/request_link_collection")
            .withString("amount", amount)
            .navigation()
    }

    fun openMsgCenter() {
        ARouter.getInstance().build("/app/msg_center")
            .navigation()
    }

    fun openMultiAccountChooseAdd() {
        ARouter.getInstance().build("/app/multi_account_choose_add")
            .navigation()
    }

    /**
     * type and title go under group_type and group_title. The list screen reads them by those
     * keys, not by parameter order.
     */
    fun openMsgCenterItemList(type: String, title: String) {
        ARouter.getInstance().build("/app/msg_center_item_list")
            .withString("group_type", type)
            .withString("group_title", title)
            .navigation()
    }

    fun openGuide() {
        ARouter.getInstance().build("/app/guide")
            .navigation()
    }

    /**
     * stock_id is the same key that openStockDetail and openStockCreateOrder use, so the stock
     * screens share one way of reading the id.
     */
    fun openStockHoldingDetail(stockId: String) {
        ARouter.getInstance().build("/app/stock_holding_detail")
            .withString("stock_id", stockId)
            .navigation()
    }

    /**
     * loginType travels under type. The chooser screen interprets the value.
     */
    fun openMultiAccountChoose(loginType: Int) {
        ARouter.getInstance().build("/app/multi_account_choose")
            .withInt("type", loginType)
            .navigation()
    }

    /**
     * activity serves as both the start context and the broadcast context. LocalBroadcastManager
     * reaches only receivers registered in this process.
     */
    fun openLogin(login: Int, activity: Context) {
        ARouter.getInstance().build("/app/login")
            .withInt("page", login)
            .navigation(
                activity,
                object : NavigationCallback {
                    // Found and lost are ignored. If /app/login is not registered, the call does
                    // nothing and sends no broadcast.
                    override fun onFound(postcard: Postcard) {}
                    override fun onLost(postcard: Postcard) {}
                    // This runs only after the login page has actually been started.
                    // WelcomeActivity.FINISH_ACTION is broadcast on arrival, so a lost or
                    // interrupted route leaves the current screen alone.
                    override fun onArrival(postcard: Postcard) {
                        LocalBroadcastManager.getInstance(activity)
                            .sendBroadcast(Intent(WelcomeActivity.FINISH_ACTION))
                    }

                    override fun onInterrupt(postcard: Postcard) {}
                }
            )
    }

    fun openLoginForGuide(loginActivity: Activity?, login: Int) {
        // CLEAR_TASK together with NEW_TASK makes login the only activity in a fresh task. The
        // caller is then finished on arrival, after FINISH_ACTION is broadcast.
        ARouter.getInstance().build("/app/login")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .withInt("page", login)
            .navigation(
                loginActivity,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {}
                    override fun onLost(postcard: Postcard) {}
                    override fun onArrival(postcard: Postcard) {
                        // loginActivity may be null. The broadcast then uses the postcard's
                        // context, which ARouter sets during navigation, and the safe call on the
                        // next line skips finishing.
                        LocalBroadcastManager.getInstance(loginActivity ?: postcard.context)
                            .sendBroadcast(Intent(WelcomeActivity.FINISH_ACTION))
                        loginActivity?.finish()
                    }

                    override fun onInterrupt(postcard: Postcard) {}
                }
            )
    }

    /**
     * Same as openLogin with toast set to true. Every login path sends the caller's value under
     * page.
     */
    fun openLoginWithToast(login: Int, activity: Context) {
        ARouter.getInstance().build("/app/login")
            .withBoolean("toast", true)
            .withInt("page", login)
            .navigation(
                activity,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {}
                    override fun onLost(postcard: Postcard) {}
                    override fun onArrival(postcard: Postcard) {
                        LocalBroadcastManager.getInstance(activity)
                            .sendBroadcast(Intent(WelcomeActivity.FINISH_ACTION))
                    }

                    override fun onInterrupt(postcard: Postcard) {}
                }
            )
    }

    /**
     * The bean goes under bano on the shared paytocustom path. openPayToCustomBank and
     * openPayToCustomBankSelection use bank instead.
     */
    fun openPayToCustomBano(banoSelectBean: BanoSelectBean) {
        ARouter.getInstance().build("/app/paytocustom")
            .withSerializable("bano", banoSelectBean)
            .navigation()
    }

    fun openPayToCustomBank(bankSelectBean: BankSelectBean) {
        ARouter.getInstance().build("/app/paytocustom")
            .withSerializable("bank", bankSelectBean)
            .navigation()
    }

    /**
     * result may be null. A null Serializable stored in the Bundle reads back as null in the
     * result screen.
     */
    fun openExchangeResult(result: TradingExchangeResult?) {
        ARouter.getInstance().build("/app/exchange_result")
            .withSerializable("data", result)
            .navigation()
    }

    fun openStockHoldingList() {
        ARouter.getInstance().build("/app/stock_holding_list")
            .navigation()
    }

    fun openStockPendingList() {
        ARouter.getInstance().build("/app/stock_pending_list")
            .navigation()
    }

    fun openStockSearch() {
        ARouter.getInstance().build("/app/stock_search")
            .navigation()
    }

    /**
     * stockName may be null, so the detail screen must cope with a missing name while stock_id is
     * always present.
     */
    fun openStockDetail(stockId: String, stockName: String?) {
        ARouter.getInstance().build("/app/stock_detail")
            .withString("stock_id", stockId)
            .withString("stock_name", stockName)
            .navigation()
    }

    /**
     * from goes under trade_type, together with the same stock_id and stock_name keys as
     * openStockDetail.
     */
    fun openStockCreateOrder(from: Int, stockId: String, stockName: String?) {
        ARouter.getInstance().build("/app/stock_create_order")
            .withInt("trade_type", from)
            .withString("stock_id", stockId)
            .withString("stock_name", stockName)
            .navigation()
    }

    fun openTradeReview(
        stockId: String,
        stockName: String,
        tradeType: Int,
        amount: String,
        price: String,
        autoType: Int,
        thruDate: String?,
        currencyId: String?,
        market: Int,
        orderInfo: String?,
        orderQty: ArrayList<FieldBean>?
    ) {
        // The extra keys do not follow the parameter names. tradeType goes under order_type,
        // autoType under expiry, thruDate under shares_fees, currencyId under share, market under
        // side and orderQty under quote. The review screen reads by key, so keep this mapping when
        // either side changes.
        ARouter.getInstance().build("/app/tradereviewactivity")
            .withString("stock_id", stockId)
            .withString("stock_name", stockName)
            .withInt("order_type", tradeType)
            .withString("amount", amount)
            .withString("price", price)
            .withInt("expiry", autoType)
            .withString("shares_fees", thruDate)
            .withString("share", currencyId)
            .withInt("side", market)
            .withString("order_info", orderInfo)
            .withSerializable("quote", orderQty)
            .navigation()
    }

    fun openUserStatement() {
        ARouter.getInstance().build("/app/user_statement")
            .navigation()
    }

    /**
     * The tab path is reached by six methods with different extras: none, index, language_change,
     * or transfer with login. The tab screen must treat each of these as optional.
     */
    fun openTab() {
        ARouter.getInstance().build("/app/tab")
            .navigation()
    }

    fun openTabAtIndex(index: Int) {
        ARouter.getInstance().build("/app/tab")
            .withInt("index", index)
            .navigation()
    }

    fun openTabLanguageChange(isLanguageChange: Boolean) {
        ARouter.getInstance().build("/app/tab")
            .withBoolean("language_change", isLanguageChange)
            .navigation()
    }

    fun openTabWithLogin(statusCode: String?, b: Boolean?) {
        // A null b is sent as login=false, so passing null opens the same tab screen as passing
        // false.
        if (b == null) {
            ARouter.getInstance().build("/app/tab")
                .withString("transfer", statusCode)
                .withBoolean("login", false)
                .navigation()
            return
        }
        ARouter.getInstance().build("/app/tab")
            .withString("transfer", statusCode)
            .withBoolean("login", b!!)
            .navigation()
    }

    /**
     * Follows the same null rule as openTabWithLogin. The flags clear the task so tab becomes the
     * only screen, and the login activity is finished on arrival.
     */
    fun openTabForLogin(statusCode: String?, b: Boolean?, loginActivity: Activity?) {
        if (b == null) {
            ARouter.getInstance().build("/app/tab")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("transfer", statusCode)
                .withBoolean("login", false)
                .navigation(
                    loginActivity,
                    object : NavigationCallback {
                        override fun onFound(postcard: Postcard) {}
                        override fun onLost(postcard: Postcard) {}
                        override fun onArrival(postcard: Postcard) {
                            // An Exception thrown while finishing is printed instead of being
                            // thrown out of the callback. The safe call skips this when no
                            // activity was given.
                            try {
                                loginActivity?.finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onInterrupt(postcard: Postcard) {}
                    }
                )
            return
        }
        // Same as the null branch except that login carries b. Keep the flags and callback of both
        // branches in step when changing either.
        ARouter.getInstance().build("/app/tab")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .withString("transfer", statusCode)
            .withBoolean("login", b!!)
            .navigation(
                loginActivity,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {}
                    override fun onLost(postcard: Postcard) {}
                    override fun onArrival(postcard: Postcard) {
                        try {
                            loginActivity?.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onInterrupt(postcard: Postcard) {}
                }
            )
    }

    fun openServer(data: SeverState?, maintain: Int) {
        // maintain goes under type and data under data. A null data reads back as null in the
        // server screen.
        ARouter.getInstance().build("/app/server2")
            .withInt("type", maintain)
            .withSerializable("data", data)
            .navigation()
    }

    fun openAddMoneyResult(oid: String, typeDescription: String?, amount: String?, activity: Activity) {
        // typeDescription goes under order_type_des. A nullable amount or description becomes a
        // null extra.
        ARouter.getInstance().build("/app/add_money_result")
            .withString("oid", oid)
            .withString("amount", amount)
            .withString("order_type_des", typeDescription)
            .navigation()
    }

    /**
     * The records screen is reached three ways: with no filter, with card_num, or with flow_type.
     * Each call sends at most one of those keys.
     */
    fun openTransactionRecords() {
        ARouter.getInstance().build("/app/transaction_records")
            .navigation()
    }

    fun openTransactionRecordsByCard(cardNum: String) {
        ARouter.getInstance().build("/app/transaction_records")
            .withString("card_num", cardNum)
            .navigation()
    }

    fun openTransactionRecordsByFlowType(type: String) {
        ARouter.getInstance().build("/app/transaction_records")
            .withString("flow_type", type)
            .navigation()
    }

    /**
     * flowType is sent as an Int under type. openTransactionRecordsByFlowType sends a String under
     * flow_type on a different path.
     */
    fun openTransactionDetails(oid: String, flowType: Int) {
        ARouter.getInstance().build("/app/transactions_details_new")
            .withString("oid", oid)
            .withInt("type", flowType)
            .navigation()
    }

    fun openNiumCardSecurity(cardId: String, virtualPhysical: String, cardType: String) {
        // virtualPhysical goes under card_type and cardType under card_payment.
        // openNiumCardSetting and openNiumCardFreeze use the same mapping, so the key, not the
        // parameter name, decides what the receiver sees.
        ARouter.getInstance().build("/app/niumcard_security")
            .withString("card_id", cardId)
            .withString("card_payment", cardType)
            .withString("card_type", virtualPhysical)
            .navigation()
    }

    fun openNiumCardSetting(cardId: String, virtualPhysical: String, cardType: String) {
        ARouter.getInstance().build("/app/niumcard_setting")
            .withString("card_id", cardId)
            .withString("card_payment", cardType)
            .withString("card_type", virtualPhysical)
            .navigation()
    }

    /**
     * The card id travels under cid here, not under card_id as in the other card routes, and flag
     * goes under type.
     */
    fun openNiumCardPin(flag: Int, cardId: String) {
        ARouter.getInstance().build("/app/niumcard_pin")
            .withInt("type", flag)
            .withString("cid", cardId)
            .navigation()
    }

    fun openNiumCardLimits(cardId: String) {
        ARouter.getInstance().build("/app/niumcard_limits")
            .withString("card_id", cardId)
            .navigation()
    }

    fun openNiumCardFreeze(cardId: String, virtualPhysical: String, cardType: String) {
        ARouter.getInstance().build("/app/niumcard_freeze")
            .withString("card_id", cardId)
            .withString("card_payment", cardType)
            .withString("card_type", virtualPhysical)
            .navigation()
    }

    fun openOpenAccFee() {
        ARouter.getInstance().build("/app/open_acc_fee")
            .navigation()
    }

    fun openOpenAccPayReview() {
        ARouter.getInstance().build("/app/open_acc_pay_review")
            .navigation()
    }

    fun openAddFriend() {
        ARouter.getInstance().build("/app/add_friend")
            .navigation()
    }

    fun openCloseAccountReason(data: CloseAccountReason) {
        // The reason object is marshalled as a Serializable under close_account.
        ARouter.getInstance().build("/app/close_account_reason")
            .withSerializable("close_account", data)
            .navigation()
    }

    /**
     * currStatus goes under transfer, the key that the login, tab and dialog routes also use for a
     * passed-through string.
     */
    fun openWelcome(currStatus: String?) {
        ARouter.getInstance().build("/app/welcome")
            .withString("transfer", currStatus)
            .navigation()
    }

    fun openUserCenter() {
        ARouter.getInstance().build("/app/user_center")
            .navigation()
    }

    /**
     * The key LANGUAGE is upper case. Bundle keys are case-sensitive, so the user center must read
     * exactly this spelling.
     */
    fun openUserCenterLanguage() {
        ARouter.getInstance().build("/app/user_center")
            .withBoolean("LANGUAGE", true)
            .navigation()
    }

    /**
     * Unlike withSerializable, withObject converts the object through ARouter's
     * SerializationService. The app must provide that service for this call to work.
     */
    fun openAnnouncement(oj: AnnouncementResult) {
        ARouter.getInstance().build("/app/announcement")
            .withObject("announcement", oj)
            .navigation()
    }

    fun openNiumCardPaySequence() {
        ARouter.getInstance().build("/app/nimucard_pay_sequence")
            .navigation()
    }

    /**
     * Step 4 sends only the two card strings. Steps 1 and 2 also carry CardApplyData under
     * current_step.
     */
    fun openNiumCardStep4(virtualPhysical: String, cardPayment: String) {
        ARouter.getInstance().build("/app/niumcard_step4")
            .withString("card_type", virtualPhysical)
            .withString("card_payment", cardPayment)
            .navigation()
    }

    /**
     * cardApplyData is marshalled as a Serializable under current_step, next to the same card_type
     * and card_payment keys used by step 4.
     */
    fun openNiumCardStep2(cardApplyData: CardApplyData, virtualPhysical: String, cardPayment: String) {
        ARouter.getInstance().build("/app/niumcard_step2")
            .withSerializable("current_step", cardApplyData)
            .withString("card_type", virtualPhysical)
            .withString("card_payment", cardPayment)
            .navigation()
    }

    fun openNiumCardStep1(cardApplyData: CardApplyData, virtualPhysical: String, cardPayment: String) {
        ARouter.getInstance().build("/app/niumcard_step1")
            .withSerializable("current_step", cardApplyData)
            .withString("card_type", virtualPhysical)
            .withString("card_payment", cardPayment)
            .navigation()
    }

    /**
     * Same as openLogin except for parameter order and the need for an Activity. FINISH_ACTION is
     * still broadcast only on arrival.
     */
    fun openLoginStep(activity: Activity, login: Int) {
        ARouter.getInstance().build("/app/login")
            .withInt("page", login)
            .navigation(
                activity,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {}
                    override fun onLost(postcard: Postcard) {}
                    override fun onArrival(postcard: Postcard) {
                        LocalBroadcastManager.getInstance(activity)
                            .sendBroadcast(Intent(WelcomeActivity.FINISH_ACTION))
                    }

                    override fun onInterrupt(postcard: Postcard) {}
                }
            )
    }

    fun openPdf(url: String, name: String) {
        // always_downloads is fixed to true by this method, so every PDF opened here carries that
        // flag.
        ARouter.getInstance().build("/app/pdf")
            .withString("url", url)
            .withBoolean("always_downloads", true)
            .withString("name", name)
            .navigation()
    }

    fun openOpenAccount() {
        ARouter.getInstance().build("/app/open_account")
            .navigation()
    }

    fun openVerifySuccess(actionType: Int) {
        ARouter.getInstance().build("/app/verify_success")
            .withInt("type", actionType)
            .navigation()
    }

    /**
     * serverJson is passed on as a raw string under transfer. The dialog screen does the parsing.
     */
    fun openInterfaceErrorDialog(serverJson: String?) {
        ARouter.getInstance().build("/app/app_open_interfaceerror_dialog")
            .withString("transfer", serverJson)
            .navigation()
    }

    /**
     * bano 设置页面跳转
     */
    fun openBanoPasswordSet(serverJson: String?, mContext: Context?) {
        // The empty callback reacts to nothing. Passing mContext only lets ARouter start from that
        // context when it is non-null.
        ARouter.getInstance().build("/app/bano_pwd_set")
            .withString("transfer", serverJson)
            .navigation(mContext, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                }

                override fun onArrival(postcard: Postcard?) {
                }

                override fun onInterrupt(postcard: Postcard?) {
                }
            })
    }

    fun openBanoPasswordSetSuccess(
        serverJson: String?,
        fromSourceType: Int
    ) {
        // fromSourceType goes under type_source, the same key that openBanoPasswordSetWithBirth
        // sends to bano_pwd_set.
        ARouter.getInstance().build("/app/bano_pwd_set_success")
            .withString("transfer", serverJson)
            .withInt("type_source", fromSourceType)
            .navigation()
    }

    /**
     * BANO 密码设置 页面跳转
     */
    fun openBanoPasswordSetWithBirth(fromSourceType: Int, birth: String) {
        // Same path as openBanoPasswordSet, but sends type_source and birth instead of transfer.
        ARouter.getInstance().build("/app/bano_pwd_set")
            .withInt("type_source", fromSourceType)
            .withString("birth", birth)
            .navigation()
    }

    fun openOpenAccountIxrerex(step: String) {
        // Each open-account step screen receives the current step string under step.
        // openPersonalInfoConfirm and the bind and bank methods below follow the same pattern.
        ARouter.getInstance().build("/app/open_account_ixrerex")
            .withString("step", step)
            .navigation()
    }

    fun openOpenAccountAgree(step: String) {
        ARouter.getInstance().build("/app/open_account_agree")
            .withString("step", step)
            .navigation()
    }

    fun openOpenAccountSignature(step: String) {
        ARouter.getInstance().build("/app/open_account_signature")
            .withString("step", step)
            .navigation()
    }

    fun openOpenAccountDob(step: String) {
        ARouter.getInstance().build("/app/open_account_dob")
            .withString("step", step)
            .navigation()
    }

    fun openBiometricNew(context: Context?, fromSourceType: Int, serverJson: String?) {
        // All four biometric methods share one path. This one fixes support_type to 1,
        // openBiometricBanoPwd to 2 and openBiometricAllDone to 3, and the caller's value goes
        // under source_type.
        ARouter.getInstance().build("/app/biometric")
            .withString("transfer", serverJson)
            .withInt("support_type", 1)
            .withInt("source_type", fromSourceType)
            .navigation(
                context,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onFound ")
                    }

                    override fun onLost(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onLost ")
                    }

                    override fun onArrival(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onArrival ")
                    }

                    override fun onInterrupt(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onInterrupt ")
                    }
                }
            )
    }

    fun openBiometricBanoPwd(context: Context?, from: Int, serverJson: String?) {
        // Sends support_type 2 with the caller's from under source_type. Otherwise it matches
        // openBiometricNew, including the logging callback.
        ARouter.getInstance().build("/app/biometric")
            .withString("transfer", serverJson)
            .withInt("support_type", 2)
            .withInt("source_type", from)
            .navigation(
                context,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onFound ")
                    }

                    override fun onLost(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onLost ")
                    }

                    override fun onArrival(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onArrival ")
                    }

                    override fun onInterrupt(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onInterrupt ")
                    }
                }
            )
    }

    fun openBiometricAllDone(context: Context?, fromSourceType: Int, serverJson: String?) {
        // Sends support_type 3. The transfer string and source_type are passed on as in the other
        // biometric entries.
        ARouter.getInstance().build("/app/biometric")
            .withString("transfer", serverJson)
            .withInt("support_type", 3)
            .withInt("source_type", fromSourceType)
            .navigation(
                context,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onFound ")
                    }

                    override fun onLost(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onLost ")
                    }

                    override fun onArrival(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onArrival ")
                    }

                    override fun onInterrupt(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onInterrupt ")
                    }
                }
            )
    }

    fun openBiometricServerRequest(
        context: Context?,
        supportType: Int,
        iscancel: Boolean,
        ispwd: Boolean,
        fromSourceType: Int
    ) {
        // Here the caller's fromSourceType goes under server_from and source_type is fixed at 4,
        // while supportType comes from the caller. iscancel and ispwd travel as support_back and
        // support_login_out.
        ARouter.getInstance().build("/app/biometric")
            .withBoolean("support_back", iscancel)
            .withBoolean("support_login_out", ispwd)
            .withInt("support_type", supportType)
            .withInt("server_from", fromSourceType)
            .withInt("source_type", 4)
            .navigation(
                context,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onFound ")
                    }

                    override fun onLost(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onLost ")
                    }

                    override fun onArrival(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onArrival ")
                    }

                    override fun onInterrupt(postcard: Postcard) {
                        Utility.i("BiometricUtils", " onInterrupt ")
                    }
                }
            )
    }

    fun openBpayAgree() {
        ARouter.getInstance().build("/app/bpay_agree")
            .navigation()
    }

    fun openPaymentReason(data: ExchangeExtraData?, activity: Activity, requestCode: Int) {
        // data may be null. The chosen reason comes back to activity.onActivityResult with
        // requestCode.
        ARouter.getInstance().build("/app/payment_reason")
            .withSerializable("reason", data)
            .navigation(activity, requestCode)
    }

    /**
     * 开户提交状态校验
     */
    fun openOpenAccountSubmitStateCheck() {
        ARouter.getInstance().build("/app/open_account_submit_state_check")
            .navigation()
    }

    /**
     * 自定义卡片页面
     */
    fun openCustomCard(
        cardId: String?,
        state: String?,
        cardState: Int,
        reason: String?,
        cardPayment: String?
    ) {
        // state goes under virtual_physical and reason under logo_completed_des.
        // openCustomCardReview sends the identical key set to its own path.
        ARouter.getInstance().build("/app/CustomCardActivity")
            .withString("card_id", cardId)
            .withString("virtual_physical", state)
            .withInt("card_state", cardState)
            .withString("logo_completed_des", reason)
            .withString("card_payment", cardPayment)
            .navigation()
    }

    /**
     * 自定义卡片提交结果页
     */
    fun openCustomCardReview(
        cardId: String?,
        state: String?,
        cardState: Int,
        reason: String?,
        cardPayment: String?
    ) {
        ARouter.getInstance().build("/app/CustomCardReviewActivity")
            .withString("card_id", cardId)
            .withString("virtual_physical", state)
            .withInt("card_state", cardState)
            .withString("logo_completed_des", reason)
            .withString("card_payment", cardPayment)
            .navigation()
    }

    fun openCloseAccountReasonResult(s: String?) {
        // s goes under data as a plain string.
        ARouter.getInstance().build("/app/close_account_reason_result")
            .withString("data", s)
            .navigation()
    }

    /**
     * 开户申请提交页面
     */
    fun openOpenAccountSubmit() {
        ARouter.getInstance().build("/app/open_account_submit")
            .navigation()
    }

    /**
     * 反馈页
     */
    fun openFeedback(activity: Activity, requestCode: Int) {
        // complaint is always true from here, and the screen's result returns to
        // activity.onActivityResult with requestCode.
        ARouter.getInstance().build("/app/feedback")
            .withBoolean("complaint", true)
            .navigation(activity, requestCode)
    }

    fun openPersonalInfoConfirm(step: String) {
        ARouter.getInstance().build("/app/open_account_personal_info_confirm")
            .withString("step", step)
            .navigation()
    }

    fun openOpenAccountUserTax(step: String) {
        ARouter.getInstance().build("/app/open_account_user_tax")
            .withString("step", step)
            .navigation()
    }

    fun openOpenAccountFund(step: String) {
        ARouter.getInstance().build("/app/open_account_fund")
            .withString("step", step)
            .navigation()
    }

    /**
     * 开户-邮箱绑定页面
     */
    fun openOpenAccountEmailBind(step: String) {
        ARouter.getInstance().build("/app/open_account_email_bind")
            .withString("step", step)
            .navigation()
    }

    fun openOpenAccountEmailBindVerify(step: String, email: String) {
        // Forwards the email being verified together with the step, so the verify screen receives
        // both.
        ARouter.getInstance().build("/app/open_account_email_bind_verify")
            .withString("step", step)
            .withString("email", email)
            .navigation()
    }

    /**
     * 开户-银行卡相关页面
     */
    fun openOpenAccountBank(step: String) {
        ARouter.getInstance().build("/app/open_account_bank")
            .withString("step", step)
            .navigation()
    }

    fun openActiveCardWaiting(requestId: String) {
        // requestId goes under request_id for the waiting screen.
        ARouter.getInstance().build("/app/active_card_waiting")
            .withString("request_id", requestId)
            .navigation()
    }

    fun openPaymentSuccess(oj: TransactionResult) {
        // Same payload as openPaymentSuccessBpay, with TransactionResult under detail, but on the
        // payment_success path.
        ARouter.getInstance().build("/app/payment_success")
            .withSerializable("detail", oj)
            .navigation()
    }

    fun routeUrl(url: String?, context: Context) {
        // A null or empty url does nothing.
        if (!TextUtils.isEmpty(url)) {
            // Any url containing http anywhere, including https, opens the web route with the url
            // unchanged. This test runs before the login check, so web links open whether or not
            // the user is logged in.
            if (url!!.contains("http")) {
                ARouter.getInstance().build("/app/web").withString("url", url).navigation()
                return
            }
            // For a logged-in user, the url is parsed and routed directly. A HandlerException is
            // printed and swallowed, so a bad link leaves the current screen as it is.
            if (UserCenterFactory.getInstance(context).isLoggedIn()) {
                try {
                    ARouter.getInstance().build(Uri.parse(url)).navigation()
                } catch (noRouteFoundException: HandlerException) {
                    noRouteFoundException.printStackTrace()
                }
                return
            }
            // A logged-out user's link that isRoutableScheme rejects, which is one pointing at the
            // login deep link, is routed directly. This keeps a login link from being wrapped
            // inside another login link.
            if (!isRoutableScheme(url)) {
                try {
                    ARouter.getInstance().build(Uri.parse(url)).navigation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            try {
                val port = StringBuffer()
                    .append("/app/login")
                    .append("?")
                    .append("transfer")
                    .append("=")
                    .append(URLEncoder.encode(url, "UTF-8"))

                try {
                    // A HandlerException here is dropped without printing. Any other exception
                    // reaches the outer catch and is printed.
                    ARouter.getInstance().build(Uri.parse(port.toString())).navigation()
                } catch (e: HandlerException) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isRoutableScheme(scheme: String): Boolean {
        if (TextUtils.isEmpty(scheme)) {
            return false
        }
        if (scheme.contains("bano://gate/app/login")) {
            return false
        }
        return true
    }
}
}
