/*
 * Screen that downloads a server-defined form for adding a BPAY contact, builds one labelled input
 * row per field, and submits the entered values through its presenter. onCreate inflates the
 * binding, wires listeners and asks the presenter for the form, and the presenter answers with
 * showContactForm, which rebuilds the rows and the consent text. The consent checkbox listener and
 * the required-field listener enable save only when the box is ticked and the required fields are
 * reported filled. submitForm checks each row against the FormData stored in its tag before
 * sending field-to-value pairs, and a code 0 reply posts AddBpayBean on the event bus and closes
 * the screen.
 */
package com.lanlaren.app.ui.payment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityAddBpayFriendBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.BpayContactFormResult
import com.lanlaren.app.model.account.FormData
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.login.LoginStep2Fragment
import com.lanlaren.app.ui.login.TextClickableSpan
import com.lanlaren.app.ui.payment.eventbus.AddBpayBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.RomUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.widget.loading.Gloading
import java.util.regex.Pattern

@Route(path = "/app/add_bpay")
class AddBpayFriendActivity : BasePresenterActivity<AddBpayFriendActivityPresenter>(),
    AddBpayFriendActivityView {

    lateinit var binding: ActivityAddBpayFriendBinding
    private var editChangeUtil: EditChangeUtil? = null
    /**
     * Last form response; the delayed handler message reads its consent_url after the consent link
     * is tapped.
     */
    var contactFormResult: BpayContactFormResult? = null

    /**
     * Handles message 103, posted 500 ms after the consent link is tapped, by routing to the
     * form's consent_url; if the response, its data or the URL is missing, nothing is opened.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 103) {
                if (contactFormResult != null) {
                    if (null != contactFormResult?.data) {
                        if (null != contactFormResult!!.data!!.consent_url) {
                            RouterUtils.routeUrl(contactFormResult!!.data!!.consent_url!!, MyApplication.instance())
                        }
                    }
                }
            }
        }
    }

    /**
     * Field name to entered text, rebuilt by each submitForm call and handed to the presenter,
     * which also adds client_unique_id to it.
     */
    private val formValues: HashMap<String, String> = hashMapOf()
    /**
     * Every input row's EditText in form order; each carries its FormData as the R.id.item_edit
     * tag.
     */
    private val editTexts: MutableList<EditText> = mutableListOf()
    /**
     * Subset of editTexts whose FormData is required; only these are given to EditChangeUtil.
     */
    private val requiredEditTexts: MutableList<EditText> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBpayFriendBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())
        SoftHideKeyBoardUtil.assistActivity(this)
        setupListeners()
        // Runs after binding is set because the reply writes into binding's views.
        presenter.loadContactForm()
    }

    private fun setupListeners() {
        binding.backBtnLayoutAddBpay.btnLeft.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        // Add checkbox listener
        binding.showInfoCheckBpay.setOnCheckedChangeListener { buttonView, isChecked ->
            // Enable/disable save button based on checkbox state and form validation
            if (isChecked) {
                // editChangeUtil is null until a form with fields has been shown, so ticking the
                // box before that leaves save disabled.
                val areAllFilled = editChangeUtil?.areAllFilled()
                if (areAllFilled != null && areAllFilled) {
                    binding.saveButton.isEnabled = true
                } else {
                    binding.saveButton.isEnabled = false
                }
            } else {
                binding.saveButton.isEnabled = false
            }
        }
    }

    /**
     * Nothing is sent while no rows exist. Rows are checked in order and the first failing one
     * stops submission: text not matching a non-empty regex, or an empty required field that has
     * error_text, and error_text is shown when present. Values are collected, keyed by
     * FormData.field, only after the checking loop finishes.
     */
    fun submitForm() {
        if (CollectionUtils.isNullOrEmpty(editTexts)) {
            return
        }
        formValues.clear()
        try {
            // first verify that all fields are valid
            for (et in editTexts) {
                val formData = et.getTag(R.id.item_edit) as FormData
                if (!TextUtils.isEmpty(formData.regex)) {
                    // matches() needs the whole text to fit; for example a regex of \d{6} rejects
                    // 12345 and 1234567 but accepts 123456.
                    if (!Pattern.compile(formData.regex).matcher(et.text).matches()) {
                        return if (!TextUtils.isEmpty(formData.error_text)) {
                            showErrorToast(formData.error_text)
                        } else {
                            return
                        }
                    }
                }
                if (formData.required && TextUtils.isEmpty(et.text)) {
                    if (!TextUtils.isEmpty(formData.error_text)) {
                        showErrorToast(formData.error_text)
                        return
                    }
                }
            }
            for (et in editTexts) {
                val formData = et.getTag(R.id.item_edit) as FormData
                formValues.put(
                        formData.field!!, et.text.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        presenter.addBpayFriend(formValues)
    }

    /**
     * After a failed request the error state is shown and save is re-enabled so the user can send
     * again.
     */
    override fun showError() {
        super.showError()
        showErrorState()
        binding.saveButton.isEnabled = true
    }

    /**
     * A null result does nothing. Any non-empty msg is shown, with type 1 for code 0 and type 2
     * otherwise; only code 0 posts AddBpayBean and closes the screen.
     */
    override fun onSubmitResult(result: BaseResult?) {
        result?.let {
            if (!TextUtils.isEmpty(it.msg)) {
                if (it.code == 0) {
                    showErrorMessage(1, it.msg)
                } else {
                    showErrorMessage(2, it.msg)
                }
            }
            if (it.code == 0) {
                BusFactory.getEventBus().post(AddBpayBean())
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        // Return 0 as we're using ViewBinding
        return 0
    }

    override fun dismissDialog() {
        super.dismissDialog()
        // Also switches the Gloading holder to its load-success state.
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * Creates the Gloading wrapper around binding.container once; its retry action reloads the
     * form through onRetry and its other action closes the screen.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            val gloading = Gloading.getDefault()
                .wrap(binding.container, true)
                .withRetry(
                       {
                        retryLoading()
                    },
                    {
                        finishActivity()
                    })
            gloadingHolder = (gloading)
        }
    }

    private fun retryLoading() {
        onRetry()
    }

    private fun finishActivity() {
        finish()
    }

    override fun showContactForm(bpayContactFormResult: BpayContactFormResult?) {
        contactFormResult = bpayContactFormResult
        // The consent line is built only when the response names a consent document: the fixed
        // policy text followed by consent_name as a clickable span over its full length.
        if (bpayContactFormResult != null && bpayContactFormResult.data?.consent_name != null) {
            val stringBuffer = StringBuffer().append(getString(R.string.bpay_policy_1))
            binding.showInfo.text = stringBuffer.toString()
            val policy = SpannableString(bpayContactFormResult.data!!.consent_name!!)
            policy.setSpan(
                    TextClickableSpan("54",
                            MyApplication.instance(), object :
                        LoginStep2Fragment.TextViewSpanClick {
                        override fun onSpanClick() {
                            // Opening is deferred through the handler, which reads consent_url
                            // from contactFormResult 500 ms later.
                            handler.sendEmptyMessageDelayed(103, 500)
                        }
                    }), 0, bpayContactFormResult.data!!.consent_name!!.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.showInfo.append(policy)
            // LinkMovementMethod is what lets the TextView pass taps on to the span.
            binding.showInfo.movementMethod = LinkMovementMethod.getInstance()
            if (RomUtil.isMiui() || RomUtil.isEmui()) binding.showInfo.isLongClickable = false
        }
        // Initially disable save button until checkbox is checked
        binding.saveButton.isEnabled = false
        // Rows are rebuilt from scratch whenever a response has fields, so a reload through
        // onRetry replaces them rather than adding a second set.
        bpayContactFormResult?.data?.fields?.let { fields ->
            binding.parentLayoutBpay.removeAllViews()
            formValues.clear()
            editTexts.clear()
            requiredEditTexts.clear()
            if (!CollectionUtils.isNullOrEmpty(fields)) {
                // A fresh EditChangeUtil is bound to the save button for every non-empty field
                // list.
                editChangeUtil = EditChangeUtil(binding.saveButton)
                fields.forEachIndexed { index, formData ->
                    val view = LayoutInflater.from(this).inflate(R.layout.add_bank_item, null)
                    val item_title = view!!.findViewById<TextView>(R.id.item_title)
                    val item_edit = view.findViewById<EditText>(R.id.item_edit)
                    val redView = view.findViewById<TextView>(R.id.item_title_red)

                    if (formData.required) {
                        redView.visibility = View.VISIBLE
                        redView.text = "* "
                    } else {
                        redView.visibility = View.GONE
                    }

                    item_title.text = formData.label
                    if (!TextUtils.isEmpty(formData.placeholder)) {
                        item_edit.hint = formData.placeholder
                    }
                    // This tag is how submitForm later finds the regex, error text, required flag
                    // and field name for the row.
                    item_edit.setTag(R.id.item_edit, formData)
                    editTexts.add(item_edit)
                    
                    // Only number and phone change the keyboard; any other type keeps the layout's
                    // default input type.
                    if (!TextUtils.isEmpty(formData.type) && formData.type == "number") {
                        item_edit.inputType = InputType.TYPE_CLASS_NUMBER
                    } else if (!TextUtils.isEmpty(formData.type) && formData.type == "phone") {
                        item_edit.inputType = InputType.TYPE_CLASS_PHONE
                    }
                    
                    // The last row gets Done on the keyboard; with 4 fields, that is index 3.
                    if (index == fields.size - 1) {
                        item_edit.imeOptions = EditorInfo.IME_ACTION_DONE
                    }
                    binding.parentLayoutBpay.addView(view)

                    if (formData.required) {
                        requiredEditTexts.add(item_edit)
                    }
                }
            }
            // Without required fields no content listener is attached, so only the checkbox
            // listener changes the save button.
            if (requiredEditTexts.size > 0) {
                editChangeUtil?.setEditTexts(*requiredEditTexts.toTypedArray())
                editChangeUtil?.setContentListener { areAllFilled ->
                    updateSubmitEnabled(areAllFilled)
                }
            }
        }
    }

    /**
     * Save ends up enabled only when the box is ticked and all required fields are filled; for
     * example, ticked with allFieldsFilled false reaches the last branch and disables it.
     */
    private fun updateSubmitEnabled(allFieldsFilled: Boolean) {
        if (binding.showInfoCheckBpay.isChecked && allFieldsFilled) {
            binding.saveButton.isEnabled = true
        } else if (!binding.showInfoCheckBpay.isChecked) {
            binding.saveButton.isEnabled = false
        } else {
            binding.saveButton.isEnabled = allFieldsFilled
        }
    }

    /**
     * The presenter calls this after each response it receives; here it also switches to the
     * loading state.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        showLoadingState()
    }

    /**
     * Retry from the Gloading wrapper reloads the form.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadContactForm()
    }

    override fun onClick(v: View?) {
        // Clicks for which BankUtil.isDoubleClick() returns true are dropped before dispatch.
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.btn_left -> finish()
            R.id.save_button -> submitForm()
        }
    }
}
