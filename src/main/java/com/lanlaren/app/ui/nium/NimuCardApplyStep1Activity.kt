/*
 * Builds one step of a card application form from the fields in currentStep, checks the entered
 * values and hands them to the presenter. initView inflates one row per CardApplyInfo, tags each
 * EditText with its info and keeps it in inputFields. submitForm reads those tags back, so both
 * depend on that list and the tag id. Birth rows get their text from a DatePickerDialog through
 * pendingDateField and onDateSet. The presenter answers through onSubmitResult, which on code 0
 * passes the next step's data to NimuCardStepUtils.
 */
package com.lanlaren.app.ui.nium

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityNimucardStep1Binding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.CardApplyData
import com.lanlaren.app.model.nimucard.CardApplyInfo
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.loading.Gloading
import java.util.Calendar
import java.util.regex.Pattern

@Route(path = "/app/niumcard_step1")
class NimuCardApplyStep1Activity :
    NiumCardApplyBasePresenterActivity<NimuCardApplyStep1ActivityPresenter>(),
    NimuCardApplyStep1ActivityView,
    DatePickerDialog.OnDateSetListener {

    private val binding by viewBinding(ActivityNimucardStep1Binding::inflate)

    /**
     * Filled by ARouter from the "current_step" extra. onCreate closes the screen when it is null,
     * and submitForm needs its next_step and card_id.
     */
    @JvmField
    @Autowired(name = "current_step")
    var currentStep: CardApplyData? = null

    /**
     * Only the exact value "virtual" shows the virtual card preview; any other value, empty
     * included, shows the real card.
     */
    @JvmField
    @Autowired(name = "card_type")
    var cardType: String = ""

    @JvmField
    @Autowired(name = "card_payment")
    var cardPayment: String = ""

    /**
     * Rebuilt on each submit as a map from field name to text, plus a "step" entry. When two rows
     * share a field name, the later row's text wins.
     */
    private val formValues = HashMap<String, String>()
    private val inputFields = ArrayList<EditText>()
    /**
     * The birth row that the open date picker writes into. It is set just before showDatePicker is
     * called.
     */
    private var pendingDateField: EditText? = null

    override fun getLayoutId(): Int = 0

    private fun initView() {
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        if (cardType == "virtual") {
            binding.nimuLayoutCard.virtualCardView.visibility = View.VISIBLE
            binding.nimuLayoutCard.realCardView.visibility = View.GONE
            binding.nimuLayoutCard.virtualCardView.setCardTSPType(cardPayment)
        } else {
            binding.nimuLayoutCard.virtualCardView.visibility = View.GONE
            binding.nimuLayoutCard.realCardView.visibility = View.VISIBLE
            binding.nimuLayoutCard.realCardView.setCardTSPType(cardPayment)
        }

        val form_data = currentStep?.form_data
        form_data?.let {
            // Clearing the layout and both collections first keeps rows from an earlier build out
            // of inputFields and the screen.
            binding.parentLayout.removeAllViews()
            formValues.clear()
            inputFields.clear()
            if (!CollectionUtils.isNullOrEmpty(form_data)) {
                for (info in form_data) {
                    val view = LayoutInflater.from(this).inflate(R.layout.item_nimu_apply_layout, null)
                    val title = view.findViewById<TextView>(R.id.item_title_step)
                    val edit = view.findViewById<EditText>(R.id.item_value_step)
                    val editBtn = view.findViewById<ImageView>(R.id.item_value_edit_step)
                    title.text = info.label
                    edit.setText(info.value)
                    // The tag links the row to its CardApplyInfo. submitForm casts it back, so
                    // every EditText in inputFields must carry it.
                    edit.setTag(R.id.item_value_step, info)
                    inputFields.add(edit)

                    if (!info.edit) {
                        edit.isEnabled = false
                        view.isEnabled = false
                        editBtn.visibility = View.GONE
                        editBtn.setOnClickListener(null)
                    } else {
                        edit.isEnabled = true
                        editBtn.visibility = View.VISIBLE
                        editBtn.setOnClickListener {
                            try {
                                edit.requestFocus()
                                edit.setSelection(edit.text.length)
                                Utility.showKeyboard(edit)
                            } catch (_: Exception) {
                            }
                        }
                    }

                    // A field of "mobile" later forces the phone input type, whatever data_type
                    // says.
                    if (!TextUtils.isEmpty(info.data_type) && info.data_type == "number") {
                        edit.inputType = InputType.TYPE_CLASS_NUMBER
                    } else if (!TextUtils.isEmpty(info.data_type) && info.data_type == "phone") {
                        edit.inputType = InputType.TYPE_CLASS_PHONE
                    }

                    // The birth date is picked from a dialog instead of being typed
                    if (!TextUtils.isEmpty(info.field) && info.field == "birth") {
                        // With the key listener removed the row can't be typed in. The edit
                        // button's earlier listener is replaced, so it opens the picker instead of
                        // the keyboard.
                        edit.keyListener = null
                        editBtn.setOnClickListener {
                            setPendingDateField(edit)
                            showDatePicker()
                            edit.keyListener = null
                        }
                        view.setOnClickListener {
                            setPendingDateField(edit)
                            showDatePicker()
                            edit.keyListener = null
                        }
                        edit.setOnClickListener {
                            setPendingDateField(edit)
                            showDatePicker()
                            edit.keyListener = null
                        }
                    } else if (!TextUtils.isEmpty(info.field) && info.field == "mobile") {
                        edit.inputType = InputType.TYPE_CLASS_PHONE
                    } else if (!TextUtils.isEmpty(info.field) && info.field == "email") {
                        edit.imeOptions = EditorInfo.IME_ACTION_DONE
                    }
                    binding.parentLayout.addView(view)
                }
            }
        }
    }

    fun setPendingDateField(w: EditText?) {
        pendingDateField = w
    }

    fun showDatePicker() {
        // The picker opens on today's date. Calendar months count from zero, and onDateSet
        // corrects for that.
        val cal = Calendar.getInstance()
        DatePickerDialog(
            this,
            this,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH),
        ).show()
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // For example, 5 March 1990 arrives as month 2 and becomes "1990/3/5", with no zero
        // padding.
        val date = String.format("%d/%d/%d", year, month + 1, day)
        pendingDateField?.setText(date)
    }

    /**
     * Checks every row before sending anything. The first row that fails re-enables the button and
     * stops the submit. With no rows, nothing happens.
     */
    fun submitForm() {
        if (!CollectionUtils.isNullOrEmpty(inputFields)) {
            binding.saveButton.isEnabled = false
            formValues.clear()
            try {
                for (v in inputFields) {
                    val info = v.getTag(R.id.item_value_step) as CardApplyInfo
                    // A row with a regex must match it in full. An empty value fails unless the
                    // pattern accepts empty text.
                    if ((!TextUtils.isEmpty(info.regex) && !Pattern.compile(info.regex).matcher(v.text).matches())) {
                        binding.saveButton.isEnabled = true
                        if (!TextUtils.isEmpty(info.error_text)) {
                            showErrorToast(info.error_text)
                            return
                        } else {
                            return
                        }
                    }

                    // An empty required row blocks submit; its error_text shows when it has one.
                    if (info.required && TextUtils.isEmpty(v.text)) {
                        binding.saveButton.isEnabled = true
                        if (!TextUtils.isEmpty(info.error_text)) {
                            showErrorToast(info.error_text)
                        }
                        return
                    }
                }

                for (v in inputFields) {
                    val info = v.getTag(R.id.item_value_step) as CardApplyInfo
                    formValues[info.field] = v.text.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.saveButton.isEnabled = true
                return
            }

            // The step key is added after the fields, so it overwrites a field named "step". The
            // !! operators throw when next_step or card_id is null.
            formValues["step"] = currentStep?.next_step!!
            presenter.submitStep(currentStep?.card_id!!, formValues)
        }
    }

    /**
     * Besides the base behaviour, shows the empty state and makes the save button usable again.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
        binding.saveButton.isEnabled = true
    }

    override fun initGloading() {
        // The holder is created once and wraps rootLayout. Retry goes through reloadData to
        // onRetry, and the other callback closes the screen.
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(binding.rootLayout, true)
                .withRetry({ reloadData() }, { closeActivity() })
        }
    }

    override fun showEmptyView() {
        super.showEmptyView()
        showLoadingState()
    }

    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    override fun onRetry() {
        super.onRetry()
    }

    /**
     * When msg is non-empty, code 0 shows it as type 1 and any other code as type 2. Only code 0
     * with data moves on to the next step. The button is re-enabled even for a null result.
     */
    override fun onSubmitResult(result: SubmitNimucardStepResult?) {
        result?.let {
            if (!TextUtils.isEmpty(it.msg)) {
                if (it.code == 0) {
                    showErrorMessage(1, it.msg)
                } else {
                    showErrorMessage(2, it.msg)
                }
            }
            if (it.code == 0) {
                val curstepData: CardApplyData? = it.data
                curstepData?.let {
                    NimuCardStepUtils.processCardStep(it, this, cardType, cardPayment)
                }
            }
        }
        binding.saveButton.isEnabled = true
    }

    override fun onClick(v: View?) {
        // A click that BankUtil.isDoubleClick reports as a double click is ignored.
        if (!BankUtil.isDoubleClick()) {
            if (v?.id == R.id.btn_left) {
                finish()
                return
            }

            if (v?.id == R.id.save_button) {
                submitForm()
                return
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without step data there is no form to build, so the screen closes before initView runs.
        if (currentStep == null) {
            finish()
            return
        }
        initView()
    }

    private fun reloadData() {
        onRetry()
    }

    private fun closeActivity() {
        finish()
    }

    companion object
}
