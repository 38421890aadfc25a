/*
 * Shows a form for choosing a reason to close the account, filled from the routed
 * CloseAccountReason payload, and leads the user through choosing an option, confirming,
 * submitting and requesting a verification code. onCreate copies the payload's texts into the
 * views and finishes at once if the payload has no data. Tapping the option row opens a
 * CloseAccountReasonWindow whose item click stores the option key in selectedOption and enables
 * the next button. The next button opens a confirm dialog whose positive button calls
 * presenter.submitCloseAccount; on success the presenter calls onCloseAccountResult, which calls
 * presenter.sendCode, and navigateToVerify then routes to the phone code screen.
 */
package com.lanlaren.app.ui.closeAccount

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityCloseAccountReasonBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.closeAccount.CloseAccountReason
import com.lanlaren.app.model.closeAccount.CloseAccountReasonListItem
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.setting.EmailOrPhoneBasePresenterActivity
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CustomDialog2
import kotlin.jvm.JvmField

@Route(path = "/app/close_account_reason")
class CloseAccountReasonActivity: EmailOrPhoneBasePresenterActivity<CloseAccountReasonActivityPresenter>(),
    CloseAccountReasonActivityView, View.OnTouchListener {
    /**
     * Returns 0; the content view comes from the view binding that onCreate inflates.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * ARouter's Autowired injection sets this from the route's "close_account" parameter, and
     * JvmField exposes it as a plain field for that injection; if it or its data is null, onCreate
     * finishes the activity.
     */
    @Autowired(name = "close_account")
    @JvmField
    public var closeAccount: CloseAccountReason? = null
    lateinit var viewBinding: ActivityCloseAccountReasonBinding

    private var dialog: CustomDialog2? = null
    /**
     * Key of the option picked in the reason window; it stays null until the user picks one, and
     * the confirm dialog submits only when it is set.
     */
    private var selectedOption: String? = null
    private val handler = Handler()

    /**
     * Created on the first tap of the option row and reused after that, so it keeps the options
     * list it was given on that first tap.
     */
    private var reasonWindow: CloseAccountReasonWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityCloseAccountReasonBinding.inflate(LayoutInflater.from(this@CloseAccountReasonActivity));
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        // With no payload data there is nothing to show, so the else branch closes the screen.
        if (closeAccount?.data != null) {
            viewBinding.btnBack2.setOnClickListener(this)

            // Each text that is null or empty hides its view instead of leaving a blank line.
            if (!TextUtils.isEmpty(closeAccount?.data?.title)) {
                viewBinding.reasonTitle.text = closeAccount?.data?.title
            } else {
                viewBinding.reasonTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(closeAccount?.data?.description)) {
                viewBinding.reasonTell.text  = closeAccount?.data?.description
            }else{
                viewBinding.reasonTell.visibility = View.GONE
            }
            if(!TextUtils.isEmpty(closeAccount?.data?.field?.label)) {
                viewBinding.reasonEditTitle.text = closeAccount?.data?.field?.label
            }else{
                viewBinding.reasonEditTitle.visibility = View.GONE
            }

            viewBinding.reasonEdit.hint = closeAccount?.data?.field?.placeholder
            viewBinding.nextButtonStep2.setCommitTextStr(closeAccount?.data?.button?.text)
            // Both the wrapper and its inner commit button start disabled; only the item click
            // listener set in onClick enables them, so the user must choose a reason option before
            // submitting.
            viewBinding.nextButtonStep2.buttonCommit.isEnabled = false
            viewBinding.nextButtonStep2.isEnabled = false
            viewBinding.nextButtonStep2.setOnClickListener(this)


            // onTouch uses this listener to keep the parent from taking over scroll gestures
            // inside the field.
            viewBinding.reasonEdit.setOnTouchListener(this)

            // With no options the row is hidden and gets no click listener, so the reason window
            // can never open.
            if (CollectionUtils.isNullOrEmpty(closeAccount?.data?.options)) {
                viewBinding.reasonListLayout.visibility = View.GONE
            } else {
                viewBinding.reasonListLayout.visibility = View.VISIBLE
                viewBinding.reasonListLayout.setOnClickListener(this)
            }
            // The placeholder stays until a pick in the reason window replaces it and darkens the
            // text colour.
            viewBinding.itemText.text = closeAccount?.data?.option_placeholder
        } else {
            finish()
        }
    }

    // True when the text of the edit field is taller than its visible area
    private fun isEditTextScrollable(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        val visibleHeight =
            editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom

        // Example: height 300 with paddings 20 and 20 gives a visible height of 260; a text layout
        // 500 high gives maxScrollY 240, while a 100-high layout gives -160.
        val maxScrollY = editText.layout.height - visibleHeight

        if (maxScrollY == 0) {
            return false
        }

        // Any scrollY above 0 counts as scrollable; at scrollY 0 the method needs a maxScrollY of
        // at least 2, so a negative maxScrollY (text shorter than the area) returns false.
        return scrollY > 0 || scrollY < maxScrollY - 1
    }

    /**
     * The presenter calls this on success before the next step, so the button leaves its loading
     * state here.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        viewBinding.nextButtonStep2.restoreButton()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps that BankUtil.isDoubleClick flags are ignored in every branch.
        if (!BankUtil.isDoubleClick()) {
            if (v?.id == R.id.next_button_step2) {
                showCloseAccountConfirmDialog()
            } else if (v?.id == R.id.btn_back2) {
                finish()
            } else if (v?.id == R.id.reason_list_layout) {
                // Hides the keyboard before the popup opens over the screen.
                hideKeyboard(this)
                if (null == reasonWindow) {
                    reasonWindow =
                        CloseAccountReasonWindow(this@CloseAccountReasonActivity, closeAccount?.data?.options)
                }
                // Passes the window height minus 50 dp, which BankUtil.dpToPx converts to pixels.
                reasonWindow?.setPopupAnimationStyle(
                    WindowUtils.getWindowHeight(this@CloseAccountReasonActivity) - BankUtil.dpToPx(
                        this@CloseAccountReasonActivity,
                        50f
                    )
                )
                // Set on every tap; the picked item's value is shown in the row, and its key is
                // stored for the submit call.
                reasonWindow?.setItemClickListener { item ->
                    viewBinding.itemText.text = item.value
                    viewBinding.itemText.setTextColor(getResources().getColor(R.color.n_color_t1_2C2C2C))
                    selectedOption = item.key
                    viewBinding.nextButtonStep2.buttonCommit.isEnabled = true
                    viewBinding.nextButtonStep2.isEnabled = true
                }
                reasonWindow?.showPopupWindow()
            }
        }
    }

    /**
     * Builds the dialog once from the confirm_popup texts and keeps it in dialog, so later taps
     * show the same instance.
     */
    private fun showCloseAccountConfirmDialog() {
        if (dialog == null) {
            val title: String? = closeAccount?.data?.confirm_popup?.title
            val description: String? = closeAccount?.data?.confirm_popup?.description
            val cancelString = closeAccount?.data?.confirm_popup?.cancel_button?.text
            val confirmString = closeAccount?.data?.confirm_popup?.confirm_button?.text
            val builder: CustomDialog2.Builder = CustomDialog2.Builder(this)
            dialog = builder.setTitle(title)
                .setMessage(description)
                .setNegativeButton(
                    cancelString,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            dialog?.dismiss()
                        }
                    })
                .setPositiveButton(
                    confirmString,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            dialog?.dismiss()
                            // Shows loading on the button, then sends the typed reason together
                            // with the chosen option key.
                            viewBinding.nextButtonStep2.showLoading()
                            selectedOption?.let {
                                presenter.submitCloseAccount(
                                    viewBinding.reasonEdit.text.toString(),
                                    it
                                )
                            }
                        }
                    })
                .create()
        }
        // Touching outside the dialog does not dismiss it; the user must use one of its buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    override fun hideLoading() {
        super.hideLoading()
        // Wraps the restore in runOnUiThread, so the button view is always changed on the main
        // thread.
        runOnUiThread { viewBinding.nextButtonStep2?.restoreButton() }
    }

    /**
     * Second step after a successful submit: puts the button back into loading and asks the
     * presenter to send a code.
     */
    override fun onCloseAccountResult(baseResult: BaseResult?) {
        viewBinding.nextButtonStep2.showLoading()
        presenter.sendCode();
    }

    /**
     * Does nothing when result or the user info is null; otherwise opens the phone code screen
     * with 2 and the user's mobile, or an empty string when the mobile is empty.
     */
    override fun navigateToVerify(result: SendCodeForBindEmailResult?) {
        if (null != result){
            userCenter?.getUserInfo()?.let {
                if(!TextUtils.isEmpty(it.mobile)){
                    RouterUtils.openPhoneEditCode(2, it.mobile)
                }else{
                    RouterUtils.openPhoneEditCode(2, "")
                }
            }
        }
    }

    // Keeps the parent from intercepting touches while the reason field scrolls its text
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Returns false so the edit field still handles the event itself; the parent may intercept
        // again after ACTION_UP.
        if (view.id == R.id.reason_edit) {
            if (isEditTextScrollable(viewBinding.reasonEdit)) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    companion object

}
