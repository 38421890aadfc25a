/*
 * Loads the server config and times GET requests to each line's ping URL, reporting both to
 * LineActivityView. The config load uses the Rx scheduler helper and is registered with
 * addDisposable. Ping requests go directly to an OkHttp client from OkHttpClientProvider instead.
 */
package com.lanlaren.app.ui.test

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.account.ConfigLineTest
import com.lanlaren.app.net.OkHttpClientProvider
import com.lanlaren.app.net.RetrofitHelper
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class LineActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<LineActivityView?>(retrofitHelper) {
    fun loadConfig() {
        addDisposable(
            retrofitHelper.getConfig()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ConfigBean?>(view) {
                    override fun onNext(bean: ConfigBean?) {
                        view?.onConfigLoaded(bean)
                    }
                })
        )
    }

    // Stores the round-trip time of a GET to the line's ping URL
    fun testPing(ping: ConfigLineTest) {
        val client = OkHttpClientProvider.getDnsClient()
        val request = Request.Builder()
            .url(ping.ping)
            .get()
            .build()

        // enqueue runs the request off the caller's thread. The view reaches the UI from here only
        // through its own runOnUiThread hop.
        client.newCall(request).enqueue(object : Callback {
            // A failed request leaves pingData at its reset value.
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
                if (response.isSuccessful) {
                    // Uses OkHttp's send and receive timestamps. For example, a request sent at
                    // 1000 and answered at 1085 stores "85", which the adapter shows as "85ms".
                    val pingTime: Long = response.receivedResponseAtMillis - response.sentRequestAtMillis
                    ping.pingData = pingTime.toString() + ""
                    view?.onPingUpdated()
                }
            }
        })

    }
}
