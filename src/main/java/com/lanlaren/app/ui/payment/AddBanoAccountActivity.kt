/*
 * Lets the user add a Bano account from two text fields. Pressing save first asks the presenter to
 * check a friend by the banoLine2 text. A successful check that returns data triggers
 * addBanoAccount with the returned fuid and the banoLine1 text, and a successful add posts an
 * AddBanoBean and closes the screen. EditChangeUtil watches both fields and sets whether save is
 * enabled, while a delayed handler task focuses the first field.
 */
package com.lanlaren.app.ui.payment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityAddBanoAccountBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoCheckFriend
import com.lanlaren.app.ui.payment.eventbus.AddBanoBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.Utility

@Route(path = "/app/add_bano_acc")
class AddBanoAccountActivity : BasePresenterActivity<AddBanoAccountActivityPresenter>(),
    AddBanoAccountView {
    private val handler = Handler()

    lateinit var viewBinding: ActivityAddBanoAccountBinding

    // The content view is set from the view binding in onCreate
    override fun getLayoutId(): Int {
        return 0
    }

    private var editChangeUtil: EditChangeUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding is lateinit, so it must be assigned here, before initViews touches it, or
        // that access would throw.
        viewBinding = ActivityAddBanoAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        initViews()
    }

    private fun initViews() {
        viewBinding.editAddressColl.title = getString(R.string.add_bano_title)
        viewBinding.editAddressColl.setCollapsedTitleTextColor(
            ThemeManager.getThemeColor(
                this,
                R.attr.color_m1_m1
            )
        )
        viewBinding.editAddressColl.setExpandedTitleColor(
            ThemeManager.getThemeColor(
                this,
                R.attr.color_m1_m1
            )
        )

        viewBinding.backBtnLayoutAddBano.btnLeft.setOnClickListener(this)
        viewBinding.saveButton.setOnClickListener(this)

        // The helper gets the save button and both fields, and the enable flag it reports through
        // the content listener is written straight to the button.
        editChangeUtil = EditChangeUtil(viewBinding.saveButton)
        editChangeUtil?.bindEditTexts(viewBinding.banoLine1, viewBinding.banoLine2)
        editChangeUtil?.setContentListener { enable -> setConfirmEnabled(enable) }
        scheduleFocus()
    }

    private fun scheduleFocus() {
        // Runs focusInput 300 ms after initViews; if the activity is destroyed first, onDestroy
        // removes this pending task.
        handler.postDelayed({ focusInput() }, 300)
    }

    override fun onCheckFriendResult(data: BanoCheckFriend?) {
        data?.let {
            // Code 0 with data adds the account, and code 0 without data shows msg if present. Any
            // other code shows msg if present, and a null result does nothing.
            if (it.code == 0) {
                data.data?.let { friend ->
                    presenter.addBanoAccount(
                        friend.fuid,
                        viewBinding.banoLine1.text.toString()
                    )
                }

                if (data.data == null && !TextUtils.isEmpty(data.msg)) {
                    showErrorToast(data.msg)
                }
            } else {
                if (!TextUtils.isEmpty(data.msg)) {
                    showErrorToast(data.msg)
                }
            }
        }
    }

    override fun onAddAccountResult(data: BaseResult?) {
        data?.let {
            // On success, msg is still shown through showErrorToast when it is non-empty, then the
            // event is posted and the screen finishes. A failure only shows msg and keeps the
            // screen open.
            if (it.code == 0) {
                if (!TextUtils.isEmpty(data.msg)) {
                    showErrorToast(data.msg)
                }
                BusFactory.getEventBus().post(AddBanoBean())
                finish()
            } else {
                if (!TextUtils.isEmpty(data.msg)) {
                    showErrorToast(data.msg)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks are ignored whenever BankUtil.isDoubleClick returns true.
        if (!BankUtil.isDoubleClick()) {
            val id = v?.id
            id?.let {
                if (it == R.id.btn_left) {
                    finish()
                } else if (it == R.id.save_button) {
                    // Save starts with the friend check only; the add request is sent later from
                    // onCheckFriendResult.
                    presenter.checkBanoFriend(viewBinding.banoLine2.text.toString())
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance().trackScreen(
            this,
            AddBanoAccountActivity::class.java.simpleName,
            "添加Bano账号页"
        )
    }

    override fun onDestroy() {
        // Drops the pending focus task so that focusInput cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        viewBinding.saveButton.isEnabled = enabled
    }

    private fun focusInput() {
        // The field is made focusable in both modes first, because requestFocus has no effect on a
        // view that cannot take focus.
        viewBinding.banoLine1.isFocusable = true
        viewBinding.banoLine1.isFocusableInTouchMode = true
        viewBinding.banoLine1.requestFocus()
        Utility.showSoftKeyboard(viewBinding.banoLine1)
    }
}
