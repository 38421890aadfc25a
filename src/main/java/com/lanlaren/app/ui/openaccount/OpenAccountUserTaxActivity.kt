/*
 * onCreate takes the step from the intent and asks the presenter for the page. showPageResult
 * rebuilds one row per saved entry, or a single empty row. items pairs each row's binding with the
 * TaxDefaultValue it edits, and the country picker writes into the row held in choosingItem.
 * updateSubmitButton refreshes the add, delete and submit controls after each change. Submit
 * copies the typed tax numbers into the values and sends them, and showSubmitResult moves to the
 * step the server names.
 */
package com.lanlaren.app.ui.openaccount

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.databinding.ActivityOpenAccountUserTaxBinding
import com.lanlaren.app.databinding.OpenAccountTaxItemBinding
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.openaccount.TaxDefaultValue
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.ui.login.PhoneAreaCodeChooseActivity
import com.lanlaren.app.ui.login.adapter.AreaCodeBean
import com.lanlaren.app.util.BankUtil
import com.google.gson.Gson

/**
 * Account opening step "user_tax": the countries where the user is a tax resident, each with its
 * tax number. The page's first field gives the saved entries (default_value, a list of
 * TaxDefaultValue) and how many entries are allowed (max_allowed).
 */
@Route(path = "/app/open_account_user_tax")
class OpenAccountUserTaxActivity : BasePresenterActivity<OpenAccountAgreementsActivityPresenter>(),
    OpenAccountAgreementsActivityView {
    private lateinit var binding: ActivityOpenAccountUserTaxBinding
    private var step = OpenAccountStepUtils.userTaxStep
    private var pageBean: OpenAccountPageBean? = null
    /**
     * Never below 1; showPageResult sets it from the page's first field.
     */
    private var maxAllowed = 1
    /**
     * Kept in display order; submit reads the values from here, not from the layout.
     */
    private val items = ArrayList<Pair<OpenAccountTaxItemBinding, TaxDefaultValue>>()
    /**
     * The row whose country picker is open; the launcher's result writes into it.
     */
    private var choosingItem: Pair<OpenAccountTaxItemBinding, TaxDefaultValue>? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val countryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val country = result.data?.getSerializableExtra("code_selected") as AreaCodeBean?
            val item = choosingItem
            // A cancelled pick, or a result without a country, changes nothing.
            if (country != null && item != null) {
                item.second.country_code = country.regionCode
                item.first.input.text = if (ChangeLanguageHelper.isChinese()) country.chineseName else country.englishName
                updateSubmitButton()
            }
        }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenAccountUserTaxBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Only a non-null "step" extra replaces the default step.
        intent.getStringExtra("step")?.let { step = it }
        binding.backImg.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.itemAdd.setOnClickListener(this)
        presenter.loadPage(step)
    }

    override fun showPageResult(result: OpenAccountPageResult?) {
        val page = result?.data ?: return
        pageBean = page
        binding.textTop.text = page.des
        binding.parentLayout.removeAllViews()
        items.clear()
        val field = page.fields?.firstOrNull()
        // A missing or 0 max_allowed gives 1, and 3 gives 3.
        maxAllowed = maxOf(field?.max_allowed ?: 1, 1)
        val defaults = field?.default_value
        // Entries are read only when default_value is a JSON array. addItem does not check
        // maxAllowed, so every saved entry gets a row.
        if (defaults != null && defaults.isJsonArray) {
            for (element in defaults.asJsonArray) {
                addItem(Gson().fromJson(element, TaxDefaultValue::class.java))
            }
        }
        // Guarantees at least one row to fill in after each load.
        if (items.isEmpty()) {
            addItem(TaxDefaultValue())
        }
    }

    private fun addItem(value: TaxDefaultValue) {
        // Inflated with attach set to true, so the row is already added to parentLayout.
        val itemBinding = OpenAccountTaxItemBinding.inflate(LayoutInflater.from(this), binding.parentLayout, true)
        val item = Pair(itemBinding, value)
        items.add(item)
        itemBinding.title.text = getString(R.string.open_account_text_30)
        itemBinding.taxInput.editText.setText(value.tax_no)
        // The country name is looked up by code in the app database and shown when the lookup
        // emits; with no code, no lookup is made.
        if (!TextUtils.isEmpty(value.country_code)) {
            MyApplication.instance().database.countryDao().findByCode(value.country_code)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribe { country ->
                    itemBinding.input.text = if (ChangeLanguageHelper.isChinese()) country.name else country.en
                }
        }
        itemBinding.input.setOnClickListener {
            if (!BankUtil.isDoubleClick()) {
                // Remembered before launching so the picker's result lands in this row.
                choosingItem = item
                countryLauncher.launch(
                    Intent(this, PhoneAreaCodeChooseActivity::class.java).putExtra("country_type", true)
                )
            }
        }
        itemBinding.delete.setOnClickListener {
            // The last remaining row cannot be deleted.
            if (items.size > 1) {
                items.remove(item)
                binding.parentLayout.removeView(itemBinding.root)
                updateSubmitButton()
            }
        }
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // For example, maxAllowed 2 with 2 rows hides the add button.
        binding.itemAdd.visibility = if (items.size < maxAllowed) View.VISIBLE else View.GONE
        // Submit needs a country on every row; an empty tax number does not block it.
        binding.btnSubmit.isEnabled = items.all { !TextUtils.isEmpty(it.second.country_code) }
        for (item in items) {
            item.first.delete.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        }
    }

    override fun showSubmitResult(result: OpenAccountSubmitResult?) {
        // Re-enabled after being disabled on submit, whatever the result.
        binding.btnSubmit.isEnabled = true
        result?.data?.let {
            // The screen closes only when a step is given and navigateToStep reports that it moved
            // on.
            if (!TextUtils.isEmpty(it.step) && OpenAccountStepUtils.navigateToStep(it.step, it.status, it.additional_status)) {
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            // Back goes to the page's previous step when there is one and finishes only if that
            // navigation succeeds; without one, it simply finishes.
            R.id.back_img -> if (pageBean?.pre != null) {
                if (OpenAccountStepUtils.navigateToStep(pageBean!!.pre!!, null, null)) {
                    finish()
                }
            } else {
                finish()
            }

            R.id.item_add -> if (items.size < maxAllowed) {
                addItem(TaxDefaultValue())
            }

            R.id.btn_submit -> {
                val taxes = ArrayList<TaxDefaultValue>()
                for (item in items) {
                    // Tax numbers are read from the inputs only now, trimmed; country codes were
                    // already set by the picker.
                    item.second.tax_no = item.first.taxInput.editText.text.toString().trim()
                    taxes.add(item.second)
                }
                // Disabled until showSubmitResult, so a second tap cannot send the form again.
                binding.btnSubmit.isEnabled = false
                presenter.submitWithTaxes(step, taxes)
            }
        }
    }
}
