/*
 * Renders a server-described address form for a card application step, either the billing or the
 * postal address chosen by `cardApplyData.next_step`, and submits it through the presenter. Each
 * `CardApplyInfo` becomes an input view and is stored as that view's tag under
 * `R.id.step2_layout`, and `inputViews` keeps these views in form order. Typing in the `address1`
 * field is debounced into `presenter.searchAddress`, and the matches appear in a popup under that
 * field. Picking a match calls `loadAddressDetails`, and the presenter's answer fills the address
 * fields. On save, every view is validated, its text is collected into `formValues` together with
 * the step, and the result is passed on to `NimuCardStepUtils`.
 */
package com.lanlaren.app.ui.nium

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.databinding.ActivityNimucardStep2Binding
import com.lanlaren.app.db.data.Country
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.AddressData
import com.lanlaren.app.model.nimucard.AddressDetailsResult
import com.lanlaren.app.model.nimucard.CardApplyData
import com.lanlaren.app.model.nimucard.CardApplyInfo
import com.lanlaren.app.model.nimucard.SearchAddressResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.Glide

import java.util.regex.Pattern

@Route(path = "/app/niumcard_step2")
class NimuCardApplyStep2Activity : NiumCardApplyBasePresenterActivity<NimuCardApplyStep2ActivityPresenter>(),NimuCardApplyStep2ActivityView {
    //填表的值
    private val formValues = HashMap<String, String>()
    /**
     * Every field view, the country view included, in form order. Validation, anchoring the popup
     * and filling in address details all cast each view's `R.id.step2_layout` tag back to
     * `CardApplyInfo`, so every view added here must carry that tag.
     */
    private var inputViews = arrayListOf<EditText>()
    val binding by viewBinding(ActivityNimucardStep2Binding::inflate)
    @Autowired(name = "card_type")
    @JvmField
    var cardType = ""
    @Autowired(name = "card_payment")
    @JvmField
    var cardPayment = ""
    /**
     * `onCreate` finishes the screen when this is null. Its `next_step` picks the title and form
     * and is sent as `"step"`, and its `card_id` keys the submission.
     */
    @Autowired(name = "current_step")
    @JvmField
    var cardApplyData: CardApplyData? = null
    /**
     * 地址输入停止 500ms 后再搜索地址
     */
    private var uiHandler = object: Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                try {
                    val address_value = msg.obj as String
                    presenter.searchAddress(address_value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Attached only to the `address1` field. Each change removes any pending message 100 and posts
     * a new one 500 ms later, so typing "12 Ma" quickly sends a single search for "12 Ma".
     */
    private var addressWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    var address_value = it.toString()
                    if (address_value != null) {
                        uiHandler.removeMessages(100)
                        val message = Message()
                        message.what = 100
                        message.obj = address_value
                        uiHandler.sendMessageDelayed(message, 500)
                    }
                }
            }

        }

    /**
     * Returns before any form is built when there is no step data, so no input views or listeners
     * exist in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (cardApplyData == null) {
            finish()
            return
        }

        initFormFromStep()
    }

    /**
     * Disposing the pending country lookup stops its callback from writing into the binding after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        countryCancel?.invoke()
        countryCancel = null
        super.onDestroy()
    }

    private var addressListView:ListView? = null
    private var addressPopup: PopupWindow ? = null
    /**
     * Acts only on a non-empty address list. The popup is anchored under the first view tagged
     * with field `address1`, so a form without that field shows nothing.
     */
    override fun showSearchResult(response: SearchAddressResult?) {
        response?.let {
            try {
                it.data?.let { data ->
                    data.addresses?.let { addresses ->
                        if (!CollectionUtils.isNullOrEmpty(addresses)) {
                            if (!CollectionUtils.isNullOrEmpty(inputViews)) {
                                for (view in inputViews) {
                                    val cardApplyInfo = view.getTag(R.id.step2_layout) as CardApplyInfo
                                    if (cardApplyInfo.field == "address1") {
                                        showAddressPopup(addresses,view)
                                        break
                                    }
                                }
                            }

                        }
                    }
                }
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NewApi")
    fun showAddressPopup(addresses:ArrayList<AddressData>,anchorView:View) {
        if (addressPopup == null) {
            val height = windowManager.defaultDisplay.height
            val width = windowManager.defaultDisplay.width
            @SuppressLint("InflateParams") val contentView = LayoutInflater.from(this)
                .inflate(R.layout.pop_list_address, null)
            addressListView = contentView.findViewById<View>(R.id.list_view) as ListView

            addressPopup =
                PopupWindow(contentView, width * 7 / 8, height / 2)
        }
        if (addressListView != null) {
            //设置适配器/
            addressListView?.adapter =
                MyAdapter(this@NimuCardApplyStep2Activity, addresses)
        }
        // Allowing outside touches lets a tap elsewhere on the screen dismiss the list.
        addressPopup?.isOutsideTouchable = true
        addressPopup?.showAsDropDown(anchorView)
    }
    private var countryCancel: (() -> Unit)? = null
    /**
     * Any earlier subscription is cancelled first, so only the result for the latest code reaches
     * `showCountry`. The cancel action is kept as a lambda for `onDestroy`, and exceptions while
     * building the query are swallowed.
     */
    private fun loadCountry(countryCode: String) {
        try {
            countryCancel?.invoke()
            val countryDisposable = MyApplication.instance().database.countryDao().findByCode(countryCode)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribe({
                    showCountry(it)
                }, {
                    it.printStackTrace()
                })
            countryCancel = { countryDisposable.dispose() }
        } catch (ioe: Exception) {

        }
    }

    /**
     * A Chinese UI shows `name`, otherwise `en` is shown. A null country changes nothing, so the
     * raw code set by `buildFormFields` stays visible.
     */
    private fun showCountry(country: Country?) {
        country?.let {
            if (ChangeLanguageHelper.isChinese()) {
                binding.countryName.setText(it.name)
            } else {
                binding.countryName.setText(it.en)
            }
        }
    }

    /**
     * Only `"bill_address"` and `"post_address"` build a form. Any other step leaves `inputViews`
     * empty, so the save button then does nothing.
     */
    private fun initFormFromStep() {
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        if ("bill_address" == cardApplyData?.next_step) {
            binding.titleP.setText(R.string.nimu_card_title_str_1)
            cardApplyData?.form_data?.let { step_data ->
                buildFormFields(step_data)
            }
        } else if ("post_address" == cardApplyData?.next_step) {
            binding.titleP.setText(R.string.nimu_card_str_33)
            cardApplyData?.form_data?.let {
                buildFormFields(it)
            }
        }
    }

    /**
     * Clears the views and values from any earlier build. A `country_code` entry fills the fixed
     * country row, and every other entry inflates its own row into `parentLayout2`.
     */
    private fun buildFormFields(cardApplyInfos: ArrayList<CardApplyInfo>) {
        binding.parentLayout2.removeAllViews()
        formValues.clear()
        inputViews.clear()
        if (!CollectionUtils.isNullOrEmpty(cardApplyInfos)) {
            // `count` advances for every entry, the country entry included, so DONE is set only
            // when the last entry is not the country. With 5 entries, only the row at index 4 gets
            // it.
            var count = 0
            for (cardApplyInfo in cardApplyInfos) {
                if (cardApplyInfo.field == "country_code") {
                    binding.countryLayout.visibility = View.VISIBLE
                    binding.titleCountry.text = cardApplyInfo.label
                    binding.countryValue.setText(cardApplyInfo.value)
                    binding.countryValue.setTag(R.id.step2_layout, cardApplyInfo)
                    binding.countryName.setText(cardApplyInfo.value)
                    // The country name is looked up asynchronously and replaces the code once the
                    // database returns it.
                    loadCountry(cardApplyInfo.value)
                    Glide.with(this).load(cardApplyInfo.icon)
                        .into(binding.countryImg)
                    inputViews.add(binding.countryValue)
                } else {
                    @SuppressLint("InflateParams") val layout = LayoutInflater.from(this)
                        .inflate(R.layout.item_nimu_apply_layout, null)
                    val item_title: TextView = layout.findViewById(R.id.item_title_step)
                    val item_value: AutoCompleteTextView = layout.findViewById(R.id.item_value_step)
                    val item_edit:ImageView = layout.findViewById(R.id.item_value_edit_step)
                    item_title.text = cardApplyInfo.label
                    item_value.setText(cardApplyInfo.value)
                    item_value.setTag(R.id.step2_layout, cardApplyInfo)
                    inputViews.add(item_value)
                    if (cardApplyInfo.field == "address1") {
                        item_value.addTextChangedListener(addressWatcher)

                    }
                    // Only `"number"` and `"phone"` change the keyboard. Any other `data_type`
                    // keeps the layout's input type.
                    if (!TextUtils.isEmpty(cardApplyInfo.data_type) && cardApplyInfo.data_type == "number") {
                        item_value.setInputType(InputType.TYPE_CLASS_NUMBER)
                    } else if (!TextUtils.isEmpty(cardApplyInfo.data_type) && cardApplyInfo.data_type == "phone") {
                        item_value.setInputType(InputType.TYPE_CLASS_PHONE)
                    }
                    // A non-editable field is disabled and its edit icon hidden. An editable
                    // field's icon focuses the field and moves the cursor to the end, and any
                    // failure there is ignored.
                    if (!cardApplyInfo.edit) {
                        item_value.isEnabled = false
                        item_edit.visibility = View.GONE
                        item_edit.setOnClickListener(null)
                    }else {
                        item_value.isEnabled = true
                        item_edit.visibility = View.VISIBLE
                        item_edit.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                try {
                                    item_value.requestFocus()
                                    item_value.setSelection(item_value.text.length)
                                    Utility.hideKeyboard(item_value)
                                }catch (e:Exception) {

                                }
                            }
                        })
                    }
                    if (count == cardApplyInfos.size - 1) {
                        item_value.setImeOptions(EditorInfo.IME_ACTION_DONE)
                    }
                    binding.parentLayout2.addView(layout)
                }
                count++
            }
        }
    }

    override fun hideLoading() {
        super<NiumCardApplyBasePresenterActivity>.hideLoading()
        showEmptyState()
    }

    /**
     * The loading wrapper is created only once around `rootFrame`. Its first callback retries and
     * its second one closes the screen.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(binding.rootFrame,true).withRetry({
                onRetry()
            },{
                finish()
            })
        }
    }

    override fun dismissDialog() {
        super<NiumCardApplyBasePresenterActivity>.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    override fun showEmptyView() {
        super<NiumCardApplyBasePresenterActivity>.showEmptyView()
        showLoadingState()
    }

    override fun onRetry() {
        super<NiumCardApplyBasePresenterActivity>.onRetry()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The double-click guard drops rapid repeat taps, which would otherwise submit the same step
     * twice.
     */
    override fun onClick(v: View?) {
        if (BankUtil.isDoubleClick()) {
            return
        }
        val viewId = v?.id
        if (viewId == R.id.btn_left) {
            finish()
        }else if (viewId == R.id.save_button) {
            if (!CollectionUtils.isNullOrEmpty(inputViews)) {
                //验证
                try {
                    formValues.clear()
                    for (view in inputViews) {
                        val cardApplyInfo = view.getTag(R.id.step2_layout) as CardApplyInfo
                        if (!TextUtils.isEmpty(cardApplyInfo.regex)) {
                            val pattern = Pattern.compile(cardApplyInfo.regex)
                            val matcher = pattern.matcher(view.text)
                            if (!matcher.matches()) {
                                if (!TextUtils.isEmpty(cardApplyInfo.error_text)) {
                                    showErrorToast(cardApplyInfo.error_text)
                                    return
                                }
                                return
                            }
                        }
                        if (cardApplyInfo.required) {
                            //必须填写
                            if (TextUtils.isEmpty(view.text)) {
                                if (!TextUtils.isEmpty(cardApplyInfo.error_text)) {
                                    showErrorToast(cardApplyInfo.error_text)
                                    return
                                }
                                return
                            }
                        }
                    }

                    //收集输入值
                    for (view in inputViews) {
                        val cardApplyInfo = view.getTag(R.id.step2_layout) as CardApplyInfo
                        formValues.put(cardApplyInfo.field,view.text.toString())
                    }
                }catch (e:Exception) {
                    e.printStackTrace()
                    return
                }
                //拼接步骤
                val next_step = cardApplyData?.next_step
                // Both `next_step` and `card_id` are force-unwrapped here, so a null value throws
                // at this point.
                formValues.put("step",next_step!!)
                //开始提交
                presenter.submitStep(cardApplyData?.card_id!!, formValues)
            }
        }
    }

    /**
     * A non-empty `msg` is shown with type 1 when `code` is 0 and with type 2 otherwise. Only
     * `code` 0 with non-null data moves on to the next step, which receives `cardType` and
     * `cardPayment`.
     */
    override fun showSubmitResult(response: SubmitNimucardStepResult?) {
        response?.let {
            if (!TextUtils.isEmpty(it.msg)) {
                if (it.code == 0) {
                    showErrorMessage(1,it.msg)
                } else {
                    showErrorMessage(2,it.msg)
                }
            }
            if (it.code == 0) {
                val data = it.data
                if (data != null) {
                    NimuCardStepUtils.processCardStep(data,this, cardType,cardPayment)
                }
            }
        }
    }
    /**
     * Writes the detail values into whichever of the five address fields exist in the form. The
     * watcher is removed around the `address1` update so that the filled text does not start a new
     * search and reopen the popup.
     */
    override fun showAddressDetails(addressDetailsResult: AddressDetailsResult?) {
        addressDetailsResult?.let {
            it.data?.let { data->
                if (!CollectionUtils.isNullOrEmpty(inputViews)) {
                    for (view in inputViews) {
                        val cardApplyInfo = view.getTag(R.id.step2_layout) as CardApplyInfo
                        when (cardApplyInfo.field) {
                            "address1" -> {
                                view.removeTextChangedListener(addressWatcher)
                                view.setText(data.address1)
                                view.addTextChangedListener(addressWatcher)
                            }
                            "address2" -> {
                                view.setText(data.address2)
                            }
                            "suburb" -> {
                                view.setText(data.suburb)
                            }
                            "state" -> {
                                view.setText(data.state)
                            }
                            "postcode" -> {
                                view.setText(data.postcode)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each `getView` call inflates a new row without reusing `convertView`. Clicking a row
     * requests that address's details by id and closes the popup.
     */
    inner class MyAdapter(context: Context, addresses: ArrayList<AddressData>) :
        BaseAdapter() {
        var context: Context
        var addresses: ArrayList<AddressData>
        override fun getCount(): Int {
            return addresses.size
        }

        override fun getItem(position: Int): AddressData {
            return addresses[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            @SuppressLint("InflateParams")
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_address, null)
            val addressData: AddressData? = addresses[position]
            addressData?.let {
                val addressText: TextView = view.findViewById(R.id.address_text)
                addressText.setText(it.full_address)
                view.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        //请求详情
                        presenter.loadAddressDetails(it.id)
                        addressPopup?.dismiss()
                    }
                })
            }
            return view
        }

        init {
            this.context = context
            this.addresses = addresses
        }
    }

    companion object

}
