/*
 * Collects a date of birth as separate day, month and year fields, checks it locally as the user
 * types, and sends it to the presenter for server verification. Text watchers on the three fields
 * hide the error, move focus forward after two characters and call validateDate. EditChangeUtil's
 * content flag turns the next button on and off. Tapping next builds a zero-padded day/month/year
 * string into birth, which the presenter verifies. onDobVerified then either submits account
 * closure with the same birth when pageType is 2, or opens password setup. Both back paths
 * broadcast "finish_emailorphone".
 */
package com.lanlaren.app.ui.biometric

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityDobVerifyBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.closeAccount.closeAccountSubmit
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.setting.EmailOrPhoneBasePresenterActivity
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.Utility

@Route(path = "/app/bano_pwd_dob")
class DobVerifyActivity : EmailOrPhoneBasePresenterActivity<DobVerifyActivityPresenter>(), DobVerifyActivityView {

    lateinit var layoutBinding: ActivityDobVerifyBinding
    var editChangeUtil: EditChangeUtil? = null
    /**
     * Created with the constructing thread's looper, which for an activity field is the main
     * thread; used only for the delayed focus in scheduleDayFocus.
     */
    val handler = Handler()
    /**
     * Assigned only in onClick, and only when all three fields are non-empty; onDobVerified reads
     * it, so it has to be set before a verification result arrives, or lateinit throws.
     */
    lateinit var birth: String

    /**
     * Read in onDobVerified: 2 sends the verified birth to close-account submission, and any other
     * value opens password setup.
     */
    @Autowired(name = "type")
    @JvmField
    var pageType = 0

    /**
     * Returns 0 because the layout comes from the view binding that onCreate inflates and sets as
     * the content view.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutBinding = ActivityDobVerifyBinding.inflate(LayoutInflater.from(this))
        setContentView(layoutBinding.root)
        layoutBinding.btnBack2.setOnClickListener(this)
        layoutBinding.nextButtonStep2.setBackgroundResource(R.drawable.button_r8_bg3)
        layoutBinding.nextButtonStep2.setCommitTextStr(getString(R.string.nimu_card_btn_str_1))
        // Both the wrapper and its inner commit button start disabled and stay that way until the
        // content listener reports content.
        layoutBinding.nextButtonStep2.buttonCommit.isEnabled = false
        layoutBinding.nextButtonStep2.isEnabled = false
        editChangeUtil = EditChangeUtil(layoutBinding.nextButtonStep2.buttonCommit)
        editChangeUtil?.bindEditTexts(
            layoutBinding.dobD,
            layoutBinding.dobM,
            layoutBinding.dobY
        )
        editChangeUtil?.setContentListener { hasContent ->
            layoutBinding.nextButtonStep2.buttonCommit.isEnabled = hasContent
            layoutBinding.nextButtonStep2.isEnabled = hasContent
        }
        layoutBinding.nextButtonStep2.setOnClickListener(this)
        // Focusing any of the three fields shows the underline, while losing focus leaves it
        // unchanged.
        layoutBinding.dobY.setOnFocusChangeListener { _, b ->
            if (b) {
                layoutBinding.lineBlue.visibility = View.VISIBLE
            }
        }
        layoutBinding.dobM.setOnFocusChangeListener { _, b ->
            if (b) {
                layoutBinding.lineBlue.visibility = View.VISIBLE
            }
        }
        layoutBinding.dobD.setOnFocusChangeListener { _, b ->
            if (b) {
                layoutBinding.lineBlue.visibility = View.VISIBLE
            }
        }
        // Year is the last field, so it has no auto-advance; every edit resets the underline to
        // blue and hides the error before revalidating.
        layoutBinding.dobY.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                layoutBinding.errorText.visibility = View.GONE
                layoutBinding.lineBlue.visibility = View.VISIBLE
                layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_blue1_0069FF))
                validateDate()
            }
        })
        layoutBinding.dobD.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                layoutBinding.errorText.visibility = View.GONE
                layoutBinding.lineBlue.visibility = View.VISIBLE
                layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_blue1_0069FF))
                // After two characters focus moves on, so typing "0" then "5" in day jumps to
                // month at "05"; month then jumps to year in the same way.
                if (editable.toString().length >= 2) {
                    layoutBinding.dobM.requestFocus()
                }
                validateDate()
            }
        })
        layoutBinding.dobM.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                layoutBinding.errorText.visibility = View.GONE
                layoutBinding.lineBlue.visibility = View.VISIBLE
                layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_blue1_0069FF))
                if (editable.toString().length >= 2) {
                    layoutBinding.dobY.requestFocus()
                }
                validateDate()
            }
        })
        SoftHideKeyBoardUtil.assistActivity(this)
        scheduleDayFocus()
        // Broadcasts, then disables this callback before dispatching again, so the default back
        // handling runs instead of re-entering this handler.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LocalBroadcastManager.getInstance(this@DobVerifyActivity)
                    .sendBroadcast(Intent("finish_emailorphone"))
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /**
     * Gives the day field focus and the soft keyboard 300 ms after onCreate schedules it.
     */
    private fun scheduleDayFocus() {
        handler.postDelayed({
            layoutBinding.dobD.isFocusable = true
            layoutBinding.dobD.isFocusableInTouchMode = true
            layoutBinding.dobD.requestFocus()
            Utility.showSoftKeyboard(layoutBinding.dobD)
        }, 300)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Taps that BankUtil.isDoubleClick reports as repeats are dropped before any other
        // handling.
        if (BankUtil.isDoubleClick()) {
            return
        }
        val id = view?.id
        // Only broadcasts; finish is not called here.
        if (id == R.id.btn_back2) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("finish_emailorphone"))
            return
        }
        if (id == R.id.next_button_step2) {
            // Loading starts before the fields are checked; showEmptyView or hideLoading restores
            // the button once the presenter responds.
            layoutBinding.nextButtonStep2.showLoading()
            if (!TextUtils.isEmpty(layoutBinding.dobD.text) &&
                !TextUtils.isEmpty(layoutBinding.dobM.text) &&
                !TextUtils.isEmpty(layoutBinding.dobY.text)
            ) {
                val day = layoutBinding.dobD.text.toString().toInt()
                val month = layoutBinding.dobM.text.toString().toInt()
                val year = layoutBinding.dobY.text.toString().toInt()
                // Values under 10 get a leading zero, so day 5, month 3 and year 1990 give
                // "05/03/1990"; the year is padded the same way, so 7 becomes "07".
                val dayStr = if (day > 9) day.toString() else "0$day"
                val monthStr = if (month > 9) month.toString() else "0$month"
                val yearStr = if (year > 9) year.toString() else "0$year"
                birth = String.format("%s/%s/%s", dayStr, monthStr, yearStr)
                presenter.verifyDob(birth)
            }
        }
    }

    /**
     * Stays silent until the year has exactly four characters and day and month are non-empty, so
     * partial input shows no error. A month outside 1..12, a day of 0, or a day above
     * BankUtil.getDaysInMonth for that year and month shows dob_error2 with a red underline. It
     * only shows errors and does not change the button state.
     */
    fun validateDate() {
        val year = layoutBinding.dobY.text.toString()
        val day = layoutBinding.dobD.text.toString()
        val month = layoutBinding.dobM.text.toString()
        if (TextUtils.isEmpty(year) || year.length != 4 ||
            TextUtils.isEmpty(day) || TextUtils.isEmpty(month)
        ) {
            return
        }
        val monthInt = month.toInt()
        if (monthInt < 1 || monthInt > 12) {
            layoutBinding.lineBlue.visibility = View.VISIBLE
            layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_red_F95151))
            layoutBinding.errorText.visibility = View.VISIBLE
            layoutBinding.errorText.setText(R.string.dob_error2)
            return
        }
        val daysInMonth = BankUtil.getDaysInMonth(year.toInt(), monthInt)
        if (day.toInt() > daysInMonth || day.toInt() == 0) {
            layoutBinding.lineBlue.visibility = View.VISIBLE
            layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_red_F95151))
            layoutBinding.errorText.visibility = View.VISIBLE
            layoutBinding.errorText.setText(R.string.dob_error2)
        }
    }

    /**
     * Only a non-null result with code 0 counts as verified. Anything else, including null after a
     * failed request, shows the red underline and the result's msg.
     */
    override fun onDobVerified(baseResult: BaseResult?) {
        if (baseResult != null && baseResult.code == 0) {
            // With pageType 2 the screen stays open and waits for onCloseAccountResult; otherwise
            // the password-set route receives birth and this screen finishes.
            if (pageType == 2) {
                presenter.submitCloseAccount(birth)
            } else {
                RouterUtils.openBanoPasswordSetWithBirth(1, birth)
                finish()
            }
            return
        }
        layoutBinding.lineBlue.visibility = View.VISIBLE
        layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_red_F95151))
        layoutBinding.errorText.visibility = View.VISIBLE
        layoutBinding.errorText.text = baseResult?.msg
    }

    override fun onCloseAccountResult(closeAccountSubmit: closeAccountSubmit?) {
        // A null response does nothing, while a null data or msg is passed on as it is.
        if (closeAccountSubmit != null) {
            val data = closeAccountSubmit.data
            RouterUtils.openCloseAccountReasonResult(data?.msg)
        }
    }

    /**
     * The presenter calls this before each result callback, which brings the next button out of
     * its loading state.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        layoutBinding.nextButtonStep2.restoreButton()
    }

    override fun hideLoading() {
        super.hideLoading()
        // runOnUiThread runs the restore at once when already on the main thread, and posts it
        // otherwise.
        runOnUiThread {
            layoutBinding.nextButtonStep2?.restoreButton()
        }
    }
}
