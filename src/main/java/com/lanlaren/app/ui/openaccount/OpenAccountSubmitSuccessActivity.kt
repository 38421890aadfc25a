/*
 * Shown after an account-opening submission. Both on creation and on retry, it asks
 * OpenAccountLoadingActivityPresenter to load the account with the argument false. onAccountLoaded
 * then uses invite_status to decide whether the invite button is visible. The back and submit
 * buttons close the screen. The invite button opens the invite-code route and then closes the
 * screen.
 */
package com.lanlaren.app.ui.openaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityOpenAccountSubmitSuccessBinding
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.loading.Gloading

@Route(path = "/app/open_account_submit")
class OpenAccountSubmitSuccessActivity : BasePresenterActivity<OpenAccountLoadingActivityPresenter>(), OpenAccountLoadingActivityView {
    lateinit var viewBinding: ActivityOpenAccountSubmitSuccessBinding

    /**
     * Same one-time holder setup as the state-check screen: retry shows loading and reloads
     * through onRetry, and the other callback finishes.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.root, true).withRetry(
                    {
                        showLoadingState()
                        onRetry()
                    }
            ) {
                finish()
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }


    /**
     * Both this and hideLoading end in the empty state, whereas the state-check screen marks the
     * holder as loaded on dismiss.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    override fun onRetry() {
        super.onRetry()
        presenter.loadOpenAccount(false)
    }

    /**
     * The content view comes from the view binding set in onCreate.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onAccountLoaded(response: OpenAccount?) {
        // A null response or null data leaves the invite button as it was.
        if (response != null && response.data != null) {
            // The invite button is offered only while no invite has been used
            if (response.data?.invite_status == 0) {
                // For example, invite_status 0 shows the button, while 1 or a null value (the safe
                // call gives null, which is not equal to 0) hides it.
                viewBinding.btnInvide.visibility = View.VISIBLE
            } else {
                viewBinding.btnInvide.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.back_img -> {
                    finish()
                }
                R.id.btn_submit -> {
                    finish()
                }
                // Opens the invite-code screen first, then closes this one.
                R.id.btn_invide -> {
                    RouterUtils.openInviteCode()
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountSubmitSuccessBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)
        viewBinding.btnInvide.setOnClickListener(this)
        // Loads after the listeners are set, so onAccountLoaded always finds the binding already
        // assigned.
        presenter.loadOpenAccount(false)
    }
}
