/*
 * Builds an account-opening form at runtime from a page description that the presenter loads for
 * the current step, and submits what the user enters. onCreate sets the title and asks for the
 * page. onOpenAccountPage adds one row per field to parentLayout and tags each row with its field
 * name. Those tags let onSearchAddress, onAddressDetails, setFormEnabled and collectFormData find
 * rows again. Typing in address1 triggers a search, then a suggestion popup, then a detail load
 * that fills the address rows. requiredStates drives the submit button, and on the address step
 * every submit goes through an address-deny check first.
 */
package com.lanlaren.app.ui.openaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.AustriliaNoSupportWindow
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.databinding.ActivityOpenAccountPersonalInfoConfirmBinding
import com.lanlaren.app.databinding.OpenAccountChooseItem2Binding
import com.lanlaren.app.db.data.Country
import com.lanlaren.app.model.nimucard.AddressData
import com.lanlaren.app.model.nimucard.AddressDetailsResult
import com.lanlaren.app.model.nimucard.SearchAddressResult
import com.lanlaren.app.model.openaccount.AddressDenyResult
import com.lanlaren.app.model.openaccount.OpenAccountFieldBean
import com.lanlaren.app.model.openaccount.OpenAccountFieldOptionsBean
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.ui.login.PhoneAreaCodeChooseActivity
import com.lanlaren.app.ui.login.adapter.AreaCodeBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.widget.loading.Gloading
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/app/open_account_personal_info_confirm")
class OpenAccountPersonalInfoConfirmActivity :
    BasePresenterActivity<OpenAccountPersonalInfoConfirmActivityPresenter>(),
    OpenAccountPersonalInfoConfirmActivityView {

    /**
     * Assigned in onCreate before the page is requested, so every callback below can use it.
     */
    lateinit var viewBinding: ActivityOpenAccountPersonalInfoConfirmBinding
    /**
     * Created together with addressPopup the first time the popup is shown, and reused after that;
     * only its adapter changes.
     */
    private var listView: ListView? = null
    /**
     * Kept so the back button can go to the page's pre step.
     */
    private var pageBean: OpenAccountPageBean? = null
    /**
     * Set by onAddressDetails together with fullAddress; both are added to the submit map only on
     * the address step.
     */
    private var addressId: String? = null
    private var fullAddress: String? = null
    /**
     * Holds the last field named country_code or nationality; onCountryCodeResult uses it to mark
     * that field as filled.
     */
    private var countryField: OpenAccountFieldBean? = null
    private var genderField: OpenAccountFieldBean? = null
    /**
     * Region code shown in the country row, taken from the default value or from the chooser.
     * Address searches run only while it is non-empty.
     */
    var countryCode: String? = null
    /**
     * Holds the root view of the country chooser row, not a binding; onCountryCodeResult looks up
     * civ_input inside it.
     */
    var countryLayoutBinding: View? = null
    /**
     * Set by the first deny result. A later deny result then submits anyway instead of warning
     * again.
     */
    private var addressDenied = false
    /**
     * Created once and then re-anchored under the address1 row for each new list of suggestions.
     */
    var addressPopup: PopupWindow? = null
    /**
     * Maps field name to whether the field is filled. Required fields start as false, and the
     * submit button is enabled only while no entry is false.
     */
    private val requiredStates: MutableMap<String, Boolean> = mutableMapOf()
    
    // Activity Result Launcher for country code selection
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCountryCodeResult(result) }

    /**
     * Injected by ARouter from the "step" route parameter. Only usernameNationalityStep and
     * addressStep get their own title and submit handling.
     */
    @JvmField
    @Autowired(name = "step")
    var step: String = OpenAccountStepUtils.emailBindStep


    /**
     * The content view comes from the view binding set in onCreate, not from a layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountPersonalInfoConfirmBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)


        // Any other step keeps the title the layout already has.
        when (step) {
            OpenAccountStepUtils.usernameNationalityStep -> {
                viewBinding.textTop.text = getString(R.string.open_account_text_11)
            }

            OpenAccountStepUtils.addressStep -> {
                viewBinding.textTop.text = getString(R.string.open_account_text_23)
            }
        }

        SoftHideKeyBoardUtil.assistActivity(this)

        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)

        // The result arrives in onOpenAccountPage; onRetry repeats this same call.
        presenter.loadOpenAccountPage(step)
    }

    /**
     * Ignores a null result or null data. Otherwise it clears requiredStates and removes every
     * row, so reloading after a retry rebuilds the form rather than adding rows twice.
     */
    override fun onOpenAccountPage(result: OpenAccountPageResult?) {
        val fields = result?.data ?: return
        requiredStates.clear()
        pageBean = fields
        viewBinding.parentLayout.removeAllViews()

        // An empty field list skips updateSubmitButton, so the button keeps whatever state it had.
        if (!CollectionUtils.isNullOrEmpty(fields.fields)) {
            for (item in fields.fields) {
                val tag = item.field_name
                if (item.required == 1) {
                    requiredStates[tag] = false
                }
                // Country-type fields get a chooser row instead of a text input. If a page has
                // both names, countryField and countryLayoutBinding end up pointing at the later
                // one.
                if (item.field_name == "country_code" || item.field_name == "nationality") {
                    countryField = item

                    val binding = OpenAccountChooseItem2Binding.inflate(LayoutInflater.from(this))
                    val countryView = binding.root
                    this.countryLayoutBinding = countryView

                    if ("nationality" == item.field_name) {
                        binding.title.text = getString(R.string.open_account_text_30)
                        binding.input.hint = getString(R.string.open_account_text_30)
                    } else {
                        binding.title.text = getString(R.string.open_account_text_30)
                        binding.input.hint = getString(R.string.open_account_text_30)
                    }

                    val defaultValue = item.default_value
                    // Only a JSON primitive default counts. The row is marked filled as soon as
                    // such a default exists, but the name lookup runs only for a non-empty code.
                    // For example, a default of "NZ" sets the tag to "NZ" and then shows the
                    // country name once the database lookup returns.
                    if (defaultValue != null && !defaultValue.isJsonNull && defaultValue.isJsonPrimitive) {
                        val code = defaultValue.asString
                        // The code goes in the input's tag, because collectFormData submits the
                        // tag and not the displayed name.
                        binding.input.tag = code
                        requiredStates[tag] = true
                        if (!TextUtils.isEmpty(code)) {
                            countryCode = code
                            loadCountryName(code, binding.input)
                        }
                    }

                    // The field name on the row root is the key under which collectFormData
                    // submits this row.
                    countryView.tag = tag
                    countryView.setOnClickListener { v ->
                        openCountryChooser(v)
                    }
                    viewBinding.parentLayout.addView(countryView)
                } else if ("gender" == item.field_name) {
                    genderField = item

                    val binding = OpenAccountChooseItem2Binding.inflate(LayoutInflater.from(this))
                    binding.title.text = getString(R.string.open_account_text_12)
                    binding.input.hint = getString(R.string.open_account_text_12)

                    val defaultValue = item.default_value
                    if (defaultValue != null && !defaultValue.isJsonNull && defaultValue.isJsonPrimitive) {
                        val genderCode = defaultValue.asString
                        // The default is matched against option keys. For example, a default of
                        // "M" with an option {key "M", value "Male"} shows "Male" and stores "M".
                        // With no match, the row stays empty and a required gender stays unfilled.
                        if (!TextUtils.isEmpty(genderCode) && !CollectionUtils.isNullOrEmpty(item.options)) {
                            val hit = item.options.firstOrNull { genderCode == it.key }
                            if (hit != null) {
                                binding.input.text = hit.value
                                binding.input.tag = hit.key
                                requiredStates[tag] = true
                            }
                        }
                    }

                    binding.root.tag = tag
                    binding.root.setOnClickListener { v ->
                        onOptionFieldClick(item, binding, v)
                    }
                    viewBinding.parentLayout.addView(binding.root)
                } else {
                    // Every other field becomes a text input that carries the field's own reg
                    // pattern and msg text.
                    val view = ClearableInputView(this, null, 0)
                    view.setPatternAndError(item.reg, item.msg)
                    view.tag = tag

                    // Required fields show the plain title, and optional ones get text_17
                    // appended. Field names not listed here get no title.
                    when (item.field_name) {
                        "first_name" -> {
                            if (item.required == 1) view.setTitle(getString(R.string.open_account_text_14))
                            else view.setTitle(getString(R.string.open_account_text_14) + getString(R.string.open_account_text_17))
                        }
                        "mid_name" -> {
                            if (item.required == 1) view.setTitle(getString(R.string.open_account_text_15))
                            else view.setTitle(getString(R.string.open_account_text_15) + getString(R.string.open_account_text_17))
                        }
                        "last_name" -> {
                            if (item.required == 1) view.setTitle(getString(R.string.open_account_text_16))
                            else view.setTitle(getString(R.string.open_account_text_16) + getString(R.string.open_account_text_17))
                        }
                        "address1" -> {
                            if (item.required == 1) view.setTitle(getString(R.string.open_account_text_26))
                            else view.setTitle(getString(R.string.open_account_text_26) + getString(R.string.open_account_text_17))
                        }
                        "address2" -> {
                            if (item.required == 1) view.setTitle(getString(R.string.open_account_text_27))
                            else view.setTitle(getString(R.string.open_account_text_27) + getString(R.string.open_account_text_17))
                        }
                        "suburb" -> {
                            if (item.required == 1) view.setTitle(getString(R.string.open_account_text_28))
                            else view.setTitle(getString(R.string.open_account_text_28) + getString(R.string.open_account_text_17))
                        }
                        "state" -> {
                            if (item.required == 1) view.setTitle(getString(R.string.open_account_text_29))
                            else view.setTitle(getString(R.string.open_account_text_29) + getString(R.string.open_account_text_17))
                        }
                        "postcode" -> {
                            if (item.required == 1) view.setTitle(getString(R.string.open_account_text_31))
                            else view.setTitle(getString(R.string.open_account_text_31) + getString(R.string.open_account_text_17))
                        }
                    }

                    // Re-evaluated on every edit; an input that is blank or only whitespace counts
                    // as unfilled.
                    if (item.required == 1) {
                        view.addTextWatcher(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            override fun afterTextChanged(s: Editable?) {
                                requiredStates[tag] = !s.isNullOrBlank()
                                updateSubmitButton()
                            }
                        })
                    }

                    // The default is set after the watcher is attached, so a required field that
                    // arrives prefilled is marked filled through the watcher.
                    val defaultValue = item.default_value
                    if (defaultValue != null && !defaultValue.isJsonNull && defaultValue.isJsonPrimitive) {
                        val valueText = defaultValue.asString
                        if (!TextUtils.isEmpty(valueText)) {
                            view.editText?.setText(valueText)
                        }
                    }

                    // The address watcher is attached only after the default text is set, so
                    // prefilling does not start a search. Removing it first keeps it registered no
                    // more than once.
                    if ("address1" == item.field_name) {
                        view.editText?.removeTextChangedListener(addressWatcher)
                        view.addTextWatcher(addressWatcher)
                    }

                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Each text row sits 32dp below the previous one.
                    params.topMargin = BankUtil.dpToPx(this, 32f).toInt()
                    viewBinding.parentLayout.addView(view, params)
                }
            }
            updateSubmitButton()
        }
    }

    /**
     * Shared by the address1 input. Every edit sends the whole text and countryCode to
     * searchAddress, and nothing is sent while countryCode is empty. The property is initialised
     * when the activity is constructed, so it is set before onOpenAccountPage uses it.
     */
    private val addressWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let { editable ->
                val query = editable.toString()
                if (!TextUtils.isEmpty(countryCode)) presenter.searchAddress(query, countryCode!!)
            }
        }
    }

    /**
     * Rows that contain civ_input_layout show civ_disabled_overlay and have their inner views
     * disabled. Other rows, such as the choosers, are dimmed to half alpha and disabled, which
     * stops their click listeners.
     */
    private fun setFormEnabled(enabled: Boolean) {
        for (i in 0 until viewBinding.parentLayout.childCount) {
            val child = viewBinding.parentLayout.getChildAt(i)
            val layout = child.findViewById<View>(R.id.civ_input_layout)
            if (layout != null) {
                layout.findViewById<View>(R.id.civ_disabled_overlay)?.visibility = if (enabled) View.GONE else View.VISIBLE
                layout.isEnabled = enabled
                layout.findViewById<View>(R.id.civ_input)?.isEnabled = enabled
                layout.findViewById<View>(R.id.civ_clear)?.isEnabled = enabled
            } else {
                child.alpha = if (enabled) 1.0f else 0.5f
                child.isEnabled = enabled
            }
        }
    }

    /**
     * Anchors the suggestions under the first row tagged address1. A null or empty list shows
     * nothing, and any exception is printed and swallowed.
     */
    override fun onSearchAddress(result: SearchAddressResult?) {
        try {
            val data = result?.data
            if (data != null) {
                val list = data.addresses
                if (list != null && !CollectionUtils.isNullOrEmpty(list)) {
                    for (i in 0 until viewBinding.parentLayout.childCount) {
                        val child = viewBinding.parentLayout.getChildAt(i)
                        val tag = child.tag as? String
                        if (!tag.isNullOrBlank()) {
                            if ("address1" == tag) {
                                showAddressPopup(list, child)
                                return
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The popup is sized from the display at first creation, 7/8 of the width by half the height.
     * For example, a 1080×2340 display gives 945×1170. Later calls only swap in a new adapter.
     */
    fun showAddressPopup(list: ArrayList<AddressData>, v: View) {
        if (addressPopup == null) {
            val screenHeight = windowManager.defaultDisplay.height
            val screenWidth = windowManager.defaultDisplay.width
            val layout = LayoutInflater.from(this).inflate(R.layout.pop_list_address, null)
            listView = layout.findViewById(R.id.list_view)
            addressPopup = PopupWindow(layout, screenWidth * 7 / 8, screenHeight / 2)
        }

        listView?.adapter = MyAdapter(this, list)
        addressPopup?.isOutsideTouchable = true
        addressPopup?.showAsDropDown(v)
    }

    /**
     * The result comes back through resultLauncher to onCountryCodeResult.
     */
    private fun openCountryChooser(view: View) {
        val intent = Intent(this, PhoneAreaCodeChooseActivity::class.java)
        intent.putExtra("country_type", true)
        resultLauncher.launch(intent)
    }

    /**
     * A cancelled result, or one without "code_selected", changes nothing. The extra is cast to
     * AreaCodeBean. The row shows its Chinese or English name, and its regionCode becomes both
     * countryCode and the tag, so later address searches use the new country.
     */
    private fun onCountryCodeResult(result: ActivityResult) {
        val data = result.data
        val country = data?.getSerializableExtra("code_selected")
        if (country != null) {
            countryField?.let { field ->
                if (field.required == 1) {
                    requiredStates[field.field_name] = true
                    updateSubmitButton()
                }
            }

            val area = countryLayoutBinding?.findViewById<TextView>(R.id.civ_input)
            if (ChangeLanguageHelper.isChinese()) {
                area?.text = (country as AreaCodeBean).chineseName
            } else {
                area?.text = (country as AreaCodeBean).englishName
            }
            countryCode = (country as AreaCodeBean).regionCode
            area?.tag = countryCode
        }
    }

    /**
     * Stores id and full_address for the submit, then fills the address rows by tag. The address1
     * watcher is removed while its text is set so that filling does not start another search and
     * popup. Setting text on the other rows runs their required watchers, which updates the
     * button.
     */
    override fun onAddressDetails(result: AddressDetailsResult?, id: String) {
        val data = result?.data ?: return
        addressId = data.id
        fullAddress = data.full_address
        for (i in 0 until viewBinding.parentLayout.childCount) {
            val child = viewBinding.parentLayout.getChildAt(i)
            val tag = child.tag as? String
            if (!tag.isNullOrBlank()) {
                when (tag) {
                    "address1" -> {
                        (child as ClearableInputView).editText?.removeTextChangedListener(addressWatcher)
                        child.editText?.setText(data.address1)
                        child.editText?.addTextChangedListener(addressWatcher)
                    }
                    "address2" -> (child as ClearableInputView).editText?.setText(data.address2)
                    "suburb" -> (child as ClearableInputView).editText?.setText(data.suburb)
                    "state" -> (child as ClearableInputView).editText?.setText(data.state)
                    "postcode" -> (child as ClearableInputView).editText?.setText(data.postcode)
                }
            }
        }
    }

    /**
     * The button and form are turned back on before the null checks, so they are usable again even
     * when there is nothing to navigate to. The activity closes only if navigateToStep returns
     * true.
     */
    override fun onOpenAccountSubmitted(result: OpenAccountSubmitResult?) {
        // re-enable submit button and form
        viewBinding.btnSubmit.isEnabled = true
        setFormEnabled(true)

        // handle navigation
        val bean = result?.data ?: return
        if (TextUtils.isEmpty(bean.step)) return
        if (OpenAccountStepUtils.navigateToStep(bean.step, bean.status, bean.additional_status)) {
            finish()
        }
    }

    /**
     * On the first deny, the user is warned and can edit the form. On a second deny, or when there
     * is no deny, the form is submitted and locked until onOpenAccountSubmitted arrives.
     */
    override fun onAddressDenyResult(result: AddressDenyResult?) {
        viewBinding.btnSubmit.isEnabled = true
        val bean = result?.data ?: return
        if (bean.deny) {
            if (addressDenied) {
                // 第二次仍返回 deny，依然提交表单
                val map = collectFormData()
                map["step"] = step
                presenter.submitOpenAccount(map)
                viewBinding.btnSubmit.isEnabled = false
                setFormEnabled(false)
            } else {
                addressDenied = true
                setFormEnabled(true)
                val msg = getString(R.string.open_account_text_24)
                showErrorToast(msg)
            }
        } else {
            val map = collectFormData()
            map["step"] = step
            presenter.submitOpenAccount(map)
            viewBinding.btnSubmit.isEnabled = false
            setFormEnabled(false)
        }
    }

    override fun onRetry() {
        super.onRetry()
        presenter.loadOpenAccountPage(step)
    }

    /**
     * The wrapper is built only once. Its retry action reloads the page, and its other action
     * closes the activity.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = (
                Gloading.getDefault().wrap(viewBinding.parentFrame, true).withRetry({ retryLoad() }, { closeActivity() })
            )
        }
    }

    /**
     * Shows the loading state before reloading, so the user sees progress while the page request
     * runs.
     */
    private fun retryLoad() {
        showLoadingState()
        onRetry()
    }

    fun closeActivity() {
        finish()
    }

    /**
     * After the base class hides loading, the wrapper switches to its empty state.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    /**
     * Closing the dialog also marks the wrapped content as loaded.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * Repeated taps are dropped. Back goes to the page's pre step and finishes only if
     * navigateToStep returns true; with no pre step, it simply finishes.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (BankUtil.isDoubleClick()) return
        val id = v?.id
        if (id == R.id.back_img) {
            val pre = pageBean?.pre
            if (pre != null) {
                if (OpenAccountStepUtils.navigateToStep(pre, null, null)) finish()
            } else {
                finish()
            }
            return
        }
        // The name step submits directly. The address step adds id and full_address, then runs the
        // deny check; if country_code is "AU", it shows AustriliaNoSupportWindow instead and sends
        // nothing, leaving the form enabled.
        if (id == R.id.btn_submit) {
            when (step) {
                OpenAccountStepUtils.usernameNationalityStep -> {
                    val map = collectFormData()
                    map["step"] = step
                    presenter.submitOpenAccount(map)
                    viewBinding.btnSubmit.isEnabled = false
                    setFormEnabled(false)
                }
                OpenAccountStepUtils.addressStep -> {
                    val map = collectFormData()
                    if (!TextUtils.isEmpty(addressId)) {
                        map["id"] = addressId!!
                    }

                    if (!TextUtils.isEmpty(fullAddress)) {
                        map["full_address"] = fullAddress!!
                    }

                    var hasAustralia = false
                    for ((k, v1) in map) {
                        if (!TextUtils.isEmpty(k)) {
                            if ("country_code" == k && !TextUtils.isEmpty(v1) && "AU" == v1) {
                                AustriliaNoSupportWindow(this).show()
                                hasAustralia = true
                            }
                        }
                    }
                    if (!hasAustralia) {
                        presenter.checkAddressDeny(map)
                        setFormEnabled(false)
                        viewBinding.btnSubmit.isEnabled = false
                    }
                }
            }
            return
        }
    }

    /**
     * Reads each tagged row: text from a ClearableInputView, or the String tag of civ_input for
     * chooser rows. Blank values are left out, so an optional mid_name left empty is absent from
     * the map instead of sent as "".
     */
    private fun collectFormData(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        for (i in 0 until viewBinding.parentLayout.childCount) {
            val view = viewBinding.parentLayout.getChildAt(i)
            val key = view.tag as? String
            if (!key.isNullOrBlank()) {
                var value: String? = null
                if (view is ClearableInputView) {
                    value = view.getText().toString()
                } else {
                    val tvValue = view.findViewById<TextView?>(R.id.civ_input)
                    val tag = tvValue?.tag
                    if (tag is String) value = tag
                }
                if (!value.isNullOrBlank()) {
                    map[key] = value
                }
            }
        }
        return map
    }

    /**
     * Hides the keyboard first so it does not cover the popup. A field with no options opens
     * nothing.
     */
    private fun onOptionFieldClick(field: OpenAccountFieldBean, binding: OpenAccountChooseItem2Binding, v: View) {
        hideKeyboard2(this)
        if (!CollectionUtils.isNullOrEmpty(field.options)) {
            showOptionsWindow(field.options, binding.root)
        }
    }

    /**
     * When nothing has focus, a new View supplies the window token.
     */
    fun hideKeyboard2(activity: Activity?) {
        activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * Inflates a new row for every position without reusing convertView. Tapping a row loads that
     * address's details by id and closes the popup.
     */
    inner class MyAdapter(var context: Context, var addresses: ArrayList<AddressData>) : BaseAdapter() {
        override fun getCount(): Int = addresses.size
        override fun getItem(position: Int): AddressData = addresses[position]
        override fun getItemId(position: Int): Long = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layout = LayoutInflater.from(context).inflate(R.layout.item_address, null)
            val addressData = getItem(position)
            val tvAddress = layout.findViewById<TextView>(R.id.address_text)
            tvAddress.text = addressData.full_address
            layout.setOnClickListener {
                presenter.loadAddressDetails(addressData.id)
                addressPopup?.dismiss()
            }
            return layout
        }
    }

    /**
     * The title is always the gender text, which matches the only field that opens this window.
     */
    private fun showOptionsWindow(options: List<OpenAccountFieldOptionsBean>, anchor: View) {
        SingleSelectPopupWindow(this)
            .setTitleText(getString(R.string.open_account_text_12))
            .setOptions(options)
            .setOnSelectListener { item ->
                onOptionSelected(anchor, item)
            }
            .showPopupWindow()
    }

    /**
     * Shows the option's value but stores its key in the tag; the key is what gets submitted.
     */
    private fun onOptionSelected(anchor: View, item: OpenAccountFieldOptionsBean) {
        // show the chosen option in the gender item
        val tv = anchor.findViewById<TextView?>(R.id.civ_input)
        tv?.text = item.value
        // mark required satisfied
        genderField?.let { field ->
            if (field.required == 1) {
                requiredStates[field.field_name] = true
                updateSubmitButton()
            }
        }
        tv?.tag = item.key
    }

    /**
     * An empty map counts as all valid, so a page without required fields enables submit.
     */
    private fun updateSubmitButton() {
        val allValid = !requiredStates.containsValue(false)
        viewBinding.btnSubmit.isEnabled = allValid
    }

    /**
     * The query result is delivered through the Rx scheduler helper and written by setCountryName.
     * Errors thrown while setting up the query are ignored, leaving the row showing only its hint.
     */
    private fun loadCountryName(code: String, text: TextView) {
        try {
            MyApplication.instance().database.countryDao().findByCode(code)
                .compose(RxUtil.rxFlowableSchedulerHelper<Country>())
                .subscribe { country -> setCountryName(text, country) }
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * A null country leaves the text unchanged. Otherwise it shows the Chinese name when the
         * app language is Chinese and the English name in all other cases.
         */
        private fun setCountryName(tv: TextView, country: Country?) {
            country ?: return
            if (ChangeLanguageHelper.isChinese()) {
                tv.text = country.name
            } else {
                tv.text = country.en
            }
        }
    }
}
