/*
 * Router entry screen that asks the server for the user's account-opening state and forwards to
 * the matching next screen. onCreate inflates the view binding and calls the presenter's
 * loadOpenAccount, passing true only when reset is 1. The presenter answers through
 * onAccountLoaded, which routes by status and finishes this activity. Loading, retry and close
 * states are drawn by a Gloading holder wrapped around parentFrame, and hiding loading or
 * dismissing a dialog both fall back to its empty state.
 */
package com.lanlaren.app.ui.openaccount

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityOpenAccountLoadingBinding
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.loading.Gloading
import kotlin.jvm.JvmField

@Route(path = "/app/open_account")
class OpenAccountLoadingActivity : BasePresenterActivity<OpenAccountLoadingActivityPresenter>(),
    OpenAccountLoadingActivityView {

    lateinit var viewBinding: ActivityOpenAccountLoadingBinding

    /**
     * A value of 1 makes every load pass true to loadOpenAccount, and any other value, including
     * the default 0, passes false.
     */
    @JvmField
    @Autowired(name = "reset")
    var reset: Int = 0;

    override fun hideLoading() {
        super.hideLoading()

        showEmptyState()
    }

    /**
     * Returns 0 because the content view is set from viewBinding in onCreate instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    override fun initGloading() {
        // The holder is built once and reused on later calls. Building it reads
        // viewBinding.parentFrame, so viewBinding must already be inflated or the lateinit access
        // throws.
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.parentFrame, true)
                .withRetry(
                    { retryLoad(this) },
                    { closeActivity(this) }
                )
        }
    }

    override fun onRetry() {
        super.onRetry()
        // Repeats onCreate's choice, so a retry uses the same reset flag as the first load.
        if (reset == 1) {
            presenter.loadOpenAccount(true);
        } else {
            presenter.loadOpenAccount(false);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountLoadingBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.backImg.setOnClickListener(this)
        if (reset == 1) {
            presenter.loadOpenAccount(true);
        } else {
            presenter.loadOpenAccount(false);
        }
    }

    /**
     * A null account or null data does nothing and leaves the screen open. Status 0 with
     * additional_status "0" is the only case that can keep the screen open: it navigates to
     * data.step when the step is non-empty and OpenAccountStepUtils.navigateToStep returns true,
     * and otherwise it stays. Every other combination opens the submit-state check and finishes.
     * For example, status 1 with additional_status "0" misses the 1/"1" branch, reaches the final
     * else, and gets the same result.
     */
    override fun onAccountLoaded(account: OpenAccount?) {
        if (account != null) {
            val data = account.data
            if (data != null) {
                if (3 == data.status || 4 == data.status) {
                    RouterUtils.openOpenAccountSubmitStateCheck()
                    finish()
                } else if (0 == data.status && "0" == data.additional_status) {
                    if (!TextUtils.isEmpty(data.step) && OpenAccountStepUtils.navigateToStep(data.step, null, null)) {
                        finish()
                        return
                    }
                } else if (1 == data.status && "1" == data.additional_status) {
                    RouterUtils.openOpenAccountSubmitStateCheck()
                    finish()
                } else if (2 == data.status || 6 == data.status || 7 == data.status || 8 == data.status) {
                    RouterUtils.openOpenAccountSubmitStateCheck()
                    finish()
                } else {
                    RouterUtils.openOpenAccountSubmitStateCheck()
                    finish()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Ignores clicks that BankUtil reports as a double click, so a quick second tap is
        // dropped.
        if (!BankUtil.isDoubleClick()) {
            val id = v?.id;
            if (R.id.back_img == id) {
                finish()
            }
        }
    }

    companion object {
        /**
         * Serves as the Gloading retry action. It switches to the loading state before rerunning
         * onRetry.
         */
        private fun retryLoad(activity: OpenAccountLoadingActivity) {
            activity.showLoadingState()
            activity.onRetry()
        }

        private fun closeActivity(activity: OpenAccountLoadingActivity) {
            activity.finish()
        }
    }
}
