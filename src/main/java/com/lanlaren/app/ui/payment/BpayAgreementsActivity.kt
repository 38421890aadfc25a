/*
 * Shows an agreement as HTML in a web view and lets the user sign it only after scrolling to the
 * bottom. onCreate builds the views and asks the presenter to load the agreement, which comes back
 * through onAgreementLoaded. The submit button sends type and version from userCenter, and
 * onAgreementSigned opens the add route and closes this screen. initGloading reads viewBinding, so
 * it must run after onCreate assigns it or the lateinit access throws.
 */
package com.lanlaren.app.ui.payment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityBpayAgreementsBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.AgreementResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.openaccount.BottomAwareWebView
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.loading.Gloading

@Route(path = "/app/bpay_agree")
class BpayAgreementsActivity : BasePresenterActivity<BpayAgreementsActivityPresenter>(), BpayAgreementsActivityView {
    /**
     * Zero because the content view is set from the binding in onCreate.
     */
    override fun getLayoutId() = 0

    lateinit var viewBinding: ActivityBpayAgreementsBinding

    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun initGloading() {
        // Wraps the parent only once; a later call keeps the existing holder.
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault()
                .wrap(viewBinding.parent, true)
                .withRetry({
                    showLoadingState()
                    onRetry()
                }, { finish() })
        }
    }

    override fun onRetry() {
        super.onRetry()
        presenter.loadAgreement();
    }

    override fun onClick(it: View?) {
        super.onClick(it)
        // Taps that BankUtil counts as a double click are dropped.
        if (!BankUtil.isDoubleClick()) {
            when (it?.id) {
                R.id.back_img -> {
                    finish()
                    return
                }

                R.id.btn_submit -> {
                    // With no agreement data in userCenter the tap does nothing.
                    val data = userCenter.getAgreementData()
                    if (data != null) {
                        presenter.submitAgreement(data.type, data.version);
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBpayAgreementsBinding.inflate(LayoutInflater.from(this)).apply {
            setContentView(this.root)
            backImg.setOnClickListener(this@BpayAgreementsActivity)
            btnSubmit.setOnClickListener(this@BpayAgreementsActivity)
            btnSubmit.text = getString(R.string.open_account_text_1)

            content.setOnScrollToBottomListener(object : BottomAwareWebView.OnScrollToBottomListener {
                override fun onBottomReached() {
                    // runOnUiThread keeps the button update on the main thread, whichever thread
                    // reports the bottom.
                    runOnUiThread {
                        viewBinding.btnSubmit.apply {
                            isEnabled = true
                            text = getString(R.string.open_account_text_2)
                        }
                    }
                }
            })

            // Fades the tip only when scrolling down past 100 px, for example from 120 to 150;
            // once gone it is never shown again.
            content.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY && scrollY > 100) {
                    imgTip.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction { imgTip.visibility = View.GONE }
                            .start()
                }
            }

        }
        presenter.loadAgreement();
    }

    override fun onAgreementLoaded(t: AgreementResult?) {
        val data = t?.data
        // A null result, null data or an empty agreement leaves the web view as it was.
        if (data != null && !TextUtils.isEmpty(data.agreement)) {
            viewBinding.content.loadDataWithBaseURL(null, data.agreement, "text/html", "UTF-8", null)
        }
    }

    override fun onAgreementSigned(t: BaseResult?) {
        RouterUtils.openAddBpay()
        finish()
    }

}
