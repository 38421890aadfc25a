/*
 * Shows a screen with two text fields and a save button for adding a contact. The button is
 * enabled only while an EditChangeUtil reports that the bound fields have content. Tapping save
 * passes both texts to the presenter. The presenter calls back onAddFriendResult. On success, the
 * activity posts event-bus notices about the kind of contact added and which page to show, then
 * closes.
 */
package com.lanlaren.app.ui.request

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityAddNonBanoAccountBinding
import com.lanlaren.app.model.request.AddRequestNoBanoFriendsResult
import com.lanlaren.app.ui.payment.eventbus.AddBanoBean
import com.lanlaren.app.ui.payment.eventbus.AddNonBanoBean
import com.lanlaren.app.ui.request.event.SwitchPage
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.Utility

@Route(path = "/app/add_friend")
class AddFriendActivity : RequestBaseActivity<AddNonBanoAccountActivityPresenter>(),
    AddNonBanoAccountActivityView {

    @JvmField
    var editChangeUtil: EditChangeUtil? = null
    lateinit var viewBinding: ActivityAddNonBanoAccountBinding
    /**
     * A Handler created at field initialisation, used only to delay focusing the first field.
     */
    private val handler = Handler()

    private fun initViews() {
        viewBinding.backLayout.btnLeft.setOnClickListener(this)
        viewBinding.saveButton.setOnClickListener(this)
        // The listener's boolean drives the button's enabled state as the two bound fields change.
        editChangeUtil = EditChangeUtil(viewBinding.saveButton).apply {
            bindEditTexts(viewBinding.banoLine1, viewBinding.banoLine2)
            setContentListener {
                viewBinding.saveButton.isEnabled = it
            }
        }
        focusNameInputDelayed()
    }

    private fun focusNameInputDelayed() {
        // The 300 ms delay lets the freshly set content lay out before focus is requested and the
        // soft keyboard is shown on banoLine1.
        handler.postDelayed({
            viewBinding.banoLine1.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                Utility.showSoftInput(this)
            }
        }, 300)
    }

    /**
     * This returns 0 because the layout comes from the view binding set in onCreate.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * A null result does nothing. Code 0 shows any message, posts AddBanoBean for type 0 or
     * AddNonBanoBean otherwise, then posts SwitchPage with that type and finishes. A success with
     * null data still finishes. Any other code only shows the message and leaves the screen open.
     */
    override fun onAddFriendResult(result: AddRequestNoBanoFriendsResult?) {
        if (result != null) {
            if (result.code == 0) {
                if (!result.msg.isNullOrEmpty()) {
                    showErrorToast(result.msg)
                }
               val addContactResult= result.data
                if (addContactResult != null) {
                    if(addContactResult.type==0){
                        BusFactory.getEventBus().post(AddBanoBean())
                    }else{
                        BusFactory.getEventBus().post(AddNonBanoBean())
                    }
                    BusFactory.getEventBus().post(
                        SwitchPage(addContactResult.type)
                    )
                }
                finish()
            } else {
                if (!result.msg.isNullOrEmpty()) {
                    showErrorToast(result.msg)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Taps that BankUtil reports as double clicks are dropped, so save cannot fire twice in
        // quick succession.
        if (BankUtil.isDoubleClick()) {
            return
        }
        val id = v?.id
        if (id == R.id.btn_left) {
            finish()
            return
        }
        if (id == R.id.save_button) {
            // banoLine1 is sent as the name and banoLine2 as the contact, matching the presenter's
            // parameter order.
            presenter.addNonBanoFriend(
                viewBinding.banoLine1.text.toString(),viewBinding.banoLine2.text.toString()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, which is where the base class's onCreate runs.
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        StatusBarUtil.fitContentView(
            this,
            findViewById(android.R.id.content)
        )
        if (!isNightTheme) {
            StatusBarUtil.setLightMode(this)
        }
        StatusBarUtil.setColor(
            this,
            getResources().getColor(R.color.color_p5_F1F1F1), 0
        )
        // The binding must be inflated and set as content before initViews, because initViews
        // reads the lateinit viewBinding.
        viewBinding = ActivityAddNonBanoAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        fitBottomNavigationBarAndroid15(viewBinding.rootFrame)
        SoftHideKeyBoardUtil.assistActivity(this)
        initViews()
    }

}
