/*
 * Lets the user edit their id: the field is prefilled from the stored user info without a leading
 * "@", save is enabled only for 5 to 30 characters, and saving goes through the presenter. Its
 * reply arrives in onBanoIdUpdated, which shows a server message or returns result 1011, and
 * closes the page either way.
 */
package com.lanlaren.app.ui.setting

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityEditBanoIdBinding
import com.lanlaren.app.model.setting.BanoIdBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.Utility

@Route(path = "/app/edit_banoid")
class EditBanoIdActivity : BasePresenterActivity<EditBanoIdActivityPresenter>(),
    EditBanoIdView {

    lateinit var viewBinding: ActivityEditBanoIdBinding

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEditBanoIdBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this);
        initViews()
    }

    /**
     * Created with the activity, so it posts to the main thread's looper.
     */
    private val handler = Handler()
    private fun scheduleFocus() {
        // Runs 300 ms later, after initViews has filled in the current id, so the cursor lands
        // after the prefilled text.
        handler.postDelayed({
            try {
                // A failing setSelection is ignored so that focus and the keyboard still follow.
                viewBinding.bankLine1.setSelection(viewBinding.bankLine1.text.length)
            } catch (e: Exception) {
            }
            viewBinding.bankLine1.isFocusable = true
            viewBinding.bankLine1.isFocusableInTouchMode = true
            viewBinding.bankLine1.requestFocus()
            Utility.showSoftInput(viewBinding.bankLine1)
        }, 300)
    }

    private fun initViews() {
        viewBinding.editBanoidColl.title = getString(R.string.edit_banoid_title)
        viewBinding.editBanoidColl.setCollapsedTitleTextColor(
            ThemeManager.getThemeColor(
                this,
                R.attr.color_m1_m1
            )
        )
        viewBinding.editBanoidColl.setExpandedTitleColor(ThemeManager.getThemeColor(this, R.attr.color_m1_m1))
        viewBinding.backButtonLayoutEditBano.btnLeft.setOnClickListener(this)
        viewBinding.saveButton.setOnClickListener(this)
        viewBinding.bankLine1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Length is checked inclusively: 4 characters disable save, 5 through 30 enable it,
            // and 31 disable it again. The prefill below also passes through this check.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) viewBinding.saveButton.isEnabled = false
                if (s != null){
                    s.toString()?.let {
                        if(it.length < 5) {
                            viewBinding.saveButton.isEnabled = false
                            return
                        }
                        if(it.length > 30){
                            viewBinding.saveButton.isEnabled = false
                            return
                        }
                        viewBinding.saveButton.isEnabled = true
                    }
                }
            }
        })
        scheduleFocus()

        // 初始化
        val user = userCenter.getUserInfo()
        user?.let {
            if (!TextUtils.isEmpty(it.bano_id)) {
                // The "@" prefix is stripped for editing, e.g. "@abc12" shows as "abc12"; the
                // comparison ignores case.
                if (it.bano_id.startsWith("@", true)) {
                    viewBinding.bankLine1.setText(it.bano_id.substring(1))
                } else {
                    viewBinding.bankLine1.setText(it.bano_id)
                }
            }
        }
    }

    override fun onBanoIdUpdated(bean: BanoIdBean?) {
        // A non-empty msg is treated as an error and shown; a null bean or an empty msg counts as
        // success and sets result 1011.
        if (bean != null && !TextUtils.isEmpty(bean.msg)) {
            showErrorMessage(1, bean.msg)
        } else {
            setResult(1011)
        }
        finish()
    }

    override fun onClick(v: View?) {
        if(BankUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.btn_left -> finish()
            // Sends the field text as typed, without any "@" prefix.
            R.id.save_button -> presenter.saveBanoId(viewBinding.bankLine1.text.toString())
        }
    }
}
