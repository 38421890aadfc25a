/*
 * Shows the result of an account-opening submission check and lets the user act on it. onCreate
 * wires the click listeners and asks the presenter to load the state. The presenter answers
 * through showStateCheckResult, which keeps the data in `result` and fills in a status image, text
 * and up to two server-labelled buttons. Both onClick and showSubmitResult read `result` later.
 * The second button can open a confirmation dialog that calls presenter.submitState. That reply
 * reaches showSubmitResult, which either swaps to a success panel or closes the screen.
 */
package com.lanlaren.app.ui.openaccount

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityOpenAccountSubmitStateCheckBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.openaccount.SubmitStateCheckResult
import com.lanlaren.app.model.openaccount.SubmitStateCheckResultData
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.loading.Gloading

@Route(path = "/app/open_account_submit_state_check")
class OpenAccountSubmitStateCheckActivity :
        BasePresenterActivity<OpenAccountSubmitStateCheckActivityPresenter>(),
        OpenAccountSubmitStateCheckActivityView {

    /**
     * The data from the last response that had any. It is null until then and keeps its old value
     * if a later response has no data. The click handlers and showSubmitResult decide what to do
     * from it.
     */
    var result: SubmitStateCheckResultData? = null

    /**
     * Assigned in onCreate. Every view update and initGloading read it, and a lateinit read before
     * that assignment throws.
     */
    lateinit var viewBinding: ActivityOpenAccountSubmitStateCheckBinding

    /**
     * Wraps the root view in a loading holder, guarded so this happens only once. The retry action
     * shows the loading state and reruns the request through onRetry; the other callback closes
     * the screen.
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

    override fun showStateCheckResult(resultData: SubmitStateCheckResult?) {
        // A null response or null data leaves both the views and `result` unchanged.
        if (resultData != null && resultData.data != null) {
            result = resultData.data
            result?.let {
                // Only a verified account shows the success image; unknown states show the failure image
                if (!TextUtils.isEmpty(it.status)) {
                    when (it.status) {
                        "pending" -> viewBinding.stateImg.setImageResource(R.drawable.open_account_pending)
                        "info_required" -> viewBinding.stateImg.setImageResource(R.drawable.open_account_pending)
                        "paid" -> viewBinding.stateImg.setImageResource(R.drawable.open_account_pending)
                        "verified" -> viewBinding.stateImg.setImageResource(R.drawable.open_account_success)
                        "passed" -> viewBinding.stateImg.setImageResource(R.drawable.open_account_pending)
                        else -> viewBinding.stateImg.setImageResource(R.drawable.open_account_failed)
                    }
                }
                // Each block below shows its view only when its text is non-empty and hides it
                // otherwise. A field that a later response leaves out therefore hides a view that
                // an earlier response showed.
                if (!TextUtils.isEmpty(it.title)) {
                    viewBinding.status.text = it.title
                    viewBinding.status.visibility = View.VISIBLE
                } else {
                    viewBinding.status.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(it.time)) {
                    viewBinding.time.text = it.time
                    viewBinding.time.visibility = View.VISIBLE
                } else {
                    viewBinding.time.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(it.content)) {
                    viewBinding.statusInfo.text = it.content
                    viewBinding.statusInfo.visibility = View.VISIBLE
                } else {
                    viewBinding.statusInfo.visibility = View.GONE
                }

                // A missing label hides the button, so its onClick branch can only be reached once
                // a label has arrived.
                if (!TextUtils.isEmpty(it.button1)) {
                    viewBinding.btnSubmit.text = it.button1
                    viewBinding.btnSubmit.visibility = View.VISIBLE
                } else {
                    viewBinding.btnSubmit.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(it.button2)) {
                    viewBinding.btnSubmit2.text = it.button2
                    viewBinding.btnSubmit2.visibility = View.VISIBLE
                } else {
                    viewBinding.btnSubmit2.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reached from the retry action in initGloading after showLoadingState, and requests the state
     * again.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadStateCheck()
    }


    /**
     * After the base behaviour, switches the holder to its empty state.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }


    /**
     * Marks the holder as loaded after the dialog closes. If initGloading has not created the
     * holder yet, the safe call does nothing.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * The outcome depends only on the success texts stored in `result`. If all three are present,
     * the state views and buttons are hidden and a panel appears whose button simply closes the
     * screen. If any is missing, the screen finishes. A null `result` does nothing.
     */
    override fun showSubmitResult(response: BaseResult?) {
        result?.let {
            if (!TextUtils.isEmpty(it.successTitle)
                    && !TextUtils.isEmpty(it.successContent)
                    && !TextUtils.isEmpty(it.successButton)
            ) {
                viewBinding.layoutStateBtn.visibility = View.GONE
                viewBinding.layoutState.visibility = View.GONE
                viewBinding.btnSubmitAuth.visibility = View.VISIBLE
                viewBinding.layoutAuthenticationCancellSuccess.visibility = View.VISIBLE
                viewBinding.authTitle.text = it.successTitle
                viewBinding.authInfo.text = it.successContent
                viewBinding.btnSubmitAuth.text = it.successButton
            } else {
                finish()
            }
        }
    }

    /**
     * The content view comes from the view binding set in onCreate.
     */
    override fun getLayoutId(): Int {
        return 0
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps that BankUtil.isDoubleClick reports as repeated are ignored.
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.back_img -> {
                    finish()
                }
                R.id.btn_submit_auth -> {
                    finish()
                }
                // Routes to href when one is present, then closes this screen in every case, even
                // when `result` is null.
                R.id.btn_submit -> {
                    result?.let {
                        if (!TextUtils.isEmpty(it.href)) {
                            RouterUtils.routeUrl(it.href, this)
                        }
                    }
                    finish()
                }

                // With a null `result` nothing happens; otherwise, if goBack is false or any
                // dialog text is missing, the screen closes without submitting.
                R.id.btn_submit2 -> {
                    result?.let {
                        // Ask for confirmation before submitting only when the dialog texts are all present
                        if (it.goBack && !TextUtils.isEmpty(it.dialogDes)
                                && !TextUtils.isEmpty(it.dialogNo)
                                && !TextUtils.isEmpty(it.dialogYes)
                        ) {
                            // Only the positive button calls submitState, whose reply then reaches
                            // showSubmitResult; the negative button just dismisses.
                            val dialog = CustomDialog2.Builder(this)
                                    .setMessage(it.dialogDes)
                                    .setNegativeButton(
                                            it.dialogNo
                                    ) { dialogs, _ ->
                                        dialogs?.dismiss()
                                    }
                                    .setPositiveButton(it.dialogYes
                                    ) { dialogs, _ ->
                                        dialogs?.dismiss()
                                        presenter.submitState()
                                    }
                                    .create()
                            // Stops an outside tap from closing the dialog, so a choice has to be
                            // made with its buttons.
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.show()
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }


    /**
     * Inflating and setting the content comes before registering listeners and loading, because
     * showStateCheckResult writes to these bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountSubmitStateCheckBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)
        viewBinding.btnSubmit2.setOnClickListener(this)
        viewBinding.btnSubmitAuth.setOnClickListener(this)
        presenter.loadStateCheck()
    }
}
