/*
 * Collects an invite code and submits it with the user's authorization token, then closes whatever
 * the answer. The Next button starts disabled, and EditChangeUtil, bound to the input, toggles it
 * through setNextEnabled. The input is focused and the keyboard shown 300 ms after creation.
 * onInviteCodeResult shows a non-empty msg as an error before finishing.
 */
package com.lanlaren.app.ui.setting

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityInvideCodeBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.Utility

@Route(path = "/app/invide_code")
class InvideCodeActivity : BasePresenterActivity<InvideCodeActivityPresenter>(),
    InvideCodeActivityView {
    lateinit var viewBinding: ActivityInvideCodeBinding
    /**
     * Handler() with no Looper binds to the thread that builds the activity, so the delayed
     * focusInput runs on that thread.
     */
    private val handler = Handler()
    private var editChangeUtil: EditChangeUtil? = null
    /**
     * Returns 0 because onCreate sets the layout from the view binding instead.
     */
    public override fun getLayoutId(): Int {
        return 0
    }

    private fun focusInput() {
        try {
            if (viewBinding.inputEdit != null) {
                viewBinding.inputEdit.isFocusable = true
                viewBinding.inputEdit.isFocusableInTouchMode = true
                viewBinding.inputEdit.requestFocus()
                Utility.showKeyboard(viewBinding.inputEdit)
            }
        } catch (e: Exception) {
        }
    }

    private fun focusInputDelayed() {
        // Focus is delayed by 300 ms after onCreate, and any exception raised then is absorbed by
        // focusInput's catch.
        handler.postDelayed({ focusInput() }, 300)
    }

    private fun setNextEnabled(enabled: Boolean) {
        try {
            viewBinding.nextButtonStep.isEnabled = enabled
        } catch (e: java.lang.Exception) {
        }
    }

    public override fun onClick(view: View?) {
        // Rapid repeated taps are dropped before any id check, so neither back nor submit can fire
        // twice.
        if (BankUtil.isDoubleClick()) {
            return
        }
        val id = view?.id
        if (id == R.id.btn_back3) {
            finish()
        } else if (id == R.id.next_button_step) {
            presenter.requestByParam("bano_reg_yaoqingma_shuru_click")
            // userCenter!! throws if userCenter is null; the token is its authorization value.
            val token = userCenter!!.authorization
            presenter.submitInviteCode(token, viewBinding.inputEdit.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInvideCodeBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        if (!ChangeLanguageHelper.isChinese()) {
            viewBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
        }
        viewBinding.btnBack3.setOnClickListener(this)
        viewBinding.nextButtonStep.setOnClickListener(this)
        // Starts disabled; only the listener below, driven by EditChangeUtil, enables it again.
        viewBinding.nextButtonStep.isEnabled = false
        editChangeUtil = EditChangeUtil(viewBinding.nextButtonStep)
        editChangeUtil!!.bindEditTexts(viewBinding.inputEdit)
        editChangeUtil?.setContentListener { setNextEnabled(it) }
        focusInputDelayed()
        presenter.requestByParam("bano_reg_yaoqingma_shuru_show")
    }

    override fun onInviteCodeResult(response: BaseResult?) {
        // A null response or an empty msg shows nothing, but the screen still finishes in every
        // case.
        if (response != null && !TextUtils.isEmpty(response.msg)) {
            showErrorMessage(1, response.msg)
        }
        finish()
    }
}
