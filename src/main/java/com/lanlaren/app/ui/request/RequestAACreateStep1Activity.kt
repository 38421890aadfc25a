/*
 * Runs an amount-entry screen that takes digits from an on-screen keypad into aaPayNumR and keeps
 * that text formatted, capped and sized to fit. Keypad clicks and deletes rewrite the field, and
 * the TextWatcher reacts to each change. onTextChanged trims extra decimals, fixes leading dots
 * and zeros, and caps the value at maxLimit. afterTextChanged adds thousands separators, records
 * the comma-free inputAmount, enables or disables both create buttons and resizes the font.
 * updateCurrency, called at the end of initViews, sets decimalDigits, maxLimit and the symbol.
 * onClick logs through the presenter and posts navigation through handler, whose pending posts
 * onDestroy clears.
 */
package com.lanlaren.app.ui.request

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseConfig
import com.lanlaren.app.databinding.ActivityRequestAacreateStep1Binding
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BankUtilKotlin
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.StringUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.util.WindowUtils

@Route(path = "/app/request_search")
class RequestAACreateStep1Activity : RequestBaseActivity<RequestAACreateStep1ActivityPresenter>(), RequestAACreateStep1ActivityView {
    /**
     * onCreate sets the content view from viewBinding itself, so no layout id is given here.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Assigned in onCreate before initViews runs; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityRequestAacreateStep1Binding

    private var editChangeUtil: EditChangeUtil? = null
    //输入值
    private var inputAmount: String = ""
    /**
     * Last text accepted below maxLimit; onTextChanged puts it back when new input reaches the
     * limit. It starts empty, so an over-limit first entry is replaced by empty text.
     */
    var maxValueText: String = ""
    /**
     * Text left after the previous afterTextChanged pass; comparing its length with the new text
     * tells growth from deletion for font sizing.
     */
    var lastText: String = ""
    /**
     * Used only to measure text width at a chosen size, never to draw.
     */
    val paint = Paint()
    /**
     * Digits allowed after the decimal point; updateCurrency replaces the default 2 with the
     * currency's digit.
     */
    private var decimalDigits:Int=2
    /**
     * Amounts at or above this are rejected; updateCurrency replaces it with
     * BankUtil.getPowerOfTen of the currency's len.
     */
    private var maxLimit:Double=100000000.0
    /**
     * initViews overwrites this with the measured window width before the auto-size code uses it.
     */
    var screenWidth:Int=BaseConfig.screenWidth
        private set

    /**
     * Bound to the looper of the thread that constructs the activity; used only for delayed
     * navigation posts, handleMessage adds nothing.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
    /**
     * Needs viewBinding already inflated; wires clicks, the keypad, the amount watcher and the
     * button state, then applies the current currency.
     */
    private fun initViews() {
        screenWidth = WindowUtils.getWindowWidth(this)
        viewBinding?.backBtnLayoutAa?.btnLeft?.setOnClickListener(this)
        viewBinding?.aaHistory?.setOnClickListener(this)
        viewBinding?.aaEditLayoutR?.setOnClickListener(this)
        viewBinding?.createRequesstBtn?.setOnClickListener(this)
        viewBinding?.createRequesstBtn2?.setOnClickListener(this)


        // Each digit key appends to the current text, separators included, and the watcher then
        // reformats it: "1,234" plus 5 gives "1,2345", which afterTextChanged rewrites as
        // "12,345".
        viewBinding.num0.setOnClickListener { //输入0
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("0")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num1.setOnClickListener { //输入1
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("1")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num2.setOnClickListener { //输入2
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("2")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num3.setOnClickListener { //输入3
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("3")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num4.setOnClickListener { //输入4
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("4")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num5.setOnClickListener { //输入5
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("5")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num6.setOnClickListener { //输入6
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("6")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num7.setOnClickListener { //输入7
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("7")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num8.setOnClickListener { //输入8
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("8")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        viewBinding.num9.setOnClickListener { //输入9
            val sb = StringBuilder()
            sb.append(viewBinding.aaPayNumR.getText().toString())
            sb.append("9")
            viewBinding.aaPayNumR.setText(sb.toString())
        }
        // Appends a dot only when none is present, so the amount holds at most one decimal point.
        viewBinding.numDot.setOnClickListener { //输入小数点
            val s = viewBinding?.aaPayNumR?.getText().toString()
            if (!s.contains('.',true)) {
                val sb = StringBuilder()
                sb.append(viewBinding.aaPayNumR.getText().toString())
                sb.append(".")
                viewBinding.aaPayNumR.setText(sb.toString())
            }
        }
        // Removing the last character can leave a broken grouping that the watcher regroups:
        // "1,234" becomes "1,23", then "123". A single character becomes "0" instead of empty, and
        // an empty field is left unchanged.
        viewBinding.numDel.setOnClickListener { //删除最后一个字符
            val editTextField = viewBinding.aaPayNumR.getText().toString()
            if (!TextUtils.isEmpty(editTextField)) {
                if (editTextField.length > 1) {
                    viewBinding?.aaPayNumR?.setText(editTextField.substring(0, editTextField.length - 1))
                } else {
                    viewBinding?.aaPayNumR?.setText("0")
                }
            }
        }
        BankUtilKotlin.initAmountEditText(viewBinding?.aaPayNumR)
        viewBinding?.aaPayNumR?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every setText here re-enters this watcher, so each correction is checked again on
            // the nested pass before the outer pass continues with its local s.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var s = s
                if (s.toString().contains(".")) {
                    // With decimalDigits 2, "12.345" has length 6 and its dot at index 2; 6-1-2 is
                    // 3, which is over 2, so it is cut to "12.34".
                    if (s!!.length - 1 - s.toString().indexOf(".") > decimalDigits) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + decimalDigits + 1)
                        viewBinding.aaPayNumR?.setText(s)
                        if (s.length == viewBinding.aaPayNumR?.getText()?.length) {
                            viewBinding.aaPayNumR?.setSelection(s.length)
                        }
                    }
                }
                //说明只输入了小数点
                if (s.toString().trim().substring(0) == ".") {
                    s = "0$s"
                    viewBinding.aaPayNumR?.setText(s)
                    viewBinding.aaPayNumR?.setSelection(2)
                }
                // A leading zero followed by a digit is dropped, so "05" becomes "5", while "0.5"
                // is kept; the return skips the cap because the nested pass from setText already
                // applied it.
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    if (s.toString().substring(1, 2) != ".") {
                        viewBinding.aaPayNumR?.setText(s!!.subSequence(1, s.length))
                        viewBinding.aaPayNumR?.setSelection(1)
                        return
                    }
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // Commas are removed before parsing, so "12,345" is compared as 12345.0.
                    val etMax = s.toString().trim().replace(",", "").toDouble()
                    // With maxLimit 100000000.0, typing a digit that makes 100000000 restores the
                    // previous accepted text.
                    if (etMax >= maxLimit) {
                        viewBinding.aaPayNumR?.setText(maxValueText)
                    } else {
                        maxValueText = viewBinding.aaPayNumR?.getText().toString()
                        try {
                            viewBinding.aaPayNumR?.setSelection(maxValueText.length)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // An emptied field is reset to "0", so the buttons stay off until a nonzero amount
                // is typed.
                if (TextUtils.isEmpty(s.toString())) { //判断输入框是否为null
                    viewBinding.aaPayNumR?.setText("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Both buttons start disabled on every pass and come back on only when the amount
                // parses and BankUtil.isZeroNumber rejects it.
                viewBinding?.createRequesstBtn?.isEnabled = false
                viewBinding?.createRequesstBtn2?.isEnabled = false
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // This check ends the recursion: "12345" is stored and shown as "12,345",
                        // the nested pass strips that back to "12345", finds it equal to
                        // inputAmount and skips setText.
                        if (inputAmount != viewBinding.aaPayNumR.getText().toString().trim().replace(",", "")) {
                            inputAmount = s.toString().trim().replace(",", "")
                            val str = viewBinding.aaPayNumR.getText().toString().trim().replace(",", "")
                            val thosandNum = StringUtils.addThousandsSeparators(str)
                            viewBinding.aaPayNumR.setText(thosandNum)
                            viewBinding.aaPayNumR.setSelection(thosandNum.length)
                        }

                        if (BankUtil.isZeroNumber(inputAmount)) {
                            viewBinding?.createRequesstBtn?.isEnabled = false
                            viewBinding?.createRequesstBtn2?.isEnabled = false
                        } else {
                            viewBinding?.createRequesstBtn?.isEnabled = true
                            viewBinding?.createRequesstBtn2?.isEnabled = true
                        }
                    } catch (_: Exception) {
                        viewBinding?.createRequesstBtn?.isEnabled = false
                        viewBinding?.createRequesstBtn2?.isEnabled = false
                    }
                    val value = viewBinding.aaPayNumR.getText().toString()
                    // Auto-sizes the amount. The room left is the screen width minus 180dp, the
                    // symbol width and the measured text width. The text shrinks to 34sp/30sp when
                    // it no longer fits while growing. It returns to 51sp/47sp only when shorter
                    // text would fit at 51sp.
                    if (!value.equals(lastText)) {
                        // Measures the text at its current size to find how much room is left
                        // beside the symbol.
                        paint.setTextSize(viewBinding.aaPayNumR.getTextSize())
                        val fTextWidth = paint.measureText(viewBinding.aaPayNumR.getText().toString())
                        val f = screenWidth - BankUtil.dpToPx(this@RequestAACreateStep1Activity,180.0f)
                        val result = f - viewBinding.aaPaySymbolR.getWidth() - fTextWidth
                        if (result <= 0) {
                            // Shrinking happens only while the text grows or keeps its length, so
                            // a deletion never shrinks it.
                            if (value.length >= lastText.length) {
                                viewBinding?.aaPayNumR?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34.0f)
                                viewBinding?.aaPaySymbolR?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f)
                            }
                        } else {
                            // Growing back is tried only after a deletion, and the text is
                            // measured at the 51sp target so it does not grow into an overflow.
                            if (value.length < lastText.length) {
                                paint.setTextSize(BankUtil.spToPx(this@RequestAACreateStep1Activity,51.0f).toFloat())
                                val fTextWidth = paint.measureText(viewBinding.aaPayNumR.getText().toString())
                                val f = screenWidth - BankUtil.dpToPx(this@RequestAACreateStep1Activity,180.0f)
                                val result = f - viewBinding.aaPaySymbolR.getWidth() - fTextWidth
                                if (result <= 0) {
                                } else {
                                    viewBinding?.aaPayNumR?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 51f)
                                    viewBinding?.aaPaySymbolR?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 47f)
                                }
                            }
                        }
                    }
                    // Stored after every non-empty pass, including passes that change no size, so
                    // the next length comparison uses the latest text.
                    lastText = viewBinding?.aaPayNumR?.getText().toString()
                } else {
                    viewBinding?.createRequesstBtn?.isEnabled = false
                    viewBinding?.createRequesstBtn2?.isEnabled = false
                }
                // Keeps focus in the amount field after the programmatic edits above.
                viewBinding.aaPayNumR.requestFocus()
            }
        })
        // The content listener copies isEnable onto both buttons, so the second button tracks
        // whatever EditChangeUtil decides for the first.
        editChangeUtil = EditChangeUtil(viewBinding?.createRequesstBtn)
        editChangeUtil?.bindEditTexts(viewBinding?.aaPayNumR)
        editChangeUtil?.setContentListener(object : EditChangeUtil.ContentListener {
            override fun contentState(isEnable: Boolean) {
                viewBinding?.createRequesstBtn?.isEnabled = isEnable
                viewBinding?.createRequesstBtn2?.isEnabled = isEnable

            }
        })
        // Uses the currency code shared through RequestAACreateStep2Activity; a null code keeps
        // the defaults of 2 digits and 100000000.0.
        updateCurrency(RequestAACreateStep2Activity.currency_code)
    }

    /**
     * 根据币种调整显示
     */
    fun updateCurrency(currencyCode:String?){
        if(currencyCode==null){
            return
        }
        // The first currency whose code matches wins and the method returns. It also writes the
        // symbol back to RequestAACreateStep2Activity. With no match, the earlier digits, limit
        // and symbol stay in place.
        val currencys = userCenter?.getTransferCurrencies()
        if (!CollectionUtils.isNullOrEmpty(currencys)) {
            currencys?.forEach {
                if(currencyCode.equals(it.currency_code)){
                    decimalDigits = it.digit.toInt()
                    maxLimit=BankUtil.getPowerOfTen(it.len).toDouble()
                    RequestAACreateStep2Activity.currency_symbol = it.symbol
                    viewBinding.aaPaySymbolR.setText(it.symbol)
                    return
                }
            }
        }
    }

    /**
     * Clicks that BankUtil.isDoubleClick flags are dropped before any branch runs. The link, app
     * and history branches hide the keyboard and post navigation 300 ms later through handler.
     * That lets onDestroy cancel the navigation if the screen closes first.
     */
    override fun onClick(v: View?) {
        if (BankUtil.isDoubleClick()) {
            return
        }
        val id = v?.id
        if (id == R.id.btn_left) {
            presenter.requestByParam("bano_aafz_request_back ")
            finish()
        } else if ((id == R.id.create_requesst_btn)) { // 点击按钮
            presenter.requestByParam("bano_aafz_request_click_by_link ")
            hideKeyboard(this)
            handler?.postDelayed(object : Runnable {
                override fun run() {
                    // Passes the comma-free inputAmount through BankUtil.trimTrailingDot before
                    // opening the link-collection route.
                    val amount = BankUtil.trimTrailingDot(inputAmount)
                    RouterUtils.openRequestLinkCollection(amount)
                }
            }, 300)
        }else if ((id == R.id.create_requesst_btn2)) { // 点击按钮
            hideKeyboard(this)
            presenter.requestByParam("bano_aafz_request_click_by_app ")
            handler?.postDelayed(object : Runnable {
                override fun run() {
                    // Same amount handling as the link button, but opens the in-app collection
                    // route.
                    RouterUtils.openRequestCollection(BankUtil.trimTrailingDot(inputAmount))
                }
            }, 300)
        } else if (id == R.id.aa_history) { //跳转请求页面
            hideKeyboard(this)
            presenter.requestByParam("bano_aafz_request_history ")
            handler?.postDelayed(object : Runnable {
                override fun run() {
                    RouterUtils.openTransactionRecordsByFlowType("5")
                }
            }, 300)

        }else if (id == R.id.aa_edit_layout_r) {
            // Focuses the field, puts the cursor after the last character and shows the keyboard.
            viewBinding.aaPayNumR.requestFocus()
            viewBinding.aaPayNumR.setSelection(viewBinding.aaPayNumR.getText().length)
            Utility.showKeyboard(viewBinding.aaPayNumR)
        }
    }

    /**
     * statusBarEnabled is set before super.onCreate. The binding is inflated and set as content
     * before initViews, which reads it. The show event is logged last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        StatusBarUtil.fitStatusBar(this, findViewById(android.R.id.content))
        if (!isNightTheme) {
            StatusBarUtil.setStatusBarDarkText(this)
        }
        StatusBarUtil.setColor(this, resources.getColor(R.color.color_white),0)
        viewBinding = ActivityRequestAacreateStep1Binding.inflate(LayoutInflater.from(this))
        setContentView(this.viewBinding.root)
        fitBottomNavigationBarAndroid15(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        initViews()
        presenter.requestByParam("bano_aafz_request_show ")
    }

    /**
     * Drops any navigation runnables still waiting from onClick, so none runs after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    companion object
}
