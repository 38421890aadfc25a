/*
 * Screen that captures a hand-drawn signature and submits it as the current open-account step. On
 * create it loads the step's page, keeping its pre step for the back button. On submit the pad's
 * bitmap is PNG-encoded and uploaded, and the returned file id is sent with step under "sign". The
 * step in the submit result then decides where to navigate. The pad listener and the upload round
 * trip both switch the reset and submit buttons on and off, and the Gloading holder wraps
 * parentFrame so that retry reloads the page and close finishes the screen.
 */
package com.lanlaren.app.ui.openaccount

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityOpenAccountSignatureBinding
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.loading.Gloading
import com.github.gcacace.signaturepad.views.SignaturePad
import kotlin.jvm.JvmField
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.IOException

@Route(path = "/app/open_account_signature")
class OpenAccountSignatureActivity : BasePresenterActivity<OpenAccountSignatureActivityPresenter>(), OpenAccountSignatureActivityView {
    @Autowired(name = "step")
    @JvmField
    var step = OpenAccountStepUtils.agreementStep
    /**
     * Set in onCreate, so a listener or callback that reads it must run only after that point.
     */
    lateinit var viewBinding: ActivityOpenAccountSignatureBinding
    /**
     * Stays null until onSignaturePage receives data. While it is null, the back button simply
     * finishes.
     */
    var pageBean: OpenAccountPageBean? = null

    // the content view comes from the view binding
    override fun getLayoutId(): Int = 0

    companion object {
        /**
         * Puts the screen back into its loading state, then reloads the page through onRetry.
         */
        private fun refreshPage(mActivity: OpenAccountSignatureActivity) {
            mActivity.showLoadingState()
            mActivity.onRetry()
        }

        private fun closeActivity(mActivity: OpenAccountSignatureActivity) {
            mActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountSignatureBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // Starts the page request before the listeners exist, so the buttons can be tapped while
        // the page is still loading.
        presenter.loadOpenAccountPage(step)
        setupListeners()
    }

    private fun setupListeners() {
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnReset.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)
        viewBinding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            // pad is empty: show the hint and disable the buttons
            override fun onClear() {
                viewBinding.tip.visibility = View.VISIBLE
                viewBinding.btnReset.isEnabled = false
                viewBinding.btnSubmit.isEnabled = false
            }

            // something was drawn: enable the buttons and hide the hint
            override fun onSigned() {
                viewBinding.btnReset.isEnabled = true
                viewBinding.btnSubmit.isEnabled = true
                viewBinding.tip.visibility = View.GONE
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Checked after super.onClick, so the base handling still runs for a rapid second tap and
        // only the cases below are skipped.
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.back_img -> {
                // Goes back to the page's pre step. Without a page or pre it finishes, and
                // otherwise it finishes only when navigateToStep returns true.
                val deny = pageBean?.pre
                if(pageBean == null || deny == null) {
                    finish()
                }else {
                    if(OpenAccountStepUtils.navigateToStep(deny,null,null)) {
                        finish()
                    }
                }

            }

            R.id.btn_reset -> {
                viewBinding.signaturePad.clear()
            }

            R.id.btn_submit -> {
                submitSignature()

            }
        }
    }

    private fun submitSignature() {
        // An empty pad submits nothing, which also covers a tap that reaches here while the button
        // is still enabled.
        if (viewBinding.signaturePad.isEmpty) {
            return
        }
        val bitmap = viewBinding.signaturePad.signatureBitmap
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        // The bytes are already copied out, so the bitmap's memory can be freed. The bitmap must
        // not be used after this line.
        bitmap.recycle()
        try {
            baos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // uploadFiles takes a list, and the signature is its only entry.
        val byteList = ArrayList<ByteArray>()
        byteList.add(bytes)
        presenter.uploadSignature(byteList)
        // Both buttons stay disabled while the upload runs. onUploadFile enables them again
        // because the presenter calls it on both success and failure.
        viewBinding.btnSubmit.isEnabled = false
        viewBinding.btnReset.isEnabled = false
    }

    override fun onUploadFile(bean: UploadFileBean?) {
        viewBinding.btnSubmit.isEnabled =true
        viewBinding.btnReset.isEnabled =true
        // Without a file_id nothing is submitted and the buttons stay enabled for another try. For
        // example, file id "f1" with step S sends {"step": S, "sign": "f1"}.
        bean?.data?.file_id?.let {
            val namevalues = HashMap<String, String>()
            namevalues["step"] = step
            namevalues["sign"] = it
            presenter.submitOpenAccount(namevalues)
        }

    }

    override fun onSignatureSubmitResult(result: OpenAccountSubmitResult?) {
        val data = result?.data
        // A null result, meaning the submit failed, or a result with an empty step leaves the user
        // on this screen. The screen finishes only when navigateToStep returns true.
        if(data != null && !TextUtils.isEmpty(data.step)) {
            if(OpenAccountStepUtils.navigateToStep(data.step, data.status, data.additional_status)) {
                finish()
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Hiding the loading state also switches the Gloading holder to its empty state.
        showEmptyState()
    }

    override fun dismissDialog() {
        super.dismissDialog()
        // Uses a safe call because the holder exists only after initGloading has run.
        gloadingHolder?.showLoadSuccess()
    }

    override fun initGloading() {
        // Creates the holder only once, so later calls keep the same wrap and callbacks.
        if (gloadingHolder == null) {
            val mActivity = this
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.parentFrame, true)
                .withRetry({ refreshPage(mActivity) }
                ) { closeActivity(mActivity) }

        }
    }

    override fun onSignaturePage(result: OpenAccountPageResult?) {
        // A result without data leaves any earlier pageBean in place.
        result?.data?.let { pageBean = it }
    }

    override fun showSignatureImage(responseBody: ResponseBody, value: String?, imageView: ImageView) {
    }

    override fun onRetry() {
        super.onRetry()
        // Requests the same step again, and the result comes back through onSignaturePage.
        presenter.loadOpenAccountPage(step)
    }
}
