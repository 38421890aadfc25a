/*
 * Shows a server-outage screen built from the routed SeverState, with an optional close button,
 * action button, title, content and icon. onCreate binds the state through updateState, which
 * always posts to the UI thread before bindState runs. The action button either routes to btn_url
 * or, when that is empty, posts a health check. The reply to that check can close the page or
 * rebind it as type 2 or 3. A SeverDownEvent on the shared bus also closes the page, and each bind
 * re-evaluates the back-press callback so the system back key is swallowed while show_close is 0.
 */
package com.lanlaren.app.ui.serverState

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.Constants
import com.lanlaren.app.databinding.ActivitySeverDown2Binding
import com.lanlaren.app.model.serverstate.SeverState
import com.lanlaren.app.model.serverstate.SeverStateBean
import com.lanlaren.app.net.OkHttpClientProvider
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.Utility
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.IOException
import kotlin.jvm.JvmField
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Route(path = "/app/server2")
class SeverDown2Activity : BaseActivity() {

    /**
     * Injected by ARouter from the "type" extra; 2 selects the clock icon in bindState, any other
     * value the alternate drawable.
     */
    @Autowired(name = "type")
    @JvmField
    var pageType = 2
    /**
     * Injected from the "data" extra; without it onCreate sets nothing up.
     */
    @Autowired(name = "data")
    @JvmField
    var severState: SeverState? = null
    /**
     * Built with serializeNulls in onCreate; stays null when no state was routed, and then
     * onResponse skips parsing.
     */
    private var gson: Gson? = null
    private var eventBus: EventBus? = null
    lateinit var viewBinding: ActivitySeverDown2Binding
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no state, onCreate returns before the layout is set and before bus registration, so
        // eventBus stays null and the unregister in onDestroy is skipped.
        severState ?: return // 为空则不初始化
        gson = GsonBuilder().serializeNulls().create()
        eventBus = BusFactory.getEventBus()
        eventBus?.register(this)
        viewBinding = ActivitySeverDown2Binding.inflate(LayoutInflater.from(this))
        // backPressCallback is a property initialized when the activity is constructed, so it
        // already exists here; registering it with this lifecycle owner removes it on destroy.
        setContentView(viewBinding.root)
        // 系统返回时
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        updateState(severState)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Rapid repeat taps are dropped before any action.
        if(BankUtil.isDoubleClick()) return
        when (v?.id) {
            // 关闭
            R.id.close -> finish()

            // 重试
            R.id.btn_done -> {
                // An empty or missing btn_url turns the button into a retry: a health check is
                // posted to the server URL with the OS name as lang. Otherwise the URL is handed
                // to the router.
                if (severState?.btn_url.isNullOrEmpty()) {
                    showLoading()
                    val client = OkHttpClientProvider.getClient()
                    val json = JSONObject()
                    json.put("lang", Constants.osName)
                    val body: RequestBody = json.toString().toRequestBody(
                        "application/json; charset=UTF-8".toMediaTypeOrNull()
                    )
                    val request: Request = Request.Builder()
                        .url(ServerDownUtils.getInstance().getServerUrl() + "/bano_service/health")
                        .post(body)
                        .build()
                    Utility.i("ServerDownUtils", "start:-- " + request.url)
                    // OkHttp runs these callbacks on a worker thread, so UI work inside is wrapped
                    // in runOnUiThread.
                    client.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            runOnUiThread {
                                // 请求失败不做提示
                                showEmptyView()
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // The loading view is cleared for any HTTP reply, before status or
                            // body are examined.
                            runOnUiThread { showEmptyView() }
                            // A failed status only closes the response; a successful one is
                            // consumed and closed by string().
                            if (!response.isSuccessful) response.close()
                            if (response.isSuccessful) {
                                val result = response.body?.string()
                                if (gson != null) {
                                    Utility.i("ServerDownUtils", "result:== " + result)
                                    // Malformed JSON yields null, so nothing below runs and the
                                    // page keeps its current state.
                                    val severStateBean = try {
                                        gson!!.fromJson(result, SeverStateBean::class.java)
                                    } catch (e: JsonParseException) {
                                        null
                                    }
                                    // Types 0 and 1 close the page; 2 and 3 also switch the icon
                                    // type and rebind. Any type, including an unknown one, still
                                    // replaces severState, which later btn_url and show_close
                                    // checks read.
                                    severStateBean?.data?.let { state ->
                                        severState = state
                                        if (state.type == 0) {
                                            finish()
                                        } else if (state.type == 1) {
                                            finish()
                                        } else if (state.type == 2) {
                                            pageType = 2
                                            updateState(state)
                                        } else if (state.type == 3) {
                                            pageType = 3
                                            updateState(state)
                                        }
                                    }
                                }
                            }
                        }
                    })
                } else {
                    RouterUtils.instance.routeUrl(severState?.btn_url, this@SeverDown2Activity)
                }
            }
            else -> {}
        }
    }

    /**
     * Created disabled with an empty handler: while enabled it consumes back presses so they do
     * nothing.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }

    // 不显示关闭按钮时拦截系统返回
    fun updateBackCallback() {
        // A null state or null show_close gives false, leaving back navigation normal.
        backPressCallback.isEnabled = severState?.show_close == 0
    }


    /**
     * Any SeverDownEvent posted on the bus closes the page, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SeverDownEvent) {
        finish()
    }


    /**
     * Callable from the OkHttp callback thread because binding is posted to the UI thread.
     */
    fun updateState(severState: SeverState?) {
        runOnUiThread { bindState(severState) }
    }

    private fun bindState(severState: SeverState?) {
        updateBackCallback()
        if (severState != null) {
            // The close button keeps its space but is invisible when show_close is 0; a null state
            // shows it.
            if (severState.show_close == 0) { // 隐藏
                viewBinding.close.visibility = View.INVISIBLE
            } else { // 显示
                viewBinding.close.visibility = View.VISIBLE
            }
        } else {
            viewBinding.close.visibility = View.VISIBLE
        }
        viewBinding.close.setOnClickListener(this)
        // The action button is only made visible when it has a title; otherwise its visibility is
        // left unchanged.
        if (!TextUtils.isEmpty(severState?.btn_title)) { // 按钮显示
            viewBinding.btnDone.visibility = View.VISIBLE
            viewBinding.btnDone.text = severState?.btn_title
        }
        viewBinding.btnDone.setOnClickListener(this)
        // Title and content each collapse with GONE when empty or null.
        if (TextUtils.isEmpty(severState?.title)) { // 隐藏
            viewBinding.title.visibility = View.GONE
        } else {
            viewBinding.title.visibility = View.VISIBLE
            viewBinding.title.text = severState?.title
        }
        if (TextUtils.isEmpty(severState?.content)) { // 隐藏
            viewBinding.content.visibility = View.GONE
        } else {
            viewBinding.content.visibility = View.VISIBLE
            viewBinding.content.text = severState?.content
        }

        // The local drawable is set first and reused as the Glide placeholder and error image, so
        // it stays on screen unless the icon loads.
        if (pageType == 2) {
            viewBinding.icon.setImageResource((R.drawable.server_down_clock))
            Glide.with(this).load(severState?.icon).placeholder(R.drawable.server_down_clock)
                .error(R.drawable.server_down_clock).into(viewBinding.icon)
        } else {
            viewBinding.icon.setImageResource((R.drawable.sever_down_3))
            Glide.with(this).load(severState?.icon).placeholder(R.drawable.sever_down_3)
                .error(R.drawable.sever_down_3).into(viewBinding.icon)
        }
    }
    companion object

}
