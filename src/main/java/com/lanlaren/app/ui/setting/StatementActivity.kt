/*
 * Statement screen where the user picks an account, a month and a language, then opens a PDF
 * statement built from those choices. onCreate wires the rows and asks the presenter for the
 * bill-date range and the language list. The results come back through onBillDateLoaded and
 * onLanguagesLoaded, which set the date bounds and default picks. Each of the three pickers is a
 * TransferTimeChosseWindow, created on first use and then reused. Each remembers its last picked
 * position, so reopening it shows the previous choice. The month row does nothing until both date
 * bounds have loaded, and the PDF button does nothing while no account is selected.
 */
package com.lanlaren.app.ui.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityStatementBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.account.AccountBean
import com.lanlaren.app.model.setting.LanguageList
import com.lanlaren.app.model.setting.LanguageListItem
import com.lanlaren.app.model.statements.BillDateResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.home.TransTimePickerBean
import com.lanlaren.app.ui.home.TransferTimeChosseWindow
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.widget.loading.Gloading

@Route(path = "/app/user_statement")
class StatementActivity : BasePresenterActivity<StatementActivityPresenter?>(), StatementView {
    /**
     * Bounds of the statement range from the bill-date response; the month row returns early
     * unless both are non-empty.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Month sent to the statement URL; set to endDate when the range loads, then to the date of
     * the picked month.
     */
    private var selectedDate: String? = null
    private var selectedAccount: AccountBean? = null
    /**
     * Last picked positions, passed back as each picker's default position so it reopens on the
     * previous choice.
     */
    private var timeIndex = 0
    private var accountIndex = 0
    private var timePicker: TransferTimeChosseWindow? = null
    /**
     * Rebuilt from startDate..endDate on every tap of the month row; the picker listener indexes
     * into it by position.
     */
    private var timeList: ArrayList<TransTimePickerBean>? = null

    private var accountPicker: TransferTimeChosseWindow? = null

    /**
     * Assigned only when a non-empty list arrives; the picker shows each item's des and stores its
     * code.
     */
    private var languages: ArrayList<LanguageListItem>? = null
    private var languagePicker: TransferTimeChosseWindow? = null
    private var languageIndex = 0
    /**
     * Sent with the statement URL; stays "en-US" until a language list loads, then holds the
     * picked entry's code.
     */
    private var languageCode: String? = "en-US"

    private val bindingLazy = viewBinding<ActivityStatementBinding>(ActivityStatementBinding::inflate)
    private val binding by bindingLazy

    override fun getLayoutId() = 0
    /**
     * Wraps the activity in a loading holder only once; retry shows loading and reloads via
     * onRetry, and the other callback closes the screen.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(this, true).withRetry({
                showLoadingState()
                onRetry()
            }, { finish() })
        }
    }

    private fun initViews() {
        binding.editStateColl.title = getString(R.string.setting_state)
        binding.editStateColl.setCollapsedTitleTextColor(ThemeManager.getThemeColor(this,R.attr.color_m1_m1))
        binding.editStateColl.setExpandedTitleColor(ThemeManager.getThemeColor(this,R.attr.color_m1_m1))
        binding.backBtnLayoutState.btnLeft.setOnClickListener(this)
        binding.getPdf.setOnClickListener(this)
        // The account row is tappable only with more than one account; with zero or one, the arrow
        // is hidden but keeps its space, and the row gets no listener.
        if (!CollectionUtils.isNullOrEmpty(userCenter?.accounts) && userCenter?.accounts!!.size > 1) {
            binding.moreArrow.visibility = View.VISIBLE
            binding.settingStateAccount.setOnClickListener(this)
        } else {
            binding.moreArrow.visibility = View.INVISIBLE
        }
        binding.settingStateTime.setOnClickListener(this)
        binding.settingStateLanguage.setOnClickListener(this)

    }


    /**
     * Each base loading callback also switches the page state: dismissing a dialog and hiding
     * loading both show the loaded content.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun onRetry() {
        super.onRetry()
        // Retry reloads only the bill-date range; the language list is not fetched again.
        presenter?.loadBillDate()
    }

    /**
     * Dispatches by view id; every branch returns, so a tap runs at most one action.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.btn_left -> {
                finish()
                return
            }
        }

        if(id == R.id.setting_state_account){
            showAccountPicker()
            return
        }
        if(id == R.id.setting_state_time){
            try {
                // The range is not loaded yet, so the tap is ignored.
                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(
                        endDate
                    )
                ) {
                    return
                }

                // Any exception from building the month list is caught and printed, so the tap
                // then shows nothing.
                timeList = BankUtil.getMonthRange(
                    startDate!!,
                    endDate!!
                )
                showTimePicker()
            }catch (e:Exception){
                e.printStackTrace()
            }
            return
        }

        //pdf
        if(id == R.id.get_pdf){
            // No PDF opens without an account, or when BankUtil returns a null URL; the viewer
            // title is the month text currently shown.
            if(selectedAccount!=null){
                val url = BankUtil.getStatementUrl(selectedDate,selectedAccount!!.account_id,languageCode)
                url?.let {
                    RouterUtils.openPdf(it,binding.stateTime.text.toString())
                }
            }

            return
        }

        if(id == R.id.setting_state_language){
            showLanguagePicker()
        }
    }

    private  fun showAccountPicker(){
        // Names are read from the current userCenter accounts each time, so the list shown matches
        // the list the listener indexes.
        val accounts = userCenter?.accounts
        val showList = ArrayList<String?>()
        if(!CollectionUtils.isNullOrEmpty(accounts)) {
            for (account in accounts!!) {
                showList.add(account.account_name)
            }
        }
        if(accountPicker==null){
            accountPicker = TransferTimeChosseWindow(this)
        }

        accountPicker?.setItems(showList)
        accountPicker?.setDefaultPosition(accountIndex)
        accountPicker?.wheelView?.setIndicatorEnabled(false)
        accountPicker?.wheelView?.setCurtainEnabled(true)
        accountPicker?.wheelView?.setCurtainColor(resources.getColor(R.color.color_white_F8F8F8))

        accountPicker?.setOnOptionPickedListener { position, item ->
            selectedAccount = accounts?.get(position)
            accountIndex = position
            binding.stateAccount.text = selectedAccount?.account_name
        }
        accountPicker?.showPopupWindow()
    }

    private fun showLanguagePicker(){
        // Stays empty until languages load, so the picker has no items before then.
        val showList = ArrayList<String?>()
        if(!CollectionUtils.isNullOrEmpty(languages)){
            for (l in languages!!) {
                showList.add(l.des)
            }
        }
        if(languagePicker==null){
            languagePicker = TransferTimeChosseWindow(this)
        }

        languagePicker?.setItems(showList)
        languagePicker?.setDefaultPosition(languageIndex)
        languagePicker?.wheelView?.setIndicatorEnabled(false)
        languagePicker?.wheelView?.setCurtainEnabled(true)
        languagePicker?.wheelView?.setCurtainColor(resources.getColor(R.color.color_white_F8F8F8))

        languagePicker?.setOnOptionPickedListener { position, item ->
            languageCode = languages?.get(position)?.code
            languageIndex = position
            binding.stateLanguage.text = languages?.get(position)?.des
        }
        languagePicker?.showPopupWindow()
    }


    private fun showTimePicker() {
        try {
            // An empty or null month list shows no picker at all.
            if (!CollectionUtils.isNullOrEmpty(timeList)) {
                var i = 0
                val showList = ArrayList<String?>()
                for(bean in timeList!!) {
                    // at most 24 entries are offered
                    if (i <= 23) {
                        showList.add(bean.displayText)
                    } else {
                        break
                    }
                    i++
                }
                if(timePicker==null){
                    timePicker = TransferTimeChosseWindow(this)
                }

                timePicker?.setItems(showList)
                timePicker?.setDefaultPosition(timeIndex)
                timePicker?.wheelView?.setIndicatorEnabled(false)
                timePicker?.wheelView?.setCurtainEnabled(true)
                timePicker?.wheelView?.setCurtainColor(resources.getColor(R.color.color_white_F8F8F8))

                // Only a non-null entry updates the selection, and the label is formatted with
                // endDate as context.
                timePicker?.setOnOptionPickedListener { position, item ->
                    val timeBean = timeList?.get(position)
                    timeIndex = position
                    if (timeBean != null) {
                        selectedDate = timeBean.date
                        binding.stateTime.text = BankUtil.formatShortMonthWithContext(
                            this,
                            selectedDate, endDate
                        )
                    }
                }
                timePicker?.showPopupWindow()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are set up before the loads, so listeners exist before either result arrives; both
        // loads call showLoading.
        initViews()
        presenter?.loadBillDate()
        presenter?.loadLanguages()
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance()
            .trackScreen(this, StatementActivity::class.java.simpleName, "对账单页")
    }

    override fun onLanguagesLoaded(languageList: LanguageList?) {
        // A null or empty list leaves the defaults ("en-US" and the current label); otherwise the
        // first entry becomes the selection.
        languageList?.data?.languages?.let {
            if(!CollectionUtils.isNullOrEmpty(it)){
                languages = it
                binding.stateLanguage.text = it[0].des
                languageCode = it[0].code
            }
        }
    }

    override fun onBillDateLoaded(billResult: BillDateResult?) {
        // flow_date, start and end must all be present; if any is missing, the content is hidden
        // and the empty layout is shown instead.
        if (billResult == null || billResult.data?.flow_date == null || billResult.data?.statement_date?.start == null || billResult.data?.statement_date?.end == null) {
            binding.scrollView.visibility = View.GONE
            binding.parentLayoutEmpty.visibility = View.VISIBLE
            return
        }
        binding.scrollView.visibility = View.VISIBLE
        binding.parentLayoutEmpty.visibility = View.GONE
        billResult.data?.statement_date?.let {
            startDate = it.start
            endDate = it.end
            // The default month is the end of the range.
            selectedDate = endDate
            binding.stateTime.text = BankUtil.formatShortMonthWithContext(this,selectedDate,endDate)
            val accounts = userCenter?.accounts
            // The first account becomes the default only here, so the PDF button stays inert until
            // this load succeeds or an account is picked.
            if (!CollectionUtils.isNullOrEmpty(accounts)) {
                selectedAccount = accounts?.get(0)
                binding.stateAccount.text = selectedAccount?.account_name
            }
        }
    }

}
