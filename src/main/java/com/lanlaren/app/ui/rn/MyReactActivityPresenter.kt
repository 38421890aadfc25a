/*
 * Bridges React Native calls to the app's Retrofit layer and reports results either to the view or
 * to a React Native Promise. Each request goes through retrofitHelper, passes through
 * RxUtil.rxFlowableSchedulerHelper, is subscribed with a CommonSubscriber bound to the view, and
 * is registered with addDisposable. sendRequest shares the sessionId field with setSessionId: it
 * creates an id when the field is empty and clears it after every response or error. sendMessage
 * reads a loosely typed map, picks one of three auth numbers and settles the promise from the
 * parsed body, except for code 1994, where the view takes over.
 */
package com.lanlaren.app.ui.rn

import android.text.TextUtils
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.net.CommonHttpRrrorException
import com.lanlaren.app.net.HttpModule
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import com.facebook.react.bridge.Promise
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor parameter is not a property, so methods reach the helper through the
 * retrofitHelper member inherited from RxPresenter.
 */
class MyReactActivityPresenter @Inject
constructor(retrofitHelper: RetrofitHelper) : RxPresenter<MyReactActivityView>(retrofitHelper) {
    var jsonParser: JsonParser

    init {
        jsonParser = JsonParser()
    }

    // Fetches accounts with an empty string argument and forwards the possibly null result to
    // view.showAccountList; the onComplete and onError overrides only defer to CommonSubscriber.
    fun loadAccounts() {
        addDisposable(retrofitHelper.getAccounts("")
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<AccountList?>(view) {
                    override fun onNext(accountList: AccountList?) {
                        this@MyReactActivityPresenter.view.showAccountList(accountList)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                }))
    }

    // Toggles the view from the "show" entry, which is cast to Double: 1.0 calls showLoading, and
    // any other number, such as 0.0, calls showEmptyView. A null or empty map does nothing.
    fun applyShowFlag(map: HashMap<String, Any>?) {
        if (map != null && map.size > 0) {
            val show = map["show"] as Double
            if (show == "1".toDouble()) {
                view!!.showLoading()
            } else {
                view!!.showEmptyView()
            }
        }
    }

    // Read by sendRequest; null or empty means the next sendRequest creates a fresh id.
    @JvmField
    var sessionId: String? = null
    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    // Sends a deposit request through getGooglePayDeposit with the session id and the given
    // values, then resolves the promise with the response JSON converted by
    // RnUtil.convertJsonToMap. Every failure rejects with code "1" and an empty message; when the
    // promise is null, the only effect of the outcome is the session reset.
    @Throws(JSONException::class)
    fun sendRequest(keyCusomerId: String?, productId: String?, recCry: String?, recAm: String?, amount: String?, promise: Promise?) {
        // An empty id is replaced by BankUtil.md5 of "android++" followed by the current time in
        // milliseconds, so calls made in different milliseconds hash different inputs.
        if (TextUtils.isEmpty(sessionId)) sessionId = BankUtil.md5("android++" + System.currentTimeMillis())
        addDisposable(retrofitHelper.getGooglePayDeposit(sessionId!!, keyCusomerId, productId, recCry, recAm, amount)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {
                    override fun onNext(responseBody: ResponseBody?) {
                        try {
                            val result = responseBody?.string()
                            // Cleared as soon as the body is read, so the next sendRequest builds
                            // a new id; if reading or parsing throws, the catch below clears it
                            // instead.
                            setSessionId(null)
                            if (promise != null) {
                                promise.resolve(RnUtil.convertJsonToMap(JSONObject(result)))
                            }
                        } catch (e: Exception) {
                            setSessionId(null)
                            promise?.reject("1", "", e)
                        } finally {
                            // Closing in finally releases the body on both the success and the
                            // failure path.
                            responseBody?.close()
                        }
                    }

                    // Network and HTTP errors also clear the id, so a failed attempt never carries
                    // its id into the next call.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        setSessionId(null)
                        if (promise != null) promise.reject("1", "", e)
                    }
                }))
    }

    // Relays a request described by the map's url, method, param, auth_type and
    // param_needs_second_encrypt entries. Numeric entries are cast to Double and then turned into
    // Int. A null map returns without settling the promise.
    fun sendMessage(map: HashMap<String, Any>?, promise: Promise) {
        map?.let { it ->
            var url = it["url"] as String
            // URLs starting with "http" are kept; a relative path such as "/user/info" becomes
            // getBaseHost(...) + "/user/info". An empty URL stays empty and is rejected further
            // down.
            url = if (TextUtils.isEmpty(url) || url.startsWith("http")) {
                url
            } else {
                HttpModule.getBaseHost(MyApplication.instance(), false) + url
            }
            // A missing method stays 0 and means POST; any other value, for example 1.0 becoming
            // 1, means GET.
            var method = 0
            if (it["method"] != null) {
                method = (it["method"] as Double?)!!.toInt()
            }
            val methodStr = if (method == 0) "POST" else "GET"
            var parameters: HashMap<String, Any>? = null
            if (it.get("param") != null) {
                parameters = it["param"] as HashMap<String, Any>
            }
            // auth_type picks the branch below: 2 and 1 are sent with that number, and a missing
            // entry or any other value is sent with 0.
            var authType: Int? = null
            if (it["auth_type"] != null) {
                authType = (it["auth_type"] as Double?)!!.toInt()
            }

            var needSecond: HashMap<String, Any>? = null
            if (it["param_needs_second_encrypt"] != null) {
                needSecond = it["param_needs_second_encrypt"] as HashMap<String, Any>
            }

            // Nothing is ever put into headParam, so every branch sends "{}" as the header string.
            val headParam = JSONObject()
            // With no param entry, or if building the JSON throws, the body sent is "{}".
            var contentJson: JSONObject? = JSONObject()
            if (parameters != null) {
                try {
                    contentJson = JSONObject(parameters)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            try {
                // This return leaves sendMessage itself because let is inline, so an empty URL
                // sends nothing and rejects the promise.
                if (TextUtils.isEmpty(url)) {
                    promise.reject("3", MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                    return
                }
                var requestAction: Flowable<ResponseBody>? = null
                when {
                    // The three branches differ only in the auth number passed to sendBaseRequest;
                    // parsing and error handling are identical.
                    authType != null && authType == "2".toInt() -> {
                        requestAction = retrofitHelper.sendBaseRequest(url,
                                contentJson.toString(), methodStr, "2".toInt(), headParam.toString())
                        addDisposable(requestAction!!
                                .compose(RxUtil.rxFlowableSchedulerHelper())
                                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {
                                    override fun onNext(responseBody: ResponseBody?) {
                                        try {
                                            val result = responseBody?.string()
                                            // An empty body makes Gson return null, and then
                                            // the promise is rejected.
                                            val securityResult = Gson().fromJson<SecurityResult>(result, SecurityResult::class.java)
                                            // The same string is parsed twice: Gson reads only the
                                            // code into SecurityResult, and org.json parses it
                                            // again to build the map handed to the promise.
                                            if (securityResult != null) {
                                                // Code 0 and every code other than 1994 resolve with
                                                // the full body. 1994 passes the original request
                                                // map, the pending promise and the parsed result to
                                                // the view, and nothing in this method settles that
                                                // promise afterwards.
                                                when (securityResult.code) {
                                                    0 -> promise.resolve(RnUtil.convertJsonToMap(JSONObject(result)))
                                                    1994 -> this@MyReactActivityPresenter.view
                                                            ?.showSecurityVerification(it, promise, securityResult)
                                                    else -> promise.resolve(RnUtil.convertJsonToMap(JSONObject(result)))
                                                }
                                            } else {
                                                promise.reject("3",
                                                        MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                            }

                                        } catch (e: Exception) {
                                            // A failing read or malformed JSON lands here and
                                            // rejects with code "3" and the generic network
                                            // message.
                                            promise.reject("3",
                                                    MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                        } finally {
                                            responseBody?.close()
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        // A CommonHttpRrrorException resolves rather than rejects,
                                        // so JavaScript receives an object with the exception's
                                        // code and msg as ordinary data; any other error rejects
                                        // with code "3".
                                        if (e is CommonHttpRrrorException) {
                                            try {
                                                val commonJson = JSONObject()
                                                commonJson.put("code", e.code)
                                                commonJson.put("msg", e.msg)
                                                promise.resolve(RnUtil.convertJsonToMap(commonJson))
                                            } catch (e1: Exception) {
                                                e1.printStackTrace()
                                            }
                                        } else {
                                            try {
                                                promise.reject("3",
                                                        MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                            } catch (e1: Exception) {
                                                e1.printStackTrace()
                                            }
                                        }
                                    }
                                }))
                    }
                    // Same handling as the branch above, with auth number 1.
                    authType != null && authType == "1".toInt() -> {
                        requestAction = retrofitHelper.sendBaseRequest(url,
                                contentJson.toString(), methodStr, "1".toInt(), headParam.toString())
                        addDisposable(requestAction!!
                                .compose(RxUtil.rxFlowableSchedulerHelper())
                                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {
                                    override fun onNext(responseBody: ResponseBody?) {
                                        try {
                                            val result = responseBody?.string()
                                            val securityResult = Gson().fromJson<SecurityResult>(result, SecurityResult::class.java)
                                            if (securityResult != null) {
                                                when (securityResult.code) {
                                                    0 -> promise.resolve(RnUtil.convertJsonToMap(JSONObject(result)))
                                                    1994 -> this@MyReactActivityPresenter.view
                                                            ?.showSecurityVerification(it, promise, securityResult)
                                                    else -> promise.resolve(RnUtil.convertJsonToMap(JSONObject(result)))
                                                }
                                            } else {
                                                promise.reject("3",
                                                        MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                            }

                                        } catch (e: Exception) {
                                            promise.reject("3",
                                                    MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                        } finally {
                                            responseBody?.close()
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        if (e is CommonHttpRrrorException) {
                                            try {
                                                val commonJson = JSONObject()
                                                commonJson.put("code", e.code)
                                                commonJson.put("msg", e.msg)
                                                promise.resolve(RnUtil.convertJsonToMap(commonJson))
                                            } catch (e1: Exception) {
                                                e1.printStackTrace()
                                            }
                                        } else {
                                            try {
                                                promise.reject("3",
                                                        MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                            } catch (e1: Exception) {
                                                e1.printStackTrace()
                                            }
                                        }
                                    }
                                }))
                    }
                    else -> {
                        // Fallback for a missing auth_type or any value other than 1 or 2; it is
                        // sent with auth number 0.
                        requestAction = retrofitHelper.sendBaseRequest(url,
                                contentJson.toString(), methodStr, 0,
                                headParam.toString())
                        addDisposable(requestAction!!
                                .compose(RxUtil.rxFlowableSchedulerHelper())
                                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {
                                    override fun onNext(responseBody: ResponseBody?) {
                                        try {
                                            val result = responseBody?.string()
                                            val securityResult = Gson().fromJson<SecurityResult>(result, SecurityResult::class.java)
                                            if (securityResult != null) {
                                                when (securityResult.code) {
                                                    0 -> promise.resolve(RnUtil.convertJsonToMap(JSONObject(result)))
                                                    1994 -> this@MyReactActivityPresenter.view
                                                            ?.showSecurityVerification(it, promise, securityResult)
                                                    else -> promise.resolve(RnUtil.convertJsonToMap(JSONObject(result)))
                                                }
                                            } else {
                                                promise.reject("3",
                                                        MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                            }
                                        } catch (e: Exception) {
                                            promise.reject("3",
                                                    MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                        } finally {
                                            responseBody?.close()
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        if (e is CommonHttpRrrorException) {
                                            try {
                                                val commonJson = JSONObject()
                                                commonJson.put("code", e.code)
                                                commonJson.put("msg", e.msg)
                                                promise.resolve(RnUtil.convertJsonToMap(commonJson))
                                            } catch (e1: Exception) {
                                                e1.printStackTrace()
                                            }
                                        } else {
                                            try {
                                                promise.reject("3",
                                                        MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
                                            } catch (e1: Exception) {
                                                e1.printStackTrace()
                                            }
                                        }
                                    }
                                }))
                    }
                }

            } catch (e: Exception) {
                // Exceptions thrown while building or subscribing are logged and reject the
                // promise.
                e.printStackTrace()
                promise.reject("3", MyApplication.instance().applicationContext.getString(R.string.error_net_1001))
            }
        }

    }
}
