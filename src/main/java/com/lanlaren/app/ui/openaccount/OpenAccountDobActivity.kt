/*
 * Collects a date of birth as separate day, month and year fields and submits it as one
 * slash-joined string for the account-opening step held in step. onCreate inflates the view
 * binding, asks the presenter for the page, and adds watchers that validate the fields, move focus
 * from day to month to year, and keep the submit button's enabled state in step with the input.
 * showPageResult prefills the fields from the page's "birth" field. showSubmitResult unlocks the
 * form and, when the server names a next step, navigates there and closes. The back button goes to
 * the page's previous step when there is one.
 */
package com.lanlaren.app.ui.openaccount

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityOpenAccountDobBinding
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.widget.loading.Gloading
import com.google.gson.JsonElement
import kotlin.jvm.JvmField

@Route(path = "/app/open_account_dob")
class OpenAccountDobActivity :
    BasePresenterActivity<OpenAccountAgreementsActivityPresenter>(),
    OpenAccountAgreementsActivityView {
    lateinit var layoutBinding: ActivityOpenAccountDobBinding
    private var editChangeUtil: EditChangeUtil? = null
    /**
     * Holds the last loaded page so the back button can read its pre step; it stays null until
     * showPageResult receives data.
     */
    private var pageBean: OpenAccountPageBean? = null
    private val handler = Handler()
    /**
     * Step name sent with loadPage and with the submit payload; it defaults to the agreement step.
     */
    @Autowired(name = "step")
    @JvmField
    var step = OpenAccountStepUtils.agreementStep


    /**
     * The content view comes from the view binding set in onCreate, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun dismissDialog() {
        super.dismissDialog()
        // Switches the loading wrapper to its content state after the base dialog closes.
        gloadingHolder?.showLoadSuccess()
    }

    override fun showPageResult(data: OpenAccountPageResult?) {
        data?.data?.let {
            this.pageBean = it
            if (!CollectionUtils.isNullOrEmpty(it.fields)) {
                for (field in it.fields) {
                    // Only the first field named birth is used; the break ends the scan after it
                    // even when its value cannot be parsed.
                    if (field.field_name == "birth") {
                        val default_value: JsonElement? = field.default_value
                        // Only a non-null JSON primitive is read, because Gson's getAsString
                        // throws on objects and arrays.
                        if (default_value != null && !default_value.isJsonNull() && default_value.isJsonPrimitive()) {
                            if (!TextUtils.isEmpty(default_value.getAsString())) {
                                val split: List<String> =
                                    default_value.getAsString().split("/")
                                // Parts are taken as day, month, year; for example "05/11/1990"
                                // fills 05, 11 and 1990, while any other number of parts leaves
                                // the fields unchanged.
                                if (split.size == 3) {
                                    layoutBinding.dobD.setText(split[0])
                                    layoutBinding.dobM.setText(split[1])
                                    layoutBinding.dobY.setText(split[2])
                                    // Puts the cursor at the end of the year so further typing
                                    // appends to it.
                                    layoutBinding.dobY.setSelection(layoutBinding.dobY.getText().length)
                                }
                            }
                        }
                        break
                    }
                }
            }
        }

    }

    override fun showSubmitResult(data: OpenAccountSubmitResult?) {
        // Unlocks the form on every result, including a null payload, undoing the lock applied at
        // submit.
        layoutBinding.btnSubmit.isEnabled = true
        setFormEnabled(true)
        data?.data?.let { submitData ->
            if (!TextUtils.isEmpty(submitData.step) && OpenAccountStepUtils.navigateToStep(
                    submitData.step,
                    submitData.status,
                    submitData.additional_status
                )
            ) {
                this@OpenAccountDobActivity.finish()
            }
        }
    }

    override fun initGloading() {
        if (gloadingHolder == null) {
            // Wraps rootFrame only once; retry shows the loading state and reloads the page, and
            // the second callback closes the screen.
            gloadingHolder = Gloading.getDefault().wrap(layoutBinding.rootFrame, true)
                .withRetry({
                    showLoadingState()
                    onRetry()
                }, { finish() })
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun onRetry() {
        super.onRetry()
        presenter.loadPage(step)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Rapid repeat taps are ignored before any button is handled.
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.back_img ->
                if (pageBean != null && pageBean?.pre != null) {
                    // With a previous step, the screen closes only if navigation to it succeeds;
                    // with no page or no pre, it simply closes.
                    if (OpenAccountStepUtils.navigateToStep(pageBean!!.pre!!, null, null)) {
                        finish()
                    }
                } else {
                    finish()
                }

            R.id.btn_submit -> {
                // Nothing happens if any field is empty; validateDate normally keeps the button
                // disabled in that case.
                if (!TextUtils.isEmpty(layoutBinding.dobD.getText()) &&
                    !TextUtils.isEmpty(layoutBinding.dobM.getText()) &&
                    !TextUtils.isEmpty(layoutBinding.dobY.getText())
                ) {
                    val dobD = Integer.parseInt(layoutBinding.dobD.getText().toString())
                    val dobM = Integer.parseInt(layoutBinding.dobM.getText().toString())
                    val dobY = Integer.parseInt(layoutBinding.dobY.getText().toString())
                    // Single-digit values get a leading zero; for example, day 5, month 3 and year
                    // 1990 give "05/03/1990", and a typed "05" parses to 5 and comes back as "05".
                    val formatDobD = if (dobD > 9) dobD.toString() else "0$dobD"
                    val formatDobM = if (dobM > 9) dobM.toString() else "0$dobM"
                    val formatDobY = if (dobY > 9) dobY.toString() else "0$dobY"
                    val birthDate = String.format(
                        "%s/%s/%s", formatDobD,
                        formatDobM, formatDobY
                    )
                    val data = hashMapOf<String, String>()
                    data["step"] = step
                    data["birth"] = birthDate
                    presenter.submit(data)
                    // The button and inputs stay locked until showSubmitResult restores them.
                    layoutBinding.btnSubmit.isEnabled = false
                    setFormEnabled(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        layoutBinding = ActivityOpenAccountDobBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(layoutBinding.getRoot())
        layoutBinding.backImg.setOnClickListener(this)
        presenter.loadPage(step)
        // EditChangeUtil watches the three inputs and reports whether they have content, and its
        // listener toggles the submit button; the date watchers below also set the button through
        // validateDate.
        editChangeUtil = EditChangeUtil(layoutBinding.btnSubmit)
        editChangeUtil!!.bindEditTexts(layoutBinding.dobD, layoutBinding.dobM, layoutBinding.dobY)
        editChangeUtil?.setContentListener { content ->
            layoutBinding.btnSubmit.setEnabled(content)
        }
        layoutBinding.btnSubmit.setOnClickListener(this)
        // Focusing any of the three fields shows the underline.
        layoutBinding.dobY.setOnFocusChangeListener(View.OnFocusChangeListener { view, b ->
            if (b == true) {
                layoutBinding.lineBlue.visibility = View.VISIBLE

            }
        })
        layoutBinding.dobM.setOnFocusChangeListener(View.OnFocusChangeListener { view, b ->
            if (b == true) {
                layoutBinding.lineBlue.visibility = View.VISIBLE
            }
        })
        layoutBinding.dobD.setOnFocusChangeListener(View.OnFocusChangeListener { view, b ->
            if (b == true) {
                layoutBinding.lineBlue.visibility = View.VISIBLE
            }
        })
        layoutBinding.dobY.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                layoutBinding.errorText.visibility = View.GONE
                layoutBinding.lineBlue.visibility = View.VISIBLE
                // Each edit resets the underline to blue and hides the error; validateDate then
                // decides whether to show them again.
                layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_blue1_0069FF))
                validateDate()
            }

        })
        layoutBinding.dobD.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                layoutBinding.errorText.visibility = View.GONE
                layoutBinding.lineBlue.visibility = View.VISIBLE
                layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_blue1_0069FF))
                // Two characters in the day field move focus to the month field, and two in the
                // month field move it to the year field.
                if (s.toString().length >= 2) layoutBinding.dobM.requestFocus()
                validateDate()
            }

        })
        layoutBinding.dobM.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                layoutBinding.errorText.visibility = View.GONE
                layoutBinding.lineBlue.visibility = View.VISIBLE
                layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_blue1_0069FF))
                if (s.toString().length >= 2) layoutBinding.dobY.requestFocus()
                validateDate()
            }

        })
        SoftHideKeyBoardUtil.assistActivity(this)
    }

    /**
     * Disables submit until the year has exactly four characters and the day and month are
     * non-empty. It then checks that the month is 1–12 and that the day falls between 1 and the
     * length of that month. For example, 31/04/2021 fails if getDaysInMonth(2021, 4) returns 30.
     * Either failure turns the underline red and shows the error text.
     */
    private fun validateDate() {
        val y = layoutBinding.dobY.getText().toString()
        val d = layoutBinding.dobD.getText().toString()
        val m = layoutBinding.dobM.getText().toString()
        // 检查字段长度
        if (TextUtils.isEmpty(y) || y.length != 4 || TextUtils.isEmpty(d) || TextUtils.isEmpty(m)) {
            layoutBinding.btnSubmit.isEnabled = false
            return
        } else {
            val month = Integer.parseInt(m)
            // The month is checked first, so getDaysInMonth is only called with a month from 1 to
            // 12.
            if (month < 1 || month > 12) {
                layoutBinding.lineBlue.visibility = View.VISIBLE
                layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_red_F95151))
                layoutBinding.errorText.visibility = View.VISIBLE
                layoutBinding.errorText.setText(R.string.open_account_text_22)
                layoutBinding.btnSubmit.isEnabled = false
                return
            }
            val day = Integer.parseInt(d)
            // 检查日历是否有效
            val maxDays = BankUtil.getDaysInMonth(Integer.parseInt(y), month)
            if (day > maxDays || day == 0) {
                layoutBinding.lineBlue.visibility = View.VISIBLE
                layoutBinding.lineBlue.setBackgroundColor(resources.getColor(R.color.color_red_F95151))
                layoutBinding.errorText.visibility = View.VISIBLE
                layoutBinding.errorText.setText(R.string.open_account_text_22)
                layoutBinding.btnSubmit.isEnabled = false
                return
            }

        }
        layoutBinding.btnSubmit.isEnabled = true
    }

    private fun setFormEnabled(enabled: Boolean) {
        // The overlay is visible exactly while the inputs are disabled.
        layoutBinding.civDisabledOverlay.visibility =
            if (enabled) View.GONE else View.VISIBLE
        layoutBinding.dobD.isEnabled = enabled
        layoutBinding.dobM.isEnabled = enabled
        layoutBinding.dobY.isEnabled = enabled
    }


}
