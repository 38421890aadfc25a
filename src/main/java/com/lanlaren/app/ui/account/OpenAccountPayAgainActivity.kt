/*
 * Shows the account type of a pending open-account payment and lets the user continue paying or
 * cancel. onCreate binds the layout, registers for EventOpenAccount and starts the pending-payment
 * query. onWaitOpenAccountPayResult stores the answer in payResult and draws one item row; a null
 * answer instead routes to the configured account-status path and closes the screen. The pay-again
 * button relies on that stored result, and onOpenAccountPayResult shows a message and closes
 * shortly after.
 */
package com.lanlaren.app.ui.account

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityOpenAccountPayAgainBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.ConfigData
import com.lanlaren.app.model.openaccount.WaitOpenAccountPayResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/open_acc_pay_review")
class OpenAccountPayAgainActivity :
    BasePresenterActivity<OpenAccountPayAgainActivityPresenter>(), OpenAccountPayAgainActivityView{
    lateinit var viewBinding: ActivityOpenAccountPayAgainBinding
    private var eventBus: EventBus? = null
    private var payResult: WaitOpenAccountPayResult? = null
    /**
     * Handler() binds to the looper of the thread that creates the activity, so the delayed finish
     * runs on the main thread.
     */
    private val handler = Handler()
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountPayAgainBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        eventBus = BusFactory.getEventBus()
        eventBus?.let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.cancleBtn.setOnClickListener(this)
        viewBinding.payAgain.setOnClickListener(this)
        // onRetry repeats this same query.
        presenter.queryWaitOpenAccountPay()
        presenter.requestByParam("bano_reg_zaici_zhifu_click")
    }

    /**
     * Any non-null result counts. The message is shown and finish runs 500 ms later, so the text
     * stays visible briefly before the activity closes.
     */
    override fun onOpenAccountPayResult(result: BaseResult?) {
        if (result != null) {
            showErrorMessage(1, getString(R.string.open_account_pay_3))
            handler.postDelayed({ finish() }, 500)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (BankUtil.isDoubleClick()) return
        val vId: Int? = v?.id
        if (vId == R.id.back_img) {
            finish()
        } else if (vId == R.id.cancle_btn) {
            // Cancel sends its key and calls queryOpenAccountPay; it does not close the screen
            // here.
            presenter.requestByParam("bano_reg_quxiao_renzheng_click")
            presenter.queryOpenAccountPay()
        } else if (vId == R.id.pay_again) {
            // A tap before a result has been stored is ignored. Otherwise it routes to the stored
            // pay_url and closes the screen.
            payResult?.let {
                presenter.requestByParam("bano_reg_jixu_zhifu_click")
                RouterUtils.instance.routeUrl(it.data?.pay_url, this@OpenAccountPayAgainActivity)
                finish()
            }
        }
    }

    override fun onWaitOpenAccountPayResult(result: WaitOpenAccountPayResult?) {
        // Stored before anything else. A null result also clears payResult, which disables
        // pay-again.
        payResult = result
        result?.data?.let {
            // Clearing parentL first keeps a repeated call, e.g. after a retry, from stacking a
            // second row.
            viewBinding.parentL.removeAllViews()
            it.account_type?.let { accountType ->
                val view: View = LayoutInflater.from(this).inflate(R.layout.open_account_choose_item, null)
                (view.findViewById<View>(R.id.left_title) as TextView).text = accountType.title
                (view.findViewById<View>(R.id.left_fee) as TextView).text = accountType.fee_dis
                (view.findViewById<View>(R.id.center_info) as TextView).text = accountType.content
                // The single row needs no divider. INVISIBLE rather than GONE hides the arrow but
                // keeps its space in the row layout.
                view.findViewById<View>(R.id.line).visibility = View.GONE
                view.findViewById<View>(R.id.arrow_img).visibility = View.INVISIBLE
                val typeImg = view.findViewById<View>(R.id.type_img) as ImageView
                // The remote icon comes first. An empty type leaves the image untouched, and the
                // four known types map to the same drawables as the account list.
                if (!TextUtils.isEmpty(accountType.icon)) {
                    Glide.with(this).load(accountType.icon).into(typeImg)
                } else if (TextUtils.isEmpty(accountType.type)) {
                } else if ((accountType.type == "investment")) {
                    typeImg.setImageResource(R.drawable.open_account_1)
                } else if ((accountType.type == "migrant")) {
                    typeImg.setImageResource(R.drawable.open_account_2)
                } else if ((accountType.type == "student")) {
                    typeImg.setImageResource(R.drawable.open_account_3)
                } else if ((accountType.type == "premium")) {
                    typeImg.setImageResource(R.drawable.open_account_4)
                }

                viewBinding.parentL.addView(view)
            }
        }

        // A null result routes to account_status from the user config when present, and finishes
        // either way.
        if (result == null) {
            val data: ConfigData? = userCenter?.userConfig
            if (data != null) {
                data.router?.account_status?.let { RouterUtils.instance.routeUrl(it, MyApplication.instance()) }
            }
            finish()
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
        // Here, dismissing the dialog also marks the wrapped content as loaded.
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * Wraps parentFrame once. Retry calls showEmptyState and then onRetry, which repeats the
     * pending-payment query; the other action closes the screen.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.parentFrame, true)
                .withRetry({
                    showEmptyState()
                    onRetry()
                }) { finish() }
        }
    }

    override fun onRetry() {
        super.onRetry()
        presenter.queryWaitOpenAccountPay()
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun onDestroy() {
        // Unregisters to match the registration in onCreate.
        super.onDestroy()
        eventBus?.let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    /**
     * Any EventOpenAccount closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventOpenAccount) {
        finish()
    }
}
