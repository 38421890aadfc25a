/*
 * Drives one page of an account-opening questionnaire about funding sources. onCreate asks the
 * presenter for page info and for either the current funding state or the option list, and the
 * presenter's callbacks then build the question views. showFundingSurveys turns each survey entry
 * into a picker row, a checkbox list, a radio group or a text input; each answer widget stores its
 * current AnswerBean, or a list of them, as the row's view tag, while the answered map tracks
 * which questions are done. The submit button is enabled only when no question is marked
 * unanswered, and on submit collectAnswers reads the tags back and sends them with currentStep.
 * The step value chooses between the plain and the Alt presenter calls, and back navigation uses
 * the prev and pre links from the last loaded data.
 */
package com.lanlaren.app.ui.openaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityOpenAccountFundInfoBinding
import com.lanlaren.app.databinding.OpenAccountChooseItem2Binding
import com.lanlaren.app.databinding.OpenAccountChooseItem3Binding
import com.lanlaren.app.model.openaccount.AnswerBean
import com.lanlaren.app.model.openaccount.CurrentFundingSourceResult
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveys
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveysAnswers
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveysBean
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveysContent
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.openaccount.SubmitFundingSource
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.loading.Gloading

/**
 * 开户——资金来源
 */
@Route(path = "/app/open_account_fund")
class OpenAccountFundInfoActivity : BasePresenterActivity<OpenAccountFundInfoActivityPresenter>(), OpenAccountFundInfoActivityView {

    /**
     * Inflated in onCreate. Every other method, presenter callbacks included, reads views through
     * it, so none of them may run before onCreate has set it.
     */
    lateinit var viewBinding: ActivityOpenAccountFundInfoBinding

    /**
     * Step key sent with the submitted answers. It is set from the funding-source result and then
     * replaced by the current value of each loaded survey page. While it is null, the submit click
     * sends nothing.
     */
    private var currentStep: String? = null

    /**
     * The last survey page shown. Its prev link lets the back button move to the previous page
     * within this screen.
     */
    private var surveysBean: CurrentFundingSourceSurveysBean? = null

    /**
     * Page info from showOpenAccountPage. Its pre step becomes the back target once no previous
     * survey page exists.
     */
    private var pageBean: OpenAccountPageBean? = null

    /**
     * Filled from the route's step argument, with the agreement step as the default. When it
     * equals the occupations step, the screen shows a different heading, loads options instead of
     * the current state, and loads and submits through the Alt presenter calls.
     */
    @Autowired(name = "step")
    @JvmField
    var step: String = OpenAccountStepUtils.agreementStep

    // 记录每个问题是否已答
    private val answered = mutableMapOf<String, Boolean>()

    /**
     * Enables submit when no entry is false, so an empty map also enables it. For example,
     * {a=true, b=false} keeps the button disabled until b becomes true.
     */
    private fun updateSubmitButton() {
        val allAnswered = !answered.containsValue(false)
        viewBinding.btnSubmit.isEnabled = allAnswered
    }

    /**
     * Rebuilds the answer list, in screen order, from the view tags of the direct children of
     * parentLayout. A single AnswerBean is kept only when its answer is not blank, so an empty
     * text input adds nothing. A list tag from a checkbox question adds every bean in it. Rows
     * with no tag, such as a picker row with no choice yet, are skipped.
     */
    private fun collectAnswers(): ArrayList<AnswerBean> {
        val answers = arrayListOf<AnswerBean>()
        val count = viewBinding.parentLayout.childCount
        for (index in 0 until count) {
            val childView = viewBinding.parentLayout.getChildAt(index)
            when (val answerBean = childView.tag) {
                is AnswerBean -> {
                    if (!answerBean.answer.isNullOrBlank()) {
                        answers.add(answerBean)
                    }
                }
                is List<*> -> {
                    val list = answerBean.filterIsInstance<AnswerBean>()
                    answers.addAll(list)
                }
            }
        }
        return answers
    }

    /**
     * Each time the base class hides loading, the empty state is shown right after it.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    /**
     * Handles the current funding-source state. Status 1 means this step is done, so the step is
     * submitted to move the flow on. Otherwise, a non-empty step reveals the heading and the
     * submit button and loads that step's survey page, through the Alt call for the occupations
     * step. A null result, null data or an empty step leaves the screen unchanged.
     */
    override fun showFundingSource(data: CurrentFundingSourceResult?) {
        data?.let {
            val bean = it.data
            if (bean != null) {
                // 已完成
                if (bean.status == 1) {
                    val map = hashMapOf<String, String>()
                    map["step"] = step
                    presenter.submitOpenAccount(map)
                } else if (!TextUtils.isEmpty(bean.step)) {
                    // 继续开户
                    viewBinding.textTop.visibility = View.VISIBLE
                    viewBinding.btnSubmit.visibility = View.VISIBLE
                    currentStep = bean.step
                    if (OpenAccountStepUtils.occupationsProfessionsStep.equals(step)) {
                        presenter.loadFundingSurveysAlt(bean.step)
                    } else {
                        presenter.loadFundingSurveys(bean.step)
                    }
                }
            }
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun onSubmitResult(result: OpenAccountSubmitResult?) {
        // Re-enables the submit button that the btn_submit click disabled, whatever the result is.
        // The screen finishes only when navigateToStep returns true; otherwise the user stays
        // here.
        viewBinding.btnSubmit.isEnabled = true
        result?.data?.let {
            if (!TextUtils.isEmpty(it.step)) {
                if (OpenAccountStepUtils.navigateToStep(it.step, it.status, it.additional_status)) {
                    finish()
                }
            }
        }
    }

    /**
     * Repeats the loads of onCreate, including the page info, and chooses the same branch by step.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadOpenAccountPage(step)
        if (OpenAccountStepUtils.occupationsProfessionsStep.equals(step)) {
            presenter.loadFundingSourceOptions()
        } else {
            presenter.loadCurrentFundingSource()
        }
    }

    override fun initGloading() {
        // Wraps parentFrame in a loading holder only once; later calls keep the existing holder.
        // Retry shows the loading state and reloads through onRetry, and close finishes the
        // screen.
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.parentFrame, true).withRetry(
                // 重试
                { showLoadingState();onRetry() },
                // 关闭
                { finish() }
            )
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showOpenAccountPage(result: OpenAccountPageResult?) {

        // Only stores the page info for the back button. A null result keeps the previous
        // pageBean.
        result?.data?.let {
            pageBean = it
        }
    }

    override fun showFundingSurveys(data: CurrentFundingSourceSurveys?) {
        // Rebuilds the whole question list for one survey page. Views and the answered map are
        // cleared first, so entries from an earlier page can neither block the button nor be
        // collected again. Each survey is dispatched on field_type, and a type with no branch adds
        // no view and no answered entry.
        viewBinding.parentLayout.removeAllViews()
        answered.clear()
        data?.let {

            val bean = it.data
            if (bean != null) {

                currentStep = bean.current

                surveysBean = bean

                // With no surveys, the method returns before updateSubmitButton, so the button
                // keeps its earlier enabled state over the now empty list.
                if (bean.surveys.isNullOrEmpty()) {
                    return
                }

                for (info in bean.surveys) {

                    when (info.field_type) {

                        // 下拉选择
                        0 -> {
                            // The question starts unanswered. The first answer marked selected
                            // fills the field, becomes the row tag and marks the question
                            // answered; because of the break, any later selected answers are
                            // ignored.
                            answered[info.id] = false
                            val itemBinding =
                                OpenAccountChooseItem2Binding.inflate(LayoutInflater.from(this))
                            itemBinding.title.text = info.des
                            itemBinding.input.hint = info.placeholder
                            if (!CollectionUtils.isNullOrEmpty(info.answers)) {
                                for (answer in info.answers) {
                                    if (answer.selected) {
                                        val answerBean = AnswerBean(answer.survey_id, answer.id)
                                        itemBinding.input.setText(answer.des)
                                        itemBinding.root.tag = answerBean
                                        answered[info.id] = true
                                        break
                                    }
                                }
                            }
                            // Tapping the row opens the option popup, which rewrites the tag and
                            // the answered flag. With no options, the tap does nothing.
                            itemBinding.root.setOnClickListener {
                                if (!CollectionUtils.isNullOrEmpty(info.answers)) {
                                    showFundSourceWindow(info, itemBinding.root)
                                }
                            }
                            viewBinding.parentLayout.addView(itemBinding.root)
                        }
                        // 多选
                        1 -> {
                            val itemBinding =
                                OpenAccountChooseItem3Binding.inflate(LayoutInflater.from(this))
                            itemBinding.title.text = info.des
                            // The radio group of the shared item layout is hidden, and a vertical
                            // layout of checkboxes is added to the root in its place.
                            itemBinding.radioGroup.visibility = View.GONE
                            val innerLayout = LinearLayout(this)
                            innerLayout.orientation = LinearLayout.VERTICAL
                            innerLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // This one list object is the row tag. The checkbox listeners change
                            // it in place, so collectAnswers reads the live selection.
                            val answerBeanList = arrayListOf<AnswerBean>()
                            if (!CollectionUtils.isNullOrEmpty(info.answers)) {
                                for (answer in info.answers) {
                                    val checkBox = CheckBox(this)
                                    checkBox.id = View.generateViewId()
                                    checkBox.text = answer.des
                                    checkBox.textSize = 16f
                                    checkBox.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.color_2c2c2c
                                        )
                                    )
                                    checkBox.setPadding(
                                        BankUtil.dpToPx(this, 8f),
                                        BankUtil.dpToPx(this, 8f),
                                        BankUtil.dpToPx(this, 8f),
                                        BankUtil.dpToPx(this, 8f)
                                    )
                                    // The box is checked before its listener is attached, so a
                                    // preselected answer is added here once and not again by the
                                    // listener.
                                    if (answer.selected) {
                                        checkBox.isChecked = true
                                        answerBeanList.add(
                                            AnswerBean(
                                                answer.survey_id,
                                                answer.id
                                            )
                                        )
                                    }

                                    // Keeps the list free of duplicate answer ids. Checking a box
                                    // adds its bean unless that answer is already present;
                                    // unchecking removes every bean with that answer. The question
                                    // counts as answered while at least one box is checked; for
                                    // example, with one box checked, unchecking it empties the
                                    // list and disables submit.
                                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                                        val answerBean =
                                            AnswerBean(
                                                answer.survey_id,
                                                answer.id
                                            )
                                        if (isChecked) {
                                            // 判断bean is exit
                                            val any =
                                                answerBeanList.any { it.answer == answerBean.answer }
                                            if (any) {
                                                itemBinding.root.tag = answerBeanList
                                                answered[info.id] =
                                                    answerBeanList.isNotEmpty()
                                                updateSubmitButton()
                                                return@setOnCheckedChangeListener
                                            }
                                            answerBeanList.add(answerBean)
                                        } else {
                                            answerBeanList.removeAll { it.answer == answerBean.answer }
                                        }
                                        itemBinding.root.tag = answerBeanList
                                        answered[info.id] =
                                            answerBeanList.isNotEmpty()
                                        updateSubmitButton()
                                    }
                                    innerLayout.addView(checkBox)
                                }
                            }
                            itemBinding.root.tag = answerBeanList
                            // The initial state follows the preselection. With nothing checked,
                            // the question blocks submit until a box is checked.
                            answered[info.id] = answerBeanList.isNotEmpty()
                            (itemBinding.root as ViewGroup).addView(innerLayout)
                            viewBinding.parentLayout.addView(itemBinding.root)
                        }
                        // 单选
                        3 -> {
                            val itemBinding =
                                OpenAccountChooseItem3Binding.inflate(LayoutInflater.from(this))
                            itemBinding.title.text = info.des

                            // The question starts unanswered until a preselected or picked radio
                            // button sets it. Each button carries its answer object as its tag, so
                            // the group listener can rebuild the AnswerBean from the checked id.
                            answered[info.id] = false
                            if (!CollectionUtils.isNullOrEmpty(info.answers)) {
                                for (answer in info.answers) {
                                    val radioButton = RadioButton(this)
                                    radioButton.id = View.generateViewId()
                                    radioButton.text = answer.des
                                    radioButton.textSize = 16f
                                    radioButton.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.color_2c2c2c
                                        )
                                    )
                                    radioButton.tag = answer
                                    radioButton.setPadding(
                                        BankUtil.dpToPx(this, 8f),
                                        BankUtil.dpToPx(this, 8f),
                                        BankUtil.dpToPx(this, 8f),
                                        BankUtil.dpToPx(this, 8f)
                                    )
                                    if (answer.selected) {
                                        radioButton.isChecked = true
                                        val answerBean = AnswerBean(answer.survey_id, answer.id)
                                        itemBinding.root.tag = answerBean
                                        answered[info.id] = true
                                    }
                                    itemBinding.radioGroup.addView(radioButton)
                                }
                            }
                            // Attached after the buttons are added, so the preselection does not
                            // trigger it. A cleared group reports an id that matches no button,
                            // the tag cast then gives null, and nothing changes.
                            itemBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                                val checkedRadioButton = group.findViewById<RadioButton>(checkedId)
                                val tag2 =
                                    checkedRadioButton?.tag as? CurrentFundingSourceSurveysAnswers
                                tag2?.let {
                                    val answerBean = AnswerBean(tag2.survey_id, tag2.id)
                                    itemBinding.root.tag = answerBean
                                    answered[info.id] = true
                                    updateSubmitButton()
                                }
                            }
                            viewBinding.parentLayout.addView(itemBinding.root)
                        }
                        // 输入框
                        0x02 -> {
                            // The text input uses one AnswerBean keyed by the survey id. The
                            // watcher writes the current text into that bean, and because the same
                            // object is the view tag, collectAnswers sends the latest text and
                            // skips it while it is blank.
                            val view = ClearableInputView(this, null, 0)
                            view.setTitle(info.des)
                            if (!TextUtils.isEmpty(info.placeholder)) {
                                view.editText.hint = info.placeholder
                            }
                            val hasValue = !info.value.isNullOrBlank()
                            // Seeded from the server value, so a prefilled field counts as
                            // answered at once.
                            answered[info.id] = hasValue
                            val answerBean = AnswerBean(info.id, "")
                            view.addTextWatcher(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                    answerBean.answer = s?.toString()
                                    answered[info.id] = !s.isNullOrBlank()
                                    updateSubmitButton()
                                }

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

                            })
                            view.setTag(answerBean)
                            if (!TextUtils.isEmpty(info.value)) {
                                view.editText.setText(info.value)
                            }

                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // Adds a 32 dp gap above each text input; the other rows are added
                            // without extra layout params.
                            layoutParams.topMargin = BankUtil.dpToPx(this, 32f)

                            viewBinding.parentLayout.addView(view, layoutParams)
                        }
                    }
                }
                updateSubmitButton()
            }
        }
    }

    /**
     * Result of a plain funding-source submit. Status 1 reopens the account-opening route and
     * closes this screen. Otherwise, a non-empty step loads that step's survey page here, and when
     * it arrives showFundingSurveys sets the button state from the new questions.
     */
    override fun showSubmitFundingSource(data: SubmitFundingSource?) {
        data?.let {
            val bean = data.data
            if (bean != null) {
                if (bean.status == 1) {
                    RouterUtils.openOpenAccount()
                    finish()
                } else if (!TextUtils.isEmpty(bean.step)) {
                    presenter.loadFundingSurveys(bean.step)
                }
            }
        }
    }

    /**
     * 显示资金来源选择窗口
     */
    private fun showFundSourceWindow(item: CurrentFundingSourceSurveysContent, itemView: View?) {
        // The popup is as wide as the window minus 80 dp; for example, a 1080 px window where 80
        // dp is 240 px gives an 840 px popup. A pick writes the option text into the row's
        // civ_input view, replaces the row tag with the chosen AnswerBean and marks the question
        // answered.
        FundSourceWindow(this).setPopupWidth(
            WindowUtils.getWindowWidth(this) - BankUtil.dpToPx(
                this,
                80f
            )
        )
            .setTitle(getString(R.string.open_account_text_42))
            .setOptions(item.answers)
            .setOnOptionSelectedListener { selectedOption ->
                val textView = itemView?.findViewById<TextView>(R.id.civ_input)
                textView?.text = selectedOption.des
                val answerBean =
                    AnswerBean(selectedOption.survey_id, selectedOption.id)
                itemView?.tag = answerBean
                answered[item.id] = true
                updateSubmitButton()

            }
            .showPopupWindow()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Clicks that BankUtil reports as a double click are dropped before any handling.
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            // 返回
            R.id.back_img -> {
                // When prev is set, back first steps to the previous survey page within this
                // screen.
                val bean = surveysBean
                if (bean != null) {
                    if (!bean.prev.isNullOrEmpty()) {
                        presenter.loadFundingSurveys(bean.prev)
                        return
                    }
                }
                val openAccountPageBean = pageBean
                if (openAccountPageBean != null) {
                    // Without prev, back navigates to the pre step from the page info. The screen
                    // closes only if navigateToStep returns true, but the click is consumed either
                    // way. With neither link, the screen just closes.
                    openAccountPageBean.pre?.let {
                        if (OpenAccountStepUtils.navigateToStep(it, null, null)) {
                            finish()
                        }
                        return
                    }
                }
                finish()
            }
            // 提交按钮
            R.id.btn_submit -> {
                // Disabled so repeated taps cannot submit twice; onSubmitResult enables it again.
                viewBinding.btnSubmit.isEnabled = false
                val ret = collectAnswers()
                currentStep?.let {
                    // Follows the same step rule as loading: the occupations step submits through
                    // the Alt call.
                    if (OpenAccountStepUtils.occupationsProfessionsStep.equals(step)) {
                        presenter.submitFundingSourceAlt(it, ret)
                    } else {
                        presenter.submitFundingSource(it, ret)
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as content before the presenter loads start, because
        // their callbacks write into its views.
        viewBinding = ActivityOpenAccountFundInfoBinding.inflate(LayoutInflater.from(this))

        setContentView(viewBinding.root)

        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)
        presenter.loadOpenAccountPage(step)

        // The step picks both the heading and the first load: options for the occupations step,
        // and the current funding state otherwise.
        if (OpenAccountStepUtils.occupationsProfessionsStep.equals(step)) {
            viewBinding.textTop.text = getString(R.string.open_account_text_58)
            presenter.loadFundingSourceOptions()
        } else {
            viewBinding.textTop.text = getString(R.string.open_account_text_41)
            presenter.loadCurrentFundingSource()
        }

    }

}
