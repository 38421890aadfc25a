/*
 * Collects a new recipient bank account for a chosen transfer currency and submits it through the
 * presenter. initView picks a starting currency, applyCurrency asks the presenter for field
 * definitions, and onBankFieldsLoaded turns them into group tabs, payment-type tabs and one input
 * row per field. Those three steps run through setupFormTabs, renderForms and createItemView.
 * Saving runs submitForm, which validates the rows and gathers them into formValues. If a pay_id
 * is present, it first asks the presenter to check that pay id, and onBoltCheckResult shows a
 * confirmation window. A successful CheckResult event then sets submitPending and resubmits
 * straight to addBankAccount, and onAddBankAccountResult closes the screen on success.
 */
package com.lanlaren.app.ui.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityAddBankAccountBinding
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.BankFieldsGroup
import com.lanlaren.app.model.account.BankFieldsList2
import com.lanlaren.app.model.account.Fields
import com.lanlaren.app.model.account.Forms
import com.lanlaren.app.model.transfer.BoltCheckPayIdBean
import com.lanlaren.app.model.transfer.BoltCheckPayIdResult
import com.lanlaren.app.model.transfer.TransferCurrency
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.ui.login.PhoneAreaCodeChooseActivity
import com.lanlaren.app.ui.login.adapter.AreaCodeBean
import com.lanlaren.app.ui.payment.eventbus.AddBankBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.widget.loading.Gloading
import com.lanlaren.app.widget.transfer.TransferCurrencyPopupWindow
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

@Route(path = "/app/add_bank_acc")
class AddBankAccountActivity : BasePresenterActivity<AddBankAccountActivityPresenter>(),
    AddBankAccountView {
    /**
     * Inflated in onCreate before initView runs, so every view access below depends on onCreate
     * having run first.
     */
    lateinit var viewBinding: ActivityAddBankAccountBinding
    /**
     * Position of the selected currency in currencies, handed to the popup so it marks the current
     * choice. It only changes on a popup pick or when currencyCode is found in initView.
     */
    var currencyIndex: Int = 0
    var currencyPopup: TransferCurrencyPopupWindow? = null
    /**
     * Becomes true when a CheckResult event reports success, and then submitForm skips the pay-id
     * check and adds the account directly. It is cleared by a failed CheckResult or a null add
     * result.
     */
    var submitPending: Boolean = false
    /**
     * Form whose rows are on screen; submitForm adds its payment_type field and value to the
     * submission.
     */
    var currentForms: Forms? = null
    /**
     * Set together with areaCodeView when a country row is tapped, so onActivityResult knows which
     * row receives the picked country.
     */
    var paymentTypeView: TextView? = null
    var areaCodeView: EditText? = null
    /**
     * Recreated on every render that has fields; it watches the required rows and drives the save
     * button's enabled state.
     */
    private var editChangeHelper: EditChangeUtil? = null
    private var currencies: ArrayList<TransferCurrency>? = null
    private var selectedCurrency: TransferCurrency? = null
    /**
     * recipient_type of the selected group, sent as the "recipient_type" entry when present.
     */
    var recipientType: String? = null
    private var eventBus: EventBus? = null
    /**
     * Created on the main thread in the activity, so the delayed scroll and layout callbacks below
     * run on the UI thread.
     */
    private val handler = Handler()

    /**
     * Field key to entered text, rebuilt from the rows on every submit.
     */
    private val formValues = HashMap<String, String>()
    /**
     * Rows whose field is listed in the form's commons; they sit in layoutCommon and are kept
     * across tab switches while commons stay the same.
     */
    private val dynamicEditTexts = ArrayList<EditText>()
    private val requiredDynamicEditTexts = ArrayList<EditText>()
    /**
     * Rows for all other fields; they sit in layoutOther and are rebuilt on every render. The
     * keyboard callback in onCreate scans these rows.
     */
    private val staticEditTexts = ArrayList<EditText>()
    private val requiredStaticEditTexts = ArrayList<EditText>()

    /**
     * Injected by ARouter from the "currency_code" route parameter; when it is empty, initView
     * selects the first currency.
     */
    @JvmField @Autowired(name = "currency_code") var currencyCode: String = ""
    /**
     * One Fields entry per field name for common rows, holding userInput so typed text can be
     * restored when common rows are rebuilt.
     */
    private val userFields = ArrayList<Fields>()
    /**
     * commons list of the last full rebuild, compared in renderForms to decide whether common rows
     * can stay.
     */
    private var commonFields: ArrayList<String>? = null

    private fun initView() {
        val center: UserCenter? = userCenter
        currencies = center?.getTransferCurrencies()
        viewBinding.currencyLayout.setOnClickListener(this)

        val items = currencies
        // Example: with currencies [AUD, USD] and currencyCode "USD", indexOfFirst gives 1, so USD
        // is applied and currencyIndex becomes 1. An unknown code falls back to the first currency
        // and leaves the index at 0.
        if (TextUtils.isEmpty(currencyCode)) {
            // currencyCode为空选中第一个
            if (!CollectionUtils.isNullOrEmpty(items)) {
                applyCurrency(items?.get(0))
            }
        } else {
            if (!CollectionUtils.isNullOrEmpty(items)) {
                val selectedIndex = items!!.indexOfFirst { currency: TransferCurrency ->
                    currency.currency_code == currencyCode
                }
                if (selectedIndex >= 0) {
                    applyCurrency(items[selectedIndex])
                    currencyIndex = selectedIndex
                } else {
                    applyCurrency(items[0])
                }
            }
        }
        viewBinding.titleAddBank.text = getString(R.string.recipient_bank_add)
        viewBinding.backBtnLayoutAddBank.btnLeft.setOnClickListener(this)
        viewBinding.saveButton.setOnClickListener(this)
    }

    /**
     * Shows msg with style 1 when code is 0 and style 2 otherwise. Success also posts AddBankBean
     * on the shared bus and closes the screen.
     */
    override fun onAddBankAccountResult(result: BaseResult?) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.msg)) {
                if (result.code == 0) {
                    showErrorMessage(1, result.msg!!)
                } else {
                    showErrorMessage(2, result.msg!!)
                }
            }
            if (result.code == 0) {
                BusFactory.getEventBus().post(AddBankBean())
                finish()
            }
        }
        // Clearing the flag on a null result means the next save goes through the pay-id check
        // again.
        if (result == null) {
            submitPending = false
        }
    }

    /**
     * Builds the rows for one payment-type form and resets the save button to disabled.
     */
    private fun renderForms(forms: Forms) {
        currentForms = forms
        val fields = forms.fields
        val commons = forms.commons
        if (!CollectionUtils.isNullOrEmpty(fields)) {
            formValues.clear()
            editChangeHelper = EditChangeUtil(viewBinding.saveButton)
            // When the new commons match the previous ones, the common rows and their text stay,
            // and only the other rows are rebuilt. Example: with commons [account_name] on both
            // tabs, switching tabs keeps account_name and replaces bsb and account_number.
            if (BankUtil.isSameList(commonFields, commons)) {
                staticEditTexts.clear()
                requiredStaticEditTexts.clear()
                viewBinding.layoutOther.removeAllViews()
                if (!CollectionUtils.isNullOrEmpty(commons)) {
                    // Fields with an empty field name are skipped here, but the branch without
                    // commons adds them.
                    for (fields1 in fields!!) {
                        if (!TextUtils.isEmpty(fields1.field)) {
                            if (!commons!!.contains(fields1.field)) {
                                val other = createItemView(fields1, false)
                                viewBinding.layoutOther.addView(other)
                            }
                        }
                    }
                } else {
                    for (fields2 in fields!!) {
                        val other = createItemView(fields2, false)
                        viewBinding.layoutOther.addView(other)
                    }
                }
            } else {
                // commons changed, so both containers and all four row lists are reset before
                // rebuilding.
                viewBinding.layoutCommon.removeAllViews()
                viewBinding.layoutOther.removeAllViews()
                staticEditTexts.clear()
                requiredStaticEditTexts.clear()
                dynamicEditTexts.clear()
                requiredDynamicEditTexts.clear()
                commonFields = commons
                if (!CollectionUtils.isNullOrEmpty(commons)) {
                    for (fields3 in fields!!) {
                        if (!TextUtils.isEmpty(fields3.field)) {
                            if (commons!!.contains(fields3.field)) {
                                val common = createItemView(fields3, true)
                                viewBinding.layoutCommon.addView(common)
                            } else {
                                val other = createItemView(fields3, false)
                                viewBinding.layoutOther.addView(other)
                            }
                        }
                    }
                } else {
                    for (fields2 in fields!!) {
                        val other = createItemView(fields2, false)
                        viewBinding.layoutOther.addView(other)
                    }
                }
            }
        }

        // Every required row, common and other, is handed to the watcher, which enables save only
        // according to their content.
        if (requiredDynamicEditTexts.size > 0 || requiredStaticEditTexts.size > 0) {
            val list = requiredDynamicEditTexts + requiredStaticEditTexts
            editChangeHelper?.setEditTexts(*list.toTypedArray())
            editChangeHelper?.setContentListener { isEnabled ->
                viewBinding.saveButton.isEnabled = isEnabled
            }
        }
        viewBinding.saveButton.isEnabled = false
    }

    /**
     * Deduplicates by field name, so the first Fields object registered for a name keeps holding
     * that name's input.
     */
    private fun addUserField(fields: Fields) {
        for (field1 in userFields) {
            if (field1.field == fields.field) {
                return
            }
        }
        userFields.add(fields)
    }

    /**
     * Builds the inner tab row with one tab per form, labelled by payment_type.label. It replaces
     * any earlier tab row and renders the first form at once.
     */
    private fun setupFormTabs(forms: ArrayList<Forms>) {
        try {
            if (!CollectionUtils.isNullOrEmpty(forms)) {
                val paymentTypes = arrayOfNulls<String>(forms.size)
                val paymentTypeObjs = ArrayList<Any>()
                for (i in paymentTypes.indices) {
                    paymentTypes[i] = forms[i].payment_type.label
                }
                for (fields in forms) {
                    paymentTypeObjs.add(fields.payment_type)
                }
                viewBinding.tabLayout.removeAllViews()
                val temp =
                    LayoutInflater.from(this).inflate(R.layout.segment_tab_layout, null)
                val tabLayout = temp.findViewById<View>(R.id.slidingTabLayout_account) as SegmentTabLayout
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

                viewBinding.tabLayout.addView(temp, layoutParams)
                tabLayout.setTabData(paymentTypes)
                // A tab selection re-renders with that form, which may keep common rows as
                // described in renderForms.
                tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        renderForms(forms[position])
                    }

                    override fun onTabReselect(position: Int) {}
                })
                if (CollectionUtils.isNullOrEmpty(paymentTypeObjs)) {
                    tabLayout.visibility = View.GONE
                }
                renderForms(forms[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getStaticEditTexts(): ArrayList<EditText> = staticEditTexts

    /**
     * Returns the input recorded for a matching field name, or null when none was seen, in which
     * case the new row starts empty.
     */
    private fun getUserInput(fields: Fields): String? {
        for (field1 in userFields) {
            if (field1.field == fields.field) {
                return field1.userInput
            }
        }
        return null
    }

    /**
     * Shows the pay-id confirmation window only when the check returned data; otherwise nothing
     * happens and submitPending stays false.
     */
    override fun onBoltCheckResult(
        result: BoltCheckPayIdResult?, companyName: String?, payId: String?
    ) {
        if (result != null) {
            val boltCheckPayIdBean: BoltCheckPayIdBean? = result.data
            if (boltCheckPayIdBean != null) {
                BankPayIdConfirmWindow(this, companyName, payId, boltCheckPayIdBean).showPopupWindow()
                hideKeyboard()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun createItemView(fields: Fields, isDynamic: Boolean): View {
        val localLayoutInflater = LayoutInflater.from(this)
        val dialogView = localLayoutInflater.inflate(R.layout.add_bank_item, null)
        val itemTitle = dialogView.findViewById<TextView>(R.id.item_title)
        val itemTextView = dialogView.findViewById<TextView>(R.id.item_edit_textview)
        val itemTitleRed = dialogView.findViewById<TextView>(R.id.item_title_red)
        if (fields.required) {
            itemTitleRed.visibility = View.VISIBLE
            itemTitleRed.text = "* "
        } else {
            itemTitleRed.visibility = View.GONE
        }
        itemTitle.text = fields.label
        // 动态编辑框
        val staticEdit = dialogView.findViewById<EditText>(R.id.item_edit)
        if (fields.type == "number") {
            staticEdit.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (fields.type == "phone") {
            staticEdit.inputType = InputType.TYPE_CLASS_PHONE
        } else if (fields.type == "country") {
            staticEdit.visibility = View.INVISIBLE
            itemTextView.visibility = View.VISIBLE
            itemTextView.setOnClickListener {
                if (!BankUtil.isDoubleClick()) {
                    paymentTypeView = itemTextView
                    areaCodeView = staticEdit
                    hideKeyboard()
                    handler.postDelayed({
                        val intent = Intent(this, PhoneAreaCodeChooseActivity::class.java)
                        intent.putExtra("country_type", true)
                        startActivityForResult(intent, 1007)
                    }, 500)
                    // Removing the key listener stops keyboard typing into the hidden field after
                    // the first tap.
                    staticEdit.keyListener = null
                }
            }
        }
        // R.id.layout_other is used only as the tag key; validateFields and submitForm cast this
        // tag back to Fields.
        staticEdit.setTag(R.id.layout_other, fields)
        if (!TextUtils.isEmpty(fields.placeholder)) {
            staticEdit.hint = fields.placeholder
        }
        // On "next", the scroll view moves down 100 dp after 300 ms. Returning false lets the
        // default focus move still happen.
        staticEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                handler.postDelayed({
                    viewBinding.scrollViewBank.scrollBy(0, BankUtil.dpToPx(this, 100f))
                }, 300)
            }
            false
        }
        // Common rows restore earlier input for the same field name and copy every change into
        // userFields, so a later rebuild can refill them.
        if (isDynamic) {
            val input: String? = getUserInput(fields)
            if (input != null) {
                staticEdit.setText(input)
            }
            addUserField(fields)
            staticEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateFieldInput(fields, s?.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }
            })
            dynamicEditTexts.add(staticEdit)
            if (fields.required) {
                requiredDynamicEditTexts.add(staticEdit)
            }
        } else {
            staticEditTexts.add(staticEdit)
            if (fields.required) {
                requiredStaticEditTexts.add(staticEdit)
            }
        }
        return dialogView
    }

    /**
     * Hides the keyboard only when a focused view with a window token exists; any failure is
     * ignored.
     */
    fun hideKeyboard() {
        try {
            val inputMgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMgr.isActive && currentFocus != null && currentFocus!!.windowToken != null) inputMgr.hideSoftInputFromWindow(
                currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Pairs the base loading calls with the matching Gloading holder state.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun showLoading() {
        super.showLoading()
        showLoadingState()
    }

    /**
     * Checks rows in list order and stops at the first failure. Non-empty text must match the
     * whole regex, so "\d{6}" rejects "12345" and accepts "123456". Empty text skips the regex
     * check.
     */
    private fun validateFields(fieldsList: ArrayList<EditText>): Boolean {
        for (editText in fieldsList) {
            val fields = editText.getTag(R.id.layout_other) as Fields

            if (fields.required && TextUtils.isEmpty(editText.text)) {
                if (!TextUtils.isEmpty(fields.error_text)) {
                    showErrorToast(fields.error_text!!)
                    return false
                }
            }
            if (!TextUtils.isEmpty(editText.text) && !TextUtils.isEmpty(fields.regex)) {
                val p: Pattern = Pattern.compile(fields.regex)
                if (!p.matcher(editText.text).matches()) {
                    if (!TextUtils.isEmpty(fields.error_text)) {
                        showErrorToast(fields.error_text!!)
                        return false
                    }
                    return false
                }
            }

        }
        return true
    }

    /**
     * Runs dynamic rows before static rows, so the first error shown comes from the common rows.
     */
    private fun submitForm() {
        try {
            // Nothing to submit when no input fields exist
            if (CollectionUtils.isNullOrEmpty(dynamicEditTexts)
                && CollectionUtils.isNullOrEmpty(staticEditTexts)) {
                return
            }
            if (!validateFields(dynamicEditTexts)) {
                return
            }
            if (!validateFields(staticEditTexts)) {
                return
            }
            // Entries are written in this order: dynamic rows, static rows, payment type,
            // currency, recipient type. A later key overwrites an earlier one with the same name.
            formValues.clear()
            for (editText in dynamicEditTexts) {
                val fields = editText.getTag(R.id.layout_other) as Fields
                formValues[fields.field] = editText.text.toString()
            }

            for (editText in staticEditTexts) {
                val fields = editText.getTag(R.id.layout_other) as Fields
                formValues[fields.field] = editText.text.toString()
            }

            currentForms?.let {
                formValues[it.payment_type.field] = it.payment_type.value
            }
            selectedCurrency?.let {
                formValues["currency"] = it.currency_code
            }
            recipientType?.let {
                formValues["recipient_type"] = it
            }

            var payId: String? = null
            var companyName: String? = null
            var firstName: String? = null
            var lastName: String? = null
            for ((key, value) in formValues) {
                if ("pay_id" == key) {
                    payId = value
                }
                if ("first_name" == key) {
                    firstName = value
                }
                if ("last_name" == key) {
                    lastName = value
                }
                if ("company_name" == key) {
                    companyName = value
                }
            }
            // With a pay_id and no confirmation yet, only the pay-id check runs; the account is
            // added after a successful CheckResult re-enters here.
            if (!TextUtils.isEmpty(payId)) {
                if (submitPending) {
                    presenter.addBankAccount(formValues)
                } else {
                    if (TextUtils.isEmpty(companyName)) {
                        // Example: first_name " Jane " and last_name "Lee" give "Jane Lee" as the
                        // name sent with the check.
                        companyName = firstName?.trim() + " " + lastName?.trim()
                    }
                    presenter.checkBoltPayId(companyName, payId)
                }
            } else {
                presenter.addBankAccount(formValues)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The screen's content comes from viewBinding in onCreate, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Stores the text on the first userFields entry with the same name. Rows that were never
     * registered, meaning all static rows, change nothing here.
     */
    private fun updateFieldInput(fields: Fields, input: String?) {
        for (userfield in userFields) {
            if (userfield.field == fields.field) {
                userfield.userInput = input
                return
            }
        }
    }

    /**
     * A null currency only clears the selection. Otherwise the icon and code are shown and a field
     * reload is requested, whose answer arrives in onBankFieldsLoaded.
     */
    private fun applyCurrency(currency: TransferCurrency?) {
        selectedCurrency = currency
        if (currency != null) {
            BankUtil.loadCurrencyIcon(this, currency.currency_code, 
                viewBinding.currencyImg, currency.icon)
            viewBinding.currencyText.text = currency.currency_code
            presenter.loadBankFields(currency.currency_code)
        }
    }

    /**
     * Reads the currency list fresh each time and reuses one popup instance. A pick stores its
     * index, reloads fields for that currency and closes the popup.
     */
    private fun showCurrencyPicker() {
        val center: UserCenter? = userCenter
        currencies = center?.getTransferCurrencies()
        if (!CollectionUtils.isNullOrEmpty(currencies)) {
            if (currencyPopup == null) {
                currencyPopup = TransferCurrencyPopupWindow()
            }
            currencyPopup?.updateSelection(currencyIndex)
            currencyPopup?.show(this, viewBinding.currencyLayout, currencies, object :
                TransferCurrencyPopupWindow.OnItemClick {
                override fun onItemClick(position: Int, item: TransferCurrency) {
                    currencyIndex = position
                    applyCurrency(item)
                    currencyPopup?.dismiss()
                }
            }, true)
        }
    }

    /**
     * Wraps the container only once; the first callback retries through onRetry and the second
     * finishes the activity.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.container, true)
                .withRetry({ onRetry() }, { finish() })
        }
    }

    /**
     * Reloads fields for the selected currency; with none selected, only the base retry runs.
     */
    override fun onRetry() {
        super.onRetry()
        val currency = selectedCurrency
        if (currency != null) {
            presenter.loadBankFields(currency.currency_code)
        }
    }

    /**
     * No groups hides the top tab bar, and one group hides it and renders that group's forms
     * directly. Several groups build an outer tab row labelled by recipient_txt, with an optional
     * group_title, and the first group is rendered initially.
     */
    override fun onBankFieldsLoaded(fields: BankFieldsList2?) {
        try {
            gloadingHolder?.showLoadSuccess()
            // Clearing the remembered commons means the first form of the new data is compared
            // against null in renderForms.
            commonFields = null
            if (fields != null) {
                val data: BankFieldsGroup? = fields.data
                if (data != null) {
                    if (CollectionUtils.isNullOrEmpty(data.groups)) {
                        viewBinding.slidingTabLayoutTopLayout.visibility = View.GONE
                    } else {
                        if (!CollectionUtils.isNullOrEmpty(data.groups) 
                            && data.groups.size == 1) {
                            viewBinding.slidingTabLayoutTopLayout.visibility = View.GONE
                            val forms2 = data.groups[0].forms
                            if (forms2 != null) {
                                setupFormTabs(forms2)
                            }
                            recipientType = data.groups[0].recipient_type
                        } else {
                            viewBinding.slidingTabLayoutTopLayout.visibility = View.VISIBLE
                            viewBinding.slidingTabLayoutTopLayout.removeAllViews()
                            val temp: View =
                                LayoutInflater.from(this)
                                    .inflate(R.layout.segment_tab_layout, null)
                            val bankGroup: TextView =
                                temp.findViewById(R.id.slidingTabLayout_top_title)
                            if (TextUtils.isEmpty(data.group_title)) {
                                bankGroup.visibility = View.GONE
                            } else {
                                bankGroup.visibility = View.VISIBLE
                                bankGroup.text = data.group_title
                            }

                            val temp2: SegmentTabLayout =
                                temp.findViewById(R.id.slidingTabLayout_account)
                            val titles1 = arrayOfNulls<String>(data.groups.size)
                            for (i in titles1.indices) {
                                titles1[i] = data.groups[i].recipient_txt
                            }

                            temp2.setTabData(titles1)
                            // Each group tab rebuilds the payment-type tabs for that group and
                            // switches recipientType with it.
                            temp2.setOnTabSelectListener(object : OnTabSelectListener {
                                override fun onTabSelect(position: Int) {
                                    val group: ArrayList<Forms>? = data.groups[position].forms
                                    if (group != null) {
                                        setupFormTabs(group)
                                    }
                                    recipientType = data.groups[position].recipient_type
                                }

                                override fun onTabReselect(position: Int) {}
                            })
                            viewBinding.slidingTabLayoutTopLayout.addView(temp)

                            val forms = data.groups[0].forms
                            if (forms != null) {
                                setupFormTabs(forms)
                            }
                            recipientType = data.groups[0].recipient_type
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Responds to result code 1007 from the country picker. regionId goes into the hidden
     * EditText, so it is submitted, and the visible text gets the Chinese or English name
     * depending on the app language.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1007) {
            if (data != null) {
                val `object` = data.getSerializableExtra("code_selected")

                if (`object` != null) {
                    areaCodeView?.setText((`object` as AreaCodeBean).regionId)
                    if (ChangeLanguageHelper.isChinese()) {
                        paymentTypeView?.text = (`object` as AreaCodeBean).chineseName
                    } else {
                        paymentTypeView?.text = (`object` as AreaCodeBean).englishName
                    }
                }
            }
        }
    }

    /**
     * Handles clicks for the back button, save button and currency layout, whose listeners are set
     * in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_left -> finish()
            R.id.save_button -> submitForm()
            R.id.currency_layout -> showCurrencyPicker()
        }
    }

    /**
     * If the currency popup is open during a configuration change, it is closed and reopened
     * against its anchor under the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        currencyPopup?.getPopupWindow()?.let {
            if (it.isShowing()) {
                it.dismiss()
                // 重新显示popupWindow
                showCurrencyPicker()
            }
        }
    }

    /**
     * The binding must exist before setContentView and initView. The bus is registered here so
     * CheckResult events reach onEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAddBankAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        eventBus = BusFactory.getEventBus()
        if (eventBus != null && !eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
        SoftHideKeyBoardUtil.assistActivityWithAdapter(this, object : SoftHideKeyBoardUtil.LowPhoneAdapter {
            // For the focused static row, a relayout runs at 300 ms and a 100 dp scroll at 500 ms,
            // keeping the row above the keyboard.
            override fun onKeyboardShown() {
                if (!CollectionUtils.isNullOrEmpty(getStaticEditTexts())) {
                    for (editText in getStaticEditTexts()) {
                        if (editText.hasFocus()) {
                            editText.requestFocus()
                            handler.postDelayed({
                                editText.requestLayout()
                                editText.invalidate()
                            }, 300)
                            handler.postDelayed({
                                viewBinding.scrollViewBank.scrollBy(0, BankUtil.dpToPx(this@AddBankAccountActivity, 100f))
                            }, 500)
                        }
                    }
                }
            }

            override fun onKeyboardHidden() {}
        })
        initView()
    }

    /**
     * Unregisters from the bus so no further events are delivered to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (eventBus != null && eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    /**
     * Delivered on the main thread. A success sets submitPending and resubmits, which now skips
     * the pay-id check; a failure only clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(checkResult: CheckResult) {
        submitPending = checkResult.success
        if (submitPending) {
            submitForm()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view with the class name and a fixed label on every resume.
        DataReportUtils.getInstance().trackScreen(
            this, AddBankAccountActivity::class.java.simpleName, 
            "\u6dfb\u52a0\u94f6\u884c\u6536\u6b3e\u8d26\u53f7\u9875"
        )
    }

    companion object
}
