/*
 * Drives a payment screen where the user enters an amount for the bano friend or bank contact
 * injected into banoSelect or bankSelect, then submits it through the presenter. A TextWatcher
 * cleans and formats the amount, and a main-thread Handler debounces fee and exchange lookups
 * whose answers come back through PayToCustomView callbacks such as showExchangeExtra and
 * showPayInfo. A submit runs the exchange extras, an optional reason page, optional photo uploads
 * and then submitWithSecurity, and may take a biometric round trip that returns as an
 * EventSecurityResult. Union-pay contacts instead open an external pay URL and confirm the order
 * in onResume.
 */
package com.lanlaren.app.ui.payment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.appsflyer.AppsFlyerLib
import com.lanlaren.app.AccountGetBean
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseConfig
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.databinding.ActivityPaytoCustomForBpayBinding
import com.lanlaren.app.model.account.AccountBean
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.ExchangeExtra
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.account.TransferClassifyBean
import com.lanlaren.app.model.account.TransferReasonBean
import com.lanlaren.app.model.pay.Option
import com.lanlaren.app.model.pay.PayInfo
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.pay.UnionFee
import com.lanlaren.app.model.transfer.TransferCurrency
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.ui.payment.eventbus.BankSelectBean
import com.lanlaren.app.ui.payment.eventbus.BanoSelectBean
import com.lanlaren.app.ui.payment.eventbus.FromAccountSelectBean
import com.lanlaren.app.ui.payment.eventbus.MultiAccountSelectBean
import com.lanlaren.app.ui.rn.AddAccount
import com.lanlaren.app.ui.rn.RnMultiAccountPopupWindow
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BankUtilKotlin
import com.lanlaren.app.util.BitmapUtils
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.StringUtils
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.Utility
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.TransferClassifyPopupWindow
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

@Route(path = "/app/paytocustom")
class PaytoCustomNewActivity : PayBasePresenterActivity<PayToCustomActivityPresenter>(),
    PayToCustomView {

    /**
     * Subscription of the most recent photo compression started by uploadNotePics or
     * uploadReferencePics. onDestroy disposes it before the activity is torn down.
     */
    private var compressDisposable: Disposable? = null

    /**
     * Paying account picked by updateAccountBalance. It is null when no account matches, and that
     * null is what turns hasAccount false.
     */
    private var account: AccountBean? = null
    /**
     * Transfer categories delivered by showTransferClassify. While this is null, tapping the
     * category row asks the presenter to load them and to open the window once they arrive.
     */
    private var classifies:ArrayList<TransferClassifyBean>?=null

    /**
     * Numeric balance of account, compared with fee plus amount in showExchangeExtra. It keeps its
     * previous value when updateAccountBalance finds no account.
     */
    private var balance: Double = 0.0
    /**
     * True once showExchangeExtra has written a converted to_amount into the field. While it is
     * true, typing posts no new FEE lookups. It resets, together with lockKey, as soon as the
     * typed amount no longer equals exchangedAmount.
     */
    var exchangeReady = false
    private var selectOptions: ArrayList<String>? = null
    var option: Option? = null
        private set
    /**
     * Set after the first showPayInfo call. From then on only the paying-account part is
     * refreshed; the help link and the reference, note and category rows are built once.
     */
    private var infoLoaded = false
    private var classifyBean: TransferClassifyBean? = null
    private var reasonBean: TransferReasonBean?=null
    /**
     * Set in initViews for a union_pay bank contact. It sends fee lookups to UNIONFEE instead of
     * FEE and sends the submit through submitUnionPay.
     */
    var unionPay = false
        private set
    private var eventBus: EventBus?=null
    private var multiAccountWindow: RnMultiAccountPopupWindow?=null
    /**
     * Mirrors whether the currency popup is open. The popup's dismiss-animation callback clears
     * it, so the next tap reopens the popup instead of closing it.
     */
    private var multiAccountShowing = false

    private var editChangeUtil: EditChangeUtil? = null
    /**
     * Set when fee plus amount exceeds balance. It keeps updateConfirmButton from enabling the pay
     * button and stops updateAccountBalance from overwriting the error text. Every currency or
     * account change clears it.
     */
    var balanceInsufficient = false

    /**
     * Built during construction, so it uses the looper of the creating main thread. Each message's
     * what is one of the companion constants. Only FEE carries a payload: the amount string in
     * obj.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // A field cleared during the one-second wait cancels the lookup here. Otherwise
                // the request uses the amount captured when the message was posted, together with
                // the current currencies and digits.
                FEE -> {
                    if (!TextUtils.isEmpty(binding.numEdit.text.toString())){
                        presenter.loadExchangeExtra(
                            displayCurrency,
                            currency,
                            msg.obj as String,
                            paymentType,
                            false,
                            digits,
                            false
                        )
                    }
                }
                // Scrolls the form 200 dp down. It is posted 300 ms after the amount field regains
                // focus while more than four contact rows are expanded.
                SELLERFEE -> {
                    binding.scrollCustom.scrollTo(0, BankUtil.dpToPx(this@PaytoCustomNewActivity, 200f))
                }
                // Unlike FEE, this reads the amount field when the message fires, so it always
                // quotes the latest typed value.
                UNIONFEE -> {
                    if (!TextUtils.isEmpty(binding.numEdit.text.toString())) {
                        presenter.loadUnionFee(bankSelect?.bankContacts?.type_channel, bankSelect?.bankContacts?.payment_type,
                            amount, displayCurrency, digits)
                    }
                }
                // Gives back the clickability that submitWithSecurity took away. showPaymentResult
                // posts this 500 ms after any result arrives.
                ENABLE-> binding.payToBtn.isClickable = true
            }
        }
    }

    /**
     * Last amount text that passed the maxAmount check. onTextChanged puts it back when a new
     * value reaches the limit.
     */
    var defaultAmount = ""

    var classifyWindow: TransferClassifyPopupWindow? = null
        private set

    private var arrowExpanded = false // Flag for collapsing behavior
    private var fromAccountWindow: FromAccountChooseWindow? = null

    /**
     * Inflated in onCreate before initViews runs. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaytoCustomForBpayBinding

    /**
     * When non-null, initViews treats the payee as a bano friend. It is checked before bankSelect,
     * so it takes precedence if both are set.
     */
    @JvmField
    @Autowired(name = "bano")
    var banoSelect: BanoSelectBean? = null

    /**
     * Bank contact payee. Its payment_type, currency, type_channel and all_fields drive the bank
     * branch of initViews and the union-pay requests.
     */
    @JvmField
    @Autowired(name = "bank")
    var bankSelect: BankSelectBean? = null

    /**
     * Amount without thousands separators, for example "1234.5" while the field shows the
     * formatted text. It becomes "0" when the field is emptied. Lookups and submissions send this
     * string, never the displayed text.
     */
    private var amount = ""
    /**
     * Allowed decimal places. setCurrency replaces the default with the currency's digit, and
     * onTextChanged truncates any longer fraction.
     */
    private var digits: Int = DEFAULT_DIGIT
    /**
     * Exclusive upper bound for the amount: a typed value equal to or above it is rolled back to
     * defaultAmount.
     */
    private var maxAmount: Double = DEFAULT_MAX.toDouble()

    /**
     * The value 2 marks a bank contact. submitWithSecurity submits nothing for any other value.
     */
    private var payType: Int? = 1 // default Bano ID Payment
    /**
     * Formatted balance_dis of the paying account. It is inserted into the pay_blance string
     * whenever the balance line is shown.
     */
    var balanceText: String? = ""
        private set

    /**
     * Field text from the previous afterTextChanged pass. Comparing lengths with it tells whether
     * the amount grew or shrank when choosing the font size.
     */
    var amountText = ""

    /**
     * Used only to measure the pixel width of the amount text at the field's current text size.
     */
    val paint: Paint = Paint()
    /**
     * Note and reference text are read from their popups in submitPayment. The matching file ids
     * are set by the upload callbacks, and all four go into presenter.submitPayment.
     */
    private var noteText: String? = ""
    private var noteFileId: String? = ""
    private var referenceText: String? = ""
    private var referenceFileId: String? = ""
    /**
     * Payee currency. It changes only through setCurrency, which also refreshes digits, maxAmount,
     * displayCurrency and the pay info.
     */
    var currency: String? = ""
        private set
    /**
     * Contact's payment type. It is passed to every exchange lookup and picks the analytics event
     * name in reportPaymentEvent. When it is null, submitPayment skips the reason check.
     */
    var paymentType: String? = ""
        private set

    /**
     * Order id of a pending union-pay transfer. While it is non-empty, onResume shows the confirm
     * dialog. The dialog's No button or showOrderResult clears it.
     */
    var orderId = ""
    /**
     * add_page_title of the paying-account option from showPayInfo, handed to
     * FromAccountChooseWindow.
     */
    private var addPageTitle = ""
    /**
     * lock_key that came with a converted amount. It is sent with submitPayment and cleared when
     * the typed amount moves away from exchangedAmount.
     */
    var lockKey =""

    /**
     * Registered in onCreate and handed to ReferenceDialogFragment when that dialog is first
     * created, so picked images come back through onPickedImage.
     */
    private var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    var referenceDialog: ReferenceDialogFragment? = null
        private set
    var addNoteWindow: AddNotePicWindow? = null
        private set

    /**
     * Note-photo upload finished. It submits right away unless reference photos are also pending,
     * in which case the later of the two callbacks submits. Example: reference done first
     * (referenceUploaded true, notePicsUploaded false) means that callback waits, and this one
     * then finds both done and calls submitWithSecurity. An empty file_id changes nothing, so no
     * submit starts from here.
     */
    override fun onAttachmentUploaded(result: UploadFileBean?, e: EventSecurityResult?) {
        if (!TextUtils.isEmpty(result?.data?.file_id)) {
            noteFileId = result?.data?.file_id
            notePicsUploaded = true
            if (hasReferencePics) {
                if (referenceUploaded) submitWithSecurity(e)
            } else {
                submitWithSecurity(e)
            }
        }
    }

    /**
     * Mirror of onAttachmentUploaded for reference photos. It stores the receipt file id and
     * submits only if the note photos are absent or already uploaded.
     */
    override fun onReceiptUploaded(result: UploadFileBean?, e: EventSecurityResult?) {
        if (!TextUtils.isEmpty(result?.data?.file_id)) {
            referenceFileId = result?.data?.file_id
            referenceUploaded = true
            if (hasNotePics) {
                if (notePicsUploaded) submitWithSecurity(e)
            } else {
                submitWithSecurity(e)
            }
        }
    }

    /**
     * Bookkeeping for one submission. uploadAttachmentsThenSubmit computes the has* flags and
     * resets the *Uploaded flags; the two upload callbacks then flip *Uploaded and submit once
     * every required upload has a file id.
     */
    private var hasNotePics = false
    private var hasReferencePics = false
    private var notePicsUploaded = false
    private var referenceUploaded = false
    /**
     * Refreshed from the window in initViews. The amount-font sizing in afterTextChanged subtracts
     * its layout widths from this.
     */
    var screenWidth = BaseConfig.screenWidth
        private set
    /**
     * to_amount from the last converted lookup, kept as a string. It is compared numerically with
     * amount to detect edits.
     */
    var exchangedAmount = "0"
        private set
    /**
     * Currency of the paying account, which can differ from currency. It is sent as the first
     * lookup argument and compared with the echoed info in showExchangeExtra to drop stale
     * answers.
     */
    var displayCurrency = ""
        private set
    /**
     * True when updateAccountBalance found an account to pay from. It decides whether the balance
     * line and the insufficiency check apply.
     */
    var hasAccount = false
        private set

    /**
     * The 300 ms delay lets the window settle before the keyboard is requested. initViews and
     * onResume both call this.
     */
    private fun scheduleFocus() {
        handler.postDelayed({ focusAmountInput() }, 300)

    }

    private fun focusAmountInput() {
        binding.numEdit.isFocusable = true
        binding.numEdit.isFocusableInTouchMode = true
        binding.numEdit.requestFocus()
        Utility.showSoftInput(binding.numEdit)
    }

    /**
     * Builds the payee header and detail rows from whichever selection bean is set, fixes the
     * currency, and wires clicks, the amount TextWatcher and the submit button. It must run after
     * binding is inflated and before anything reads currency or paymentType.
     */
    private fun initViews() {
        screenWidth = WindowUtils.getWindowWidth(this)
        binding.fromAccountLayout.setOnClickListener(this)
        binding.aaEditLayout.setOnClickListener(this)
        binding.topLayout.setOnClickListener(this)
        binding.toAccountTitle.visibility = View.GONE
        binding.imgToAccount.visibility = View.GONE
        binding.toAccountDel.visibility= View.GONE
        if (banoSelect != null) {
            payType = 1
            hasAccount = true
            paymentType = banoSelect?.banoFriend?.payment_type
            // Rows: the bano id when present, then phone and email unless add_type is 3. Empty
            // values are skipped, so the list can end up empty.
            val list = arrayListOf<FieldBean>()
            val banoidstr = banoSelect?.banoFriend?.bano_id
            if (!banoidstr.isNullOrEmpty()){
                list.add(FieldBean(getString(R.string.setting_profile_banoid) + getString(R.string.symbol_dot),banoidstr))
            }

            if (banoSelect?.banoFriend?.add_type != 3) {
                val phonestr = banoSelect?.banoFriend?.mobile?:""
                if (!phonestr.isNullOrEmpty()) {
                    list.add(
                        FieldBean(
                            getString(R.string.setting_profile_phone) + getString(
                                R.string.symbol_dot
                            ), phonestr
                        )
                    )
                }
                val emailstr = banoSelect?.banoFriend?.email?:""
                if (!emailstr.isNullOrEmpty()) {
                    list.add(
                        FieldBean(
                            getString(R.string.profile_email) + getString(
                                R.string.symbol_dot
                            ), emailstr
                        )
                    )
                }
            }

            binding.topText.text = banoSelect?.banoFriend?.alias
            binding.itemLayoutParent.removeAllViews()
            // Each row is inflated without a parent and added with explicit
            // MATCH_PARENT/WRAP_CONTENT params, because inflating with a null parent drops the
            // root's own layout params.
            for(a in list){
                val viewlist = LayoutInflater.from(this).inflate(R.layout.pay_custom_bpay_item,null)
                val textview = viewlist.findViewById<TextView>(R.id.item_text)
                textview.text = a.title
                val texttrightview = viewlist.findViewById<TextView>(R.id.item_text_right)
                texttrightview.text = a.value
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.itemLayoutParent.addView(viewlist,params)
            }
            // With no rows there is nothing to expand, so the expand arrow is hidden.
            if (CollectionUtils.isNullOrEmpty(list)){
                binding.payArrowImage.visibility = View.GONE
            }

            val accountBean = userCenter.totalAccounts
            // Bano payments start in the currency of the user's total account, or AUD when that is
            // missing or blank. setCurrency then triggers loadPayInfo.
            setCurrency(if (accountBean != null && !TextUtils.isEmpty(accountBean.currency)) accountBean.currency else "AUD")
            binding.arrowId.visibility = View.VISIBLE
            binding.payCurrencyImage.setOnClickListener(this)
        } else if (bankSelect != null) {
            payType = 2
            paymentType = bankSelect?.bankContacts?.payment_type
            // Only the union_pay channel switches the screen to union mode: the exchange area is
            // hidden, the union fee line is shown and the button label changes.
            if (bankSelect?.bankContacts?.type_channel != null && bankSelect?.bankContacts?.type_channel == "union_pay") {
                binding.hideLine.visibility = View.GONE
                binding.hideLayout.visibility = View.GONE
                binding.unionFeeLayout.visibility=View.VISIBLE
                unionPay = true
                binding.payToBtn.setText(R.string.pay_commit_union)
            }
            setCurrency(bankSelect?.bankContacts?.currency)
            binding.balanceText.visibility = View.GONE
            val contactbean = bankSelect?.bankContacts
            if (contactbean != null) {
                binding.itemLayoutParent.removeAllViews()
                var pos = 0
                // The first field becomes the header, using its value or its label when the value
                // is empty; every later field becomes a detail row. Example: fields [A, B, C] show
                // A on top and B, C as rows.
                if (!CollectionUtils.isNullOrEmpty(contactbean.all_fields)) {
                    contactbean.all_fields.forEach {
                        if (pos == 0) {
                            if (!TextUtils.isEmpty(it.value)){
                               binding.topText.text = it.value
                            }else {
                                binding.topText.text = it.label
                            }
                        } else {
                            val viewlist = LayoutInflater.from(this)
                                .inflate(R.layout.pay_custom_bpay_item, null)
                            val textview = viewlist.findViewById<TextView>(R.id.item_text)
                            textview.text = it.label
                            val texttrightview = viewlist.findViewById<TextView>(R.id.item_text_right)
                            texttrightview.text = it.value
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            binding.itemLayoutParent.addView(viewlist, params)
                        }
                        pos++
                    }
                }
            }
            // A bank contact's currency is fixed by the contact, so the currency picker is
            // disabled here.
            binding.payCurrencyImage.setOnClickListener(null)
        }
        // The button starts disabled. updateConfirmButton and showExchangeExtra enable it later.
        binding.payToBtn.isEnabled = false
        binding.btnLeft.setOnClickListener(this)
        binding.payToBtn.setOnClickListener(this)
        binding.payNote2.setOnClickListener(this)
        binding.payClassify2.setOnClickListener(this)
        binding.referenceLayout.setOnClickListener(this)
        binding.numEdit.requestFocus()
        binding.numEdit.setSelection(binding.numEdit.text.length)
        // BankUtilKotlin.setupAmountInput configures the field before this watcher is attached.
        BankUtilKotlin.setupAmountInput(binding.numEdit)
        binding.numEdit.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Several branches here call setText, which re-enters this watcher. Each branch leaves
            // text that passes its own check on the next pass, so the recursion stops.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text: CharSequence? = s
                if (s.toString().contains(".")) {
                    // Cuts the fraction to digits places. Example with digits 2: "12.345" has
                    // index 2 for the dot, 6 − 1 − 2 = 3 > 2, so it is cut to subSequence(0, 5) =
                    // "12.34".
                    if (s!!.length - 1 - s.toString().indexOf(".") > digits) {
                        text = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1)
                        binding.numEdit.setText(text)
                        if (text.length == binding.numEdit.text.length) {
                            binding.numEdit.setSelection(text.length)
                        }
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if ((text.toString().trim { it <= ' ' }).substring(0) == ".") {
                    text = "0$text"
                    binding.numEdit.setText(text)
                    binding.numEdit.setSelection(2)
                }

                // Drops a leading zero unless a dot follows it. "05" becomes "5" with the cursor
                // at 1 and returns early; "0.5" is kept.
                if (text.toString().startsWith("0")) {
                    if (text.toString().trim { it <= ' ' }.length > 1) {
                        val s1 = text.toString().substring(1, 2)
                        if ((s1 != ".")) {
                            binding.numEdit.setText(text!!.subSequence(1, text.length))
                            binding.numEdit.setSelection(1)
                            return
                        }
                    }
                }
                try {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Compares the comma-free value with maxAmount. At or above it the last
                        // accepted text is restored; otherwise the text becomes the new
                        // defaultAmount and the cursor goes to its end. A parse failure is logged
                        // and leaves the text alone.
                        if ((Regex(",").replace(
                                text.toString().trim { it <= ' ' }, ""
                            ).toDouble() >= maxAmount)
                        ) {
                            binding.numEdit.setText(defaultAmount)
                        } else {
                            defaultAmount = binding.numEdit.text.toString()
                            binding.numEdit.setSelection(defaultAmount.length)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            // Runs after each edit, re-formatting included. It reformats the amount, sizes and
            // places the text, then schedules the fee or exchange lookup. An empty field hides the
            // balance line and disables the button.
            override fun afterTextChanged(e: Editable?) {
                var emptyText = false
                try {
                    if (TextUtils.isEmpty(e.toString())) {
                        binding.balanceText.visibility = View.GONE
                        binding.payToBtn.isEnabled = false
                        emptyText = true
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
                if (!emptyText) {
                    try {
                        // Reformats only when the comma-free text differs from amount. The setText
                        // re-enters this method, and on that inner pass the stripped text equals
                        // amount, so formatting happens once per real edit. Example: typing "1234"
                        // stores amount "1234" and writes the StringUtils.addThousandsSeparators
                        // form back.
                        if (amount != Regex(",").replace(binding.numEdit.text.toString().trim{it<=' '}, "")){
                            amount = Regex(",").replace(e.toString().trim { it <= ' ' }, "")
                            val valueStr = binding.numEdit.text.toString().trim { it <= ' ' }
                            binding.numEdit.setText(
                                StringUtils.addThousandsSeparators(Regex(",").replace(valueStr, ""))
                            )
                            binding.numEdit.setSelection(
                                StringUtils.addThousandsSeparators(Regex(",").replace(binding.numEdit.text.toString().trim { it <= ' ' }, "")).length
                            )
                        }
                    } catch (ex: Exception) {
                        try {
                            binding.payToBtn.isEnabled = false
                        } catch (exx: Exception) {
                            exx.printStackTrace()
                            return
                        }
                    }
                    try {
                        // Font size switches between 24 sp and 30 sp. Example: screen 1080 px, 180
                        // dp = 540 px at density 3, currency 100 px, text 450 px gives −10, so a
                        // growing text drops to 24 sp. A shrinking text goes back to 30 sp only
                        // when the width turns positive.
                        val nowAmountText = binding.numEdit.text.toString()
                        if (nowAmountText != amountText) {
                            paint.textSize = binding.numEdit.textSize
                            val fontWidth = paint.measureText(binding.numEdit.text.toString())
                            val finalWidth: Float = screenWidth.toFloat() - BankUtil.dpToPx(
                                this@PaytoCustomNewActivity,
                                180f
                            ) - binding.currencyLayout.width - fontWidth
                            if (finalWidth <= 0) {
                                if (nowAmountText.length >= amountText.length) {
                                    binding.numEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                                    binding.payCurrencyCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                                }
                            } else {
                                if (nowAmountText.length < amountText.length) {
                                    binding.numEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                                    binding.payCurrencyCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                                }
                            }
                        }
                        amountText = binding.numEdit.text.toString()
                        // The length counts commas. At exactly three characters the field is
                        // pinned to the right edge with the currency chained to its left (chain
                        // style 2 is ConstraintLayout's packed chain). Below three,
                        // resetAmountLayout centres them again. Example: "1,234" has length 5, so
                        // neither branch runs and the layout stays.
                        if (e.toString().length == 3) {
                            val numEditlp: ConstraintLayout.LayoutParams =
                                ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            numEditlp.bottomToBottom = R.id.aa_edit_layout_r
                            numEditlp.topToTop = R.id.aa_edit_layout_r
                            numEditlp.rightToLeft = R.id.num_edit
                            numEditlp.rightMargin = BankUtil.dpToPx(this@PaytoCustomNewActivity, 0f)
                            numEditlp.horizontalChainStyle = 2
                            binding.currencyLayout.layoutParams = numEditlp
                            val currencylp: ConstraintLayout.LayoutParams =
                                ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            currencylp.bottomToBottom = R.id.aa_edit_layout_r
                            currencylp.topToTop = R.id.aa_edit_layout_r
                            currencylp.rightToRight = R.id.aa_edit_layout_r
                            currencylp.leftToRight = R.id.num_edit
                            currencylp.horizontalChainStyle = 2
                            binding.numEdit.layoutParams = currencylp
                        } else if (e.toString().length < 3) {
                            resetAmountLayout()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        return
                    }
                }
                // Lookup scheduling. FEE or UNIONFEE is cancelled and reposted one second later,
                // so a burst of keystrokes produces a single request.
                try {
                    binding.numEdit.requestFocus()
                    if (TextUtils.isEmpty(amount)) {
                        amount = "0"
                    }
                    if (!unionPay){
                        if (hasAccount) {
                            if (TextUtils.isEmpty(e.toString())) {
                                balanceInsufficient = false
                                val res = getString(R.string.pay_blance)
                                val benefit: String = String.format(res, balanceText)
                                showBalanceText(false, benefit)
                                binding.feeText.visibility = View.GONE
                            }
                        } else {
                            binding.balanceText.visibility = View.GONE
                        }
                        // Example: typing "1", "12", "123" inside a second removes the first two
                        // messages, and only "123" is quoted, one second after the last key. No
                        // FEE is posted while exchangeReady holds the converted amount.
                        handler.removeMessages(FEE)
                        if ((amount.toDouble() > 0) && !exchangeReady) {
                            val msg = Message()
                            msg.what = FEE
                            msg.obj = amount
                            binding.feeText.visibility = View.GONE
                            handler.sendMessageDelayed(msg, 1000)
                        }

                        // 已经插值，金额发生变化
                        if (exchangeReady && exchangedAmount.toDouble() != amount.toDouble()) {
                            exchangeReady = false
                            lockKey=""
                        }
                    }else {
                        // Union mode posts its fee query only for a non-zero amount. Otherwise it
                        // hides the old fee text.
                        if (!TextUtils.isEmpty(e.toString())&&amount.toDouble()!=0.0) {
                            binding.unionBalanceTextFee.visibility = View.INVISIBLE
                            handler.removeMessages(UNIONFEE)
                            if (amount.toDouble() > 0) {
                                handler.sendEmptyMessageDelayed(UNIONFEE, 1000)
                            }
                        } else {
                            binding.unionBalanceTextFee.visibility = View.INVISIBLE
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })

        // The keyboard's Done action submits only when the pay button is enabled. Returning true
        // consumes the action; any other case falls through to the default handling.
        binding.numEdit.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            try {
                Utility.hideSoftInput(binding.numEdit)
            } catch (e: Exception) {

            }
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.payToBtn.isEnabled) {
                    submitPayment()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        // EditChangeUtil reports whether the bound field has content. updateConfirmButton then
        // adds the zero-amount and balance rules on top.
        editChangeUtil = EditChangeUtil(binding.payToBtn, true)
        editChangeUtil?.bindEditTexts(binding.numEdit)
        editChangeUtil?.setContentListener { isHasContent -> updateConfirmButton(isHasContent)}
        scheduleFocus()
    }

    /**
     * Example: content present, an account found but balanceInsufficient true gives disabled; no
     * account and amount "0" gives disabled; no content always gives disabled.
     */
    private fun updateConfirmButton(hasAll: Boolean) {
        if (hasAll){
            if (hasAccount){
               if (balanceInsufficient){
                   binding.payToBtn.isEnabled = false
               }else {
                   if (BankUtil.isZeroNumber(amount)){
                       binding.payToBtn.isEnabled = false
                   }else {
                       binding.payToBtn.isEnabled = hasAll
                   }
               }
            }else {
                if (BankUtil.isZeroNumber(amount)){
                    binding.payToBtn.isEnabled = false
                }else {
                    binding.payToBtn.isEnabled = hasAll
                }
            }

        }else{
            binding.payToBtn.isEnabled = hasAll
        }
    }

    /**
     * A picked image is handed to the reference dialog as a one-element list. A cancelled pick
     * returns null and changes nothing.
     */
    private fun onPickedImage(uri: Uri?) {
        if (uri != null) {
            val uris = arrayListOf<Uri>()
            uris.add(uri)
            referenceDialog?.setPhotos(uris)
        }
    }

    /**
     * Opens the help link from the pay info's navi url through the app router.
     */
    private fun onNaviClick(info: PayInfo, v: View) {
        val url = info.data?.navi?.url
        RouterUtils.routeUrl(url, this)
    }

    // 分类弹框
    private fun showClassifyWindow() {

        // The window is created once, with the categories known at that time. Later calls reuse
        // it, so the pending selection survives between openings.
        if (classifyWindow == null) {
            classifyWindow = TransferClassifyPopupWindow(this, classifies)
        }

        classifyWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
            override fun onBeforeDismiss(): Boolean {
                return super.onBeforeDismiss()
            }

            override fun onDismissAnimationStart() {
                super.onDismissAnimationStart()
            }

            // Without a pending category the row shows the option's default title and subtitle
            // again. With one, the title shows its des in blue and the subtitle is hidden.
            // submitPayment reads the same pendingItem.
            override fun onDismiss() {
                val u = classifyWindow
                if (u!= null) {
                    if (u.pendingItem==null){
                        binding.classifyTitle.setTextColor(resources.getColor(R.color.n_color_t1_2C2C2C))
                        binding.classifyDel.setTextColor(resources.getColor(R.color.n_color_t3_9C9C9C))
                        if (TextUtils.isEmpty(option?.classify?.title)){
                            binding.classifyTitle.visibility = View.GONE
                        }else {
                            binding.classifyTitle.visibility = View.VISIBLE
                            binding.classifyTitle.text = option?.classify?.title
                        }

                        if (TextUtils.isEmpty(option?.classify?.sub_title)){
                            binding.classifyDel.visibility = View.GONE
                        }else {
                            binding.classifyDel.visibility = View.VISIBLE
                            binding.classifyDel.text = option?.classify?.sub_title
                        }
                    }else {
                        binding.classifyTitle.visibility = View.VISIBLE
                        binding.classifyTitle.setTextColor(resources.getColor(R.color.color_blue1_0069FF))
                        binding.classifyTitle.text = u.pendingItem.des
                        binding.classifyDel.visibility = View.GONE
                    }
                }

            }
        })
        classifyWindow?.showPopupWindow()
    }

    /**
     * A new window is built on every call. Its height is the window height minus 50 dp and the
     * status bar, and it lists selectOptions under addPageTitle.
     */
    fun showFromAccountWindow() {
        val u = FromAccountChooseWindow(
            this,
            binding.fromAccountTitle.text.toString(),
            WindowUtils.getWindowWidth(this),
            WindowUtils.getWindowHeight(this) - BankUtil.dpToPx(
                this,
                50f
            ) - StatusBarUtil.getStatusBarHeight(this), selectOptions,addPageTitle
        )
        fromAccountWindow = u
        u.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismissAnimationStart() {
                super.onDismissAnimationStart()
            }

            // Any close reloads the account list, so balances reflect an account the user may have
            // added inside the window.
            override fun onDismiss() {
                presenter.loadAccountList("")
            }

        })
        u.showPopupWindow()
    }

    /**
     * Shows the union-pay fee text only when the response carries a fee. A null response or a
     * missing fee leaves the line as it was.
     */
    override fun showUnionFee(unionFee: UnionFee?) {
        if (unionFee!=null){
            unionFee.data?.let {
                it.fee?.let{
                    binding.unionBalanceTextFee.visibility = View.VISIBLE
                    binding.unionBalanceTextFee.text = it
                }
            }
        }
    }

    /**
     * Opens or closes the currency popup. The popup is built lazily and updated with the current
     * currency before each showing. onConfigurationChanged nulls it so it is rebuilt with new
     * dimensions.
     */
    fun toggleMultiAccountWindow() {
        if (multiAccountShowing){
            multiAccountShowing = false
            multiAccountWindow?.dismiss()
        }else {
            multiAccountShowing = true
            if (multiAccountWindow == null) {
                multiAccountWindow =
                    RnMultiAccountPopupWindow(
                        this,
                        currency,
                        WindowUtils.getWindowWidth(this),
                        WindowUtils.getWindowHeight(this) - BankUtil.dpToPx(
                            this,
                            50f
                        ) - StatusBarUtil.getStatusBarHeight(this)
                    )
            }
            multiAccountWindow?.updateParams(currency,null)
            multiAccountWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
                override fun onDismissAnimationStart() {
                    super.onDismissAnimationStart()
                    multiAccountShowing = false
                }

                override fun onDismiss() {

                }

            })
            multiAccountWindow?.refresh()
            multiAccountWindow?.showPopupWindow()
        }
    }

    private var confirmDialog : CustomDialog2?=null
    /**
     * Built once and reused. It fills the width with 15 dp side padding and ignores outside
     * touches, so the user must answer Yes or No about the pending union-pay order.
     */
    fun showConfirmDialog() {
        try {
            if (confirmDialog == null) {
                confirmDialog = CustomDialog2.Builder(this@PaytoCustomNewActivity)
                    .setMessage(getString(R.string.union_pay_check_dialog_content))
                    .setPositiveButton(getString(R.string.btn_yes), object :DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // Yes asks for the result of orderId. showOrderResult then clears the
                            // id and opens the success page.
                            presenter.loadTransactionResult(orderId)
                        }
                    })
                    .setNegativeButton(getString(R.string.btn_no), object :DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            dialog?.dismiss()
                            orderId = ""
                        }
                    })
                    .create()
                val window = confirmDialog!!.window
                window?.decorView?.setPadding(BankUtil.dpToPx(this, 15f), 0, BankUtil.dpToPx(this, 15f), 0)
                val wlp = window?.attributes
                wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes = wlp
                confirmDialog?.setCanceledOnTouchOutside(false)
            }

            confirmDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the payment after uploads and any biometric check. The paying account comes from the
     * chosen from-account currency when that row is visible, otherwise from the payee currency.
     * The button stays unclickable until the ENABLE message after showPaymentResult.
     */
    fun submitWithSecurity(e: EventSecurityResult?) {
        var fromAccountid: String? = null
        if (binding.fromAccountLayout.visibility == View.VISIBLE){
             fromAccountid =  BankUtil.findAccountByCurrency(binding.fromAccountTitle.text?.toString(),userCenter).account_id
        }else {
             fromAccountid = BankUtil.getAccountId(currency, userCenter)
        }
        // A bano payment sends the friend's fuid and an empty contact id, while a bank payment
        // sends an empty fuid and the contact id. A blank account id or an unset selection bean
        // sends nothing.
        if (payType!=null&&payType==1){
            if (!TextUtils.isEmpty(fromAccountid)){
                binding.payToBtn.isClickable = false
                banoSelect?.let {
                    presenter.submitPayment(
                        it.banoFriend.fuid,
                        "", fromAccountid!!, amount, noteText, noteFileId,
                        referenceText,
                        referenceFileId,
                        classifyBean?.code,
                        reasonBean?.code,
                        reasonBean?.otherText,
                        e, digits,lockKey
                    )
                }
            }
        }else if(payType!=null&&payType==2){
            if (!TextUtils.isEmpty(fromAccountid)){
                binding.payToBtn.isClickable = false
                bankSelect?.let{
                    presenter.submitPayment(
                        "", it.bankContacts.id, fromAccountid!!,
                        amount, noteText, noteFileId, referenceText, referenceFileId,
                        classifyBean?.code, reasonBean?.code, reasonBean?.otherText,e,digits,lockKey
                    )
                }
            }
        }
    }

    /**
     * Union-pay submit: it logs the click event, resolves the paying account like
     * submitWithSecurity and asks for a transfer. The answer arrives in showTransferResult.
     */
    fun submitUnionPay() {
        presenter.requestByParam("bano_zhifufangshi_jineye_click_yilianzhifu")
        var fromAccountid: String? = null
        if (binding.fromAccountLayout.visibility == View.VISIBLE){
            fromAccountid =  BankUtil.findAccountByCurrency(binding.fromAccountTitle.text?.toString(),userCenter).account_id
        }else {
            fromAccountid = BankUtil.getAccountId(currency, userCenter)
        }
        if (!TextUtils.isEmpty(fromAccountid)) {
            presenter.submitTransfer(
                bankSelect?.bankContacts?.type_channel,
                bankSelect?.bankContacts?.payment_type,
                amount,
                fromAccountid!!,
                bankSelect?.bankContacts?.id,
                digits
            )
        }
    }

    /**
     * Keeps the order id and opens pay_url in an external viewer. When the user returns, onResume
     * sees the non-empty orderId and shows the confirm dialog.
     */
    override fun showTransferResult(result: TransactionResult?) {
        result?.let {
            it.data?.let {
                orderId = it.order_id
                if (!TextUtils.isEmpty(it.pay_url)){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.pay_url))
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * Runs after every setCurrency. The first block always refreshes the paying-account row and
     * balance; the option rows are built only on the first call, while the instruction banner and
     * the transfer-all link are refreshed each time.
     */
    override fun showPayInfo(info: PayInfo?) {
        if (info != null) {
            info.data?.let {
                // In every branch without a usable paying-account option, displayCurrency falls
                // back to the valid currency for the payee currency and the balance comes from
                // updateAccountBalance with an empty currency.
                if (it.option == null) {
                    binding.unionFeeLayout.visibility = View.GONE
                    displayCurrency = BankUtil.getValidCurrency(currency,userCenter)
                    updateAccountBalance("")
                } else {
                    if (it.option.payment_account == null) {
                        binding.fromAccountLayout.visibility = View.GONE
                        displayCurrency = BankUtil.getValidCurrency(currency,userCenter)
                        updateAccountBalance("")
                    } else {
                        addPageTitle = it.option.payment_account.add_page_title
                        selectOptions = it.option.payment_account.select_options
                        if (TextUtils.isEmpty(it.option.payment_account.title)
                            &&TextUtils.isEmpty(it.option.payment_account.icon)
                            && TextUtils.isEmpty(it.option.payment_account.sub_title)
                        ){
                            binding.fromAccountLayout.visibility = View.GONE
                            displayCurrency = BankUtil.getValidCurrency(currency,userCenter)
                            updateAccountBalance("")
                        }else {
                            binding.fromAccountLayout.visibility = View.VISIBLE
                            binding.fromAccountLayoutTitle.visibility = View.VISIBLE
                            binding.toAccountTitle.visibility = View.VISIBLE
                            binding.imgToAccount.visibility = View.VISIBLE
                            binding.toAccountDel.visibility = View.VISIBLE
                            val icon = it.option.payment_account?.icon
                            if (icon!=null) {
                                Glide.with(this).load(icon).centerCrop().into(binding.imgFromAccount)
                            }
                            if (TextUtils.isEmpty(it.option.payment_account.title)){
                                binding.fromAccountLayoutTitle.visibility = View.GONE
                            }else{
                                binding.fromAccountLayoutTitle.visibility = View.VISIBLE
                                binding.fromAccountLayoutTitle.setText(it.option.payment_account.title)
                            }
                            // Shows the first bank_name field of the contact under the payee
                            // currency. The return@let stops after that first match.
                            bankSelect?.bankContacts?.let{
                                if (!CollectionUtils.isNullOrEmpty(it.all_fields)){
                                    it.all_fields.forEach {
                                            if (it.field == "bank_name"){
                                                binding.toAccountBalance.setText(it.value)
                                                binding.toAccountBalance.visibility = View.VISIBLE
                                                return@let
                                            }
                                        }
                                }
                            }

                            // A non-empty sub_title names the paying currency. Its account balance
                            // is shown and it becomes displayCurrency, so the balance check and
                            // lookups use that account.
                            if (TextUtils.isEmpty(it.option.payment_account.sub_title)){
                                binding.fromAccountTitle.visibility = View.GONE
                                displayCurrency = BankUtil.getValidCurrency(currency,userCenter)
                                updateAccountBalance("")
                            }else {
                                binding.fromAccountTitle.visibility = View.VISIBLE
                                binding.fromAccountTitle.setText(it.option.payment_account.sub_title)
                                val accountBean = BankUtil.findNonCnyAccount(it.option.payment_account.sub_title, userCenter)
                                if (accountBean!= null) {
                                    binding.fromAccountBalance.text = accountBean.balance_dis?:""
                                    }
                                displayCurrency = it.option.payment_account.sub_title
                                updateAccountBalance(displayCurrency)
                            }
                        }
                    }
                }
            }
        }

        // If it has been loaded once, no need to reload
        if (!infoLoaded && info != null) {
            info.data?.let {
                if (it.navi==null){
                    binding.helpTitle.visibility=View.GONE
                }else {
                    if (TextUtils.isEmpty(it.navi.title)){
                        binding.helpTitle.visibility=View.GONE
                    }else {
                        binding.helpTitle.visibility=View.VISIBLE
                        binding.helpTitle.text = it.navi.title
                    }
                }
                binding.helpTitle.setOnClickListener {
                    onNaviClick(info,it)
                }
                // option is captured only on this first load. The dismiss listeners read its
                // titles to restore the rows' defaults.
                option=it.option
                if (it.option == null) {
                    binding.fromAccountLayout.visibility = View.GONE
                    binding.referenceLayout.visibility = View.GONE
                    binding.unionFeeLayout.visibility = View.GONE
                } else {
                    if (it.option.reference==null){
                        binding.referenceLayout.visibility = View.GONE
                    }else {
                        if (TextUtils.isEmpty(it.option.reference.title)
                            &&TextUtils.isEmpty(it.option.reference.icon)
                            && TextUtils.isEmpty(it.option.reference.sub_title)
                        ){
                            binding.referenceLayout.visibility = View.GONE
                        }else {
                            binding.referenceLayout.visibility = View.VISIBLE
                            val icon = it.option.reference?.icon
                            if (icon!=null){
                                Glide.with(this).load(icon).centerCrop().into(binding.referenceArrow)
                            }

                            if (TextUtils.isEmpty(it.option.reference.title)) {
                                binding.referenceTitle.visibility = View.GONE
                            } else {
                                binding.referenceTitle.setTextColor(resources.getColor(R.color.n_color_t1_2C2C2C))
                                binding.referenceTitle.visibility = View.VISIBLE
                                binding.referenceTitle.text = it.option.reference.title
                            }
                            if (TextUtils.isEmpty(it.option.reference.sub_title)) {
                                binding.referenceDel.visibility = View.GONE
                            } else {
                                binding.referenceDel.visibility = View.VISIBLE
                                binding.referenceDel.text = it.option.reference.sub_title
                            }
                        }
                    }

                    if (it.option.note==null){
                        binding.payNote2.visibility = View.GONE
                    }else {
                        if (TextUtils.isEmpty(it.option.note.title)
                            &&TextUtils.isEmpty(it.option.note.icon)
                            && TextUtils.isEmpty(it.option.note.sub_title)
                        ){
                            binding.payNote2.visibility = View.GONE
                        }else {
                            binding.payNote2.visibility = View.VISIBLE
                            val icon = it.option.note?.icon
                            if (icon!=null){
                                Glide.with(this).load(icon).centerCrop().into(binding.imgNote)
                            }
                            if (TextUtils.isEmpty(it.option.note.title)) {
                                binding.noteTitle.visibility = View.GONE
                            } else {
                                binding.noteTitle.setTextColor(resources.getColor(R.color.n_color_t1_2C2C2C))
                                binding.noteTitle.visibility = View.VISIBLE
                                binding.noteTitle.text = it.option.note.title
                            }

                            if (TextUtils.isEmpty(it.option.note.sub_title)) {
                                binding.noteDel.visibility = View.GONE
                            } else {
                                binding.noteDel.visibility = View.VISIBLE
                                binding.noteDel.text = it.option.note.sub_title
                            }
                        }
                    }

                    if (it.option.classify==null){
                        binding.payClassify2.visibility = View.GONE
                    }else {
                        if (TextUtils.isEmpty(it.option.classify.title)
                            &&TextUtils.isEmpty(it.option.classify.icon)
                            && TextUtils.isEmpty(it.option.classify.sub_title)
                        ){
                            binding.payClassify2.visibility = View.GONE
                        }else {
                            binding.payClassify2.visibility = View.VISIBLE
                            val icon = it.option.classify?.icon
                            if (icon!=null){
                                Glide.with(this).load(icon).centerCrop().into(binding.imgClassify)
                            }
                            if (TextUtils.isEmpty(it.option.classify.title)) {
                                binding.classifyTitle.visibility = View.GONE
                            } else {
                                binding.classifyTitle.setTextColor(resources.getColor(R.color.n_color_t1_2C2C2C))
                                binding.classifyTitle.visibility = View.VISIBLE
                                binding.classifyTitle.text = it.option.classify.title
                            }
                            if (TextUtils.isEmpty(it.option.classify.sub_title)) {
                                binding.classifyDel.visibility = View.GONE
                            } else {
                                binding.classifyDel.visibility = View.VISIBLE
                                binding.classifyDel.text = it.option.classify.sub_title
                            }
                        }
                    }
                }
            }
        }


        // The flag is set after the first call whatever info held, so later calls never rebuild
        // the option rows.
        if (!infoLoaded) {
            infoLoaded = true
        }

        // The instruction banner shows only for a non-empty des. Its icon loads through
        // requestManager and is hidden when empty.
        if (info!=null&&info.data!=null&&info.data!!.instruction!=null&&!TextUtils.isEmpty(info.data!!.instruction!!.des)){
            binding.errorTipLayout.visibility = View.VISIBLE
            binding.errorTip.text = info.data!!.instruction!!.des
            if (!TextUtils.isEmpty(info.data!!.instruction!!.icon)){
                requestManager?.load(info.data!!.instruction!!.icon)?.into(binding.errorImg)
                binding.errorImg.visibility= View.VISIBLE
            }else {
                binding.errorImg.visibility= View.GONE

            }
        }else {
            binding.errorTipLayout.visibility = View.GONE
        }

        // The transfer-all link is clickable only when all_roll_out is supported. Otherwise it is
        // blanked and made INVISIBLE, so it keeps its space in the layout.
        if (info!=null&&info.data!=null&&info.data!!.all_roll_out!=null){
            val rolloutbean = info.data!!.all_roll_out
            if (rolloutbean != null) {
                if (rolloutbean.supported){
                    binding.transferAll.text = rolloutbean.des
                    binding.transferAll.visibility = View.VISIBLE
                    binding.transferAll.setOnClickListener(this)
                }else {
                    binding.transferAll.text = ""
                    binding.transferAll.visibility = View.INVISIBLE
                }
            }
        }else {
            binding.transferAll.text = ""
            binding.transferAll.visibility = View.INVISIBLE
        }
        // des_roll_out_amount, when present, replaces the union fee line's text without changing
        // its visibility.
        info?.let {
            val des = it.data?.des_roll_out_amount
            if (des!=null){
                binding.unionBalanceTextFee.text = des
            }
        }
    }

    /**
     * Send note/reference pictures to the server and proceed with payment after upload.
     */
    @SuppressLint("CheckResult")
    fun uploadAttachmentsThenSubmit(e: EventSecurityResult?) {
        // Every branch shows the loading state. With both photo kinds present the two uploads run
        // at once, and onAttachmentUploaded and onReceiptUploaded decide which finishing callback
        // submits. The *Uploaded flags are reset first so an earlier attempt cannot count.
        hasNotePics = addNoteWindow?.selectedPhotos != null && addNoteWindow!!.selectedPhotos.isNotEmpty()
        hasReferencePics = referenceDialog?.getFilteredPhotos() != null && referenceDialog!!.getFilteredPhotos()!!.isNotEmpty()
        notePicsUploaded = false
        referenceUploaded = false
        if (hasNotePics&&hasReferencePics){
            showLoading()
            uploadNotePics(e)
            uploadReferencePics(e)
            // Wait for both successful uploads before submitting with security.
        }else if(hasNotePics){
            showLoading()
            uploadNotePics(e)
        }else if(hasReferencePics){
            showLoading()
            uploadReferencePics(e)
        }else {
            showLoading()
            submitWithSecurity(e)
        }
    }

    /**
     * Compresses each selected note photo to JPEG off the main thread through RxUtil's schedulers,
     * then uploads the whole list in one presenter call. The result comes back in
     * onAttachmentUploaded.
     */
    @SuppressLint("CheckResult")
    fun uploadNotePics(e: EventSecurityResult?){
        compressDisposable = Flowable.create(object : FlowableOnSubscribe<ArrayList<ByteArray>> {
            override fun subscribe(emitter: FlowableEmitter<ArrayList<ByteArray>>) {
                val byteArrayList = arrayListOf<ByteArray>()
                // A photo that fails to decode or compress is logged and skipped, so the list can
                // be shorter than the selection.
                for (photo in addNoteWindow!!.selectedPhotos) {
                    try {
                        byteArrayList.add(
                            BitmapUtils.compressBitmapToJpeg(
                                BitmapFactory.decodeFile(
                                    photo.path
                                ), 5 * 1024 * 1024, 50
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                emitter.onNext(byteArrayList)
                emitter.onComplete()
            }
        }, BackpressureStrategy.LATEST).compose(RxUtil.rxFlowableSchedulerHelper())?.subscribeWith(object : ResourceSubscriber<ArrayList<ByteArray>>(){
            override fun onNext(t: ArrayList<ByteArray>) {
                // An empty list, for example when every photo failed, makes no upload call, so
                // onAttachmentUploaded is not reached.
                if (!CollectionUtils.isNullOrEmpty(t)) {
                    presenter.uploadAttachments(t, e)
                }
            }

            override fun onComplete() {

            }

            override fun onError(t: Throwable?) {

            }

        })
    }

    /**
     * Same pipeline for the reference dialog's filtered photos. The upload result comes back in
     * onReceiptUploaded.
     */
    @SuppressLint("CheckResult")
    fun uploadReferencePics(e: EventSecurityResult?) {
        compressDisposable = Flowable.create(object : FlowableOnSubscribe<ArrayList<ByteArray>> {
            override fun subscribe(emitter: FlowableEmitter<ArrayList<ByteArray>>) {
                val byteArrayList = arrayListOf<ByteArray>()
                for (photo in referenceDialog!!.getFilteredPhotos()!!) {
                    try {
                        byteArrayList.add(
                            BitmapUtils.compressBitmapToJpeg(
                                BitmapFactory.decodeFile(
                                    photo.path
                                ), 5 * 1024 * 1024, 50
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                emitter.onNext(byteArrayList)
                emitter.onComplete()
            }
        }, BackpressureStrategy.LATEST).compose(RxUtil.rxFlowableSchedulerHelper())?.subscribeWith(object : ResourceSubscriber<ArrayList<ByteArray>>(){
            override fun onNext(t: ArrayList<ByteArray>) {
                if (!CollectionUtils.isNullOrEmpty(t)) {
                    presenter.uploadReceipts(t, e)
                }
            }

            override fun onComplete() {

            }

            override fun onError(t: Throwable?) {

            }

        })
    }

    /**
     * Union pay goes to the transfer flow; otherwise the exchange extras are checked before submitting.
     */
    fun submitPayment() {
        if (unionPay) {
            submitUnionPay()
        } else {
            // Gathers the note, reference text and chosen category before the asynchronous steps,
            // so later edits in those popups do not change this submission.
            noteText = addNoteWindow?.noteText
            referenceText = referenceDialog?.getTrimmedNote()
            classifyBean=classifyWindow?.pendingItem
            val type = paymentType
            // With a payment type, the exchange lookup runs with its reason flag set and the flow
            // continues in showExchangeExtra, which may open the reason page before uploading.
            // Without one, it uploads and submits directly.
            if (type != null) {
                presenter.loadExchangeExtra(
                    displayCurrency,
                    currency,
                    amount,
                    type,
                    true,
                    digits,
                    false
                )
                return
            }
            uploadAttachmentsThenSubmit(null)
        }
    }

    /**
     * The layout comes from the view binding that onCreate passes to setContentView, not from a
     * resource id.
     */
    override fun getLayoutId(): Int = 0




    /**
     * Final state of a union-pay order. It clears orderId so onResume stops asking, closes the
     * dialog and opens the success page.
     */
    override fun showOrderResult(result: TransactionResult?) {
        orderId = ""
        confirmDialog?.dismiss()
        result?.let {
            RouterUtils.openPaymentSuccessBpay(it)
        }
    }

    /**
     * Loading state for a lookup: progress visible, and balance, fee and union fee lines hidden
     * until the answer arrives.
     */
    override fun showLoading3() {
        binding.progressRate.visibility = View.VISIBLE
        binding.balanceText.visibility = View.GONE
        binding.feeText.visibility = View.GONE
        binding.toAccountCenterLayout.visibility = View.VISIBLE
        binding.unionBalanceTextFee.visibility = View.GONE
    }

    /**
     * Three modes. With showPaymentReason it gates the submit; with onlyShowFeePart it applies a
     * transfer-all conversion; otherwise it updates the balance and fee lines for a typed amount,
     * after discarding answers for another currency.
     */
    override fun showExchangeExtra(
        exchangeExtra: ExchangeExtra?,
        showPaymentReason: Boolean,
        onlyShowFeePart: Boolean,
        info: String?,
        edited: String?
    ) {
        // A null response stops the submit. Missing data or an empty reason list goes straight to
        // uploads. Otherwise the reason page opens and onActivityResult resumes the flow.
        if (showPaymentReason) {
            if (exchangeExtra == null) {
                return
            }
            if (exchangeExtra.data == null) {
                uploadAttachmentsThenSubmit(null)
                return
            }
            if (CollectionUtils.isNullOrEmpty(exchangeExtra.data.reasons)) {
                uploadAttachmentsThenSubmit(null)
                return
            }
            RouterUtils.openPaymentReason(exchangeExtra.data, this, REQ_CODE_REASON)
        } else {
            // Transfer-all answer. to_amount is written into the field, which re-enters the
            // TextWatcher; because exchangeReady is already true and the new amount equals
            // exchangedAmount, no FEE lookup is posted and lockKey survives.
            if (onlyShowFeePart) {
                exchangeExtra?.data?.to_amount?.let {
                    exchangeReady=true
                    exchangedAmount = it
                    exchangeExtra.data?.lock_key?.let{
                        lockKey = it
                    }
                    binding.numEdit.setText(
                        StringUtils.addThousandsSeparators(it)
                    )
                    binding.payToBtn.isEnabled=true
                }
                if (hasAccount) {
                    val res = getString(R.string.pay_blance)
                    val benefit: String =
                        String.format(res, balanceText)
                    showBalanceText(false,benefit)
                } else {
                    exchangeExtra?.data?.exchange_rate?.let{
                        val res = getString(R.string.pay_rate)
                        val benefit: String = String.format(res, it.from_amount_dis)
                        showBalanceText(false,benefit)
                    }
                }
                exchangeExtra?.data?.let {
                    if (TextUtils.isEmpty(it.total_fee_txt)){
                        binding.feeText.visibility = View.GONE
                    }else {
                        binding.feeText.visibility = View.VISIBLE
                        val res2 = getString(R.string.pay_fee)
                        val feeString: String = String.format(res2, it.total_fee_txt)
                        binding.feeText.text = feeString
                    }
                }
                return
            }
            // Drops an answer whose echoed info or edited no longer matches displayCurrency or
            // currency. Example: a request sent for AUD that returns after the user switched to
            // USD hides the lines instead of showing AUD figures.
            if ((displayCurrency!=info)||!(currency.equals(edited, ignoreCase = false))){
                binding.balanceText.visibility = View.GONE
                binding.feeText.visibility = View.GONE
                return
            }
            // Calculate balance
            if (hasAccount) {
                // The total is fee plus from_amount, as computed by BankUtil.calculateString.
                // Example: balance 100, fee "2", from_amount "99" gives 101, which is not ≤ 100,
                // so the button is disabled and the error text shown.
                val fee: String = exchangeExtra?.data?.total_fee_str ?:"0"
                val amountPay: String = exchangeExtra?.data?.from_amount ?:"0"
                val totalPayStr: String = BankUtil.calculateString(fee, "+", amountPay, 0)
                if (!(totalPayStr.toDouble() <= balance)) {
                    balanceInsufficient = true
                    binding.payToBtn.isEnabled = false
                    showBalanceText(true,"")
                    binding.feeText.visibility = View.GONE
                } else {
                    balanceInsufficient=false
                    binding.payToBtn.isEnabled=true
                    val res = getString(R.string.pay_blance)
                    val benefit: String = String.format(res, balanceText)
                    showBalanceText(false,benefit)
                    exchangeExtra?.data?.let {
                        if (TextUtils.isEmpty(it.total_fee_txt)){
                            binding.feeText.visibility = View.GONE
                        }else {
                            binding.feeText.visibility = View.VISIBLE
                            val res2 = getString(R.string.pay_fee)
                            val feeString: String = String.format(res2, it.total_fee_txt)
                            binding.feeText.text = feeString
                        }
                    }
                }
            } else {
                exchangeExtra?.data?.exchange_rate?.let{
                    val res = getString(R.string.pay_rate)
                    val benefit: String = String.format(res, it.from_amount_dis)
                    showBalanceText(false,benefit)
                }
                exchangeExtra?.data?.let {
                    if (TextUtils.isEmpty(it.total_fee_txt)){
                        binding.feeText.visibility = View.GONE
                    }else {
                        binding.feeText.visibility = View.VISIBLE
                        val res2 = getString(R.string.pay_fee)
                        val feeString: String = String.format(res2, it.total_fee_txt)
                        binding.feeText.text = feeString
                    }
                }
            }
        }
    }

    override fun showPaymentResult(result: TransactionResult?) {
        result?.let {
            // Code 1994 with data opens the server-requested biometric check. The 6 passed there
            // is the extra value onEvent(EventSecurityResult) acts on, which resumes at
            // uploadAttachmentsThenSubmit.
            if (it.data != null && it.code==1994) {
                RouterUtils.openBiometricServerRequest(this,it.data.security_mode,it.data.can_be_return,it.data.can_be_logout,6)
            } else if(it.code==3990) {
                if (!TextUtils.isEmpty(it.msg)) {
                    showErrorToast(it.msg)
                }
                binding.numEdit.setText("0")
                if (hasAccount){
                    binding.feeText.visibility=View.GONE
                }else {
                    binding.feeText.visibility=View.GONE
                    binding.balanceText.visibility=View.GONE
                }
            }else {
                // Code 0 opens the success page and reports analytics; any other code only shows
                // the message. Every path then re-enables the button through ENABLE.
                if (it.code == 0) {
                    RouterUtils.openPaymentSuccess(it)
                    reportPaymentEvent()
                } else if (!TextUtils.isEmpty(it.msg)) {
                    showErrorToast(it.msg)
                }
            }
        }
        handler.sendEmptyMessageDelayed(ENABLE,500)
    }

    /**
     * Request code shared by openPaymentReason and onActivityResult.
     */
    private val REQ_CODE_REASON = 1001

    /**
     * Caches the categories. The window opens only for requests made with the show flag, which the
     * category row sets and the prefetch in onCreate does not.
     */
    override fun showTransferClassify(transferClassify: TransferClassify?,showTransferClassify: Boolean) {
        if (transferClassify!=null){
            transferClassify.data?.classifies?.let {
                classifies = it
                if (showTransferClassify){
                    showClassifyWindow()
                }
            }
        }
    }

    /**
     * Maps paymentType to an event name: bsb or payID give "transfer", bpay gives "b_pay", inner
     * gives "inner", and any other non-empty value gives "cross_border_transfer". The event goes
     * to DataReportUtils, the Facebook app events logger and AppsFlyer.
     */
    fun reportPaymentEvent() {
        if (!TextUtils.isEmpty(paymentType)) {
            val eventName: String
            if (!paymentType.equals("bsb", ignoreCase = false) && !paymentType.equals("payID", ignoreCase = false)) {
                if (paymentType.equals("bpay", ignoreCase = false)) {
                    eventName = "b_pay"
                } else if (paymentType.equals("inner", ignoreCase = false)) {
                    eventName = "inner"
                } else {
                    eventName = "cross_border_transfer"
                }
            } else {
                eventName = "transfer"
            }
            if (!TextUtils.isEmpty(eventName)) {
                val bundle = Bundle()
                bundle.putString("user_id", userCenter!!.uid)
                bundle.putString("platform", "android")
                bundle.putString("custom_uid", "android_" + userCenter!!.uid)
                DataReportUtils.getInstance().logEvent(eventName, bundle)
                AppEventsLogger.newLogger(this).logEvent(eventName, bundle)
                AppsFlyerLib.getInstance().logEvent(applicationContext, eventName, null)
            }
        }
    }
    /**
     * A returned reason is stored and the upload and submit chain continues. A result without data
     * or without the extra ends the flow here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_REASON && data != null) {
            val extra = data.getSerializableExtra("extra") ?: return
            reasonBean = extra as TransferReasonBean
            uploadAttachmentsThenSubmit(null)
        }
    }
    /**
     * All clicks pass through BankUtil.isDoubleClick, so a second tap in quick succession is
     * ignored.
     */
    override fun onClick(v: View?) {
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.btn_left -> {
                    finish()
                }
                R.id.from_account_layout->{
                    showFromAccountWindow()
                }
                R.id.transfer_all->{
                    // Transfer-all asks for a conversion with amount "1.0" and the last flag set.
                    // The answer takes the onlyShowFeePart path of showExchangeExtra.
                    presenter.loadExchangeExtra(displayCurrency,currency,"1.0",paymentType,false,digits,true)
                }
                R.id.pay_currency_image->{
                    Utility.hideSoftInput(binding.numEdit)
                    toggleMultiAccountWindow()
                }
                // Toggles the contact detail rows. With two or more rows it hides the keyboard and
                // parks focus on fouceTools. It also installs a focus listener that scrolls the
                // form via SELLERFEE when the amount field regains focus with more than four rows
                // shown.
                R.id.top_layout->{
                    if (arrowExpanded) {
                        arrowExpanded = false
                        binding.payArrowImage.setImageResource(R.drawable.pay_to_arrow)
                        binding.itemLayoutParent.visibility = View.GONE
                        return
                    }
                    arrowExpanded = true
                    binding.payArrowImage.setImageResource(R.drawable.pay_to_arrow_up)
                    binding.itemLayoutParent.visibility = View.VISIBLE
                    if (binding.itemLayoutParent.childCount >= 2) {
                        try {
                            Utility.hideSoftInput(binding.numEdit)
                            binding.fouceTools.setFocusable(true)
                            binding.fouceTools.setFocusableInTouchMode(true)
                            binding.fouceTools.requestFocus()
                            binding.numEdit.onFocusChangeListener =
                                View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                                    if (hasFocus) {
                                        if (binding.itemLayoutParent.visibility == View.VISIBLE) {
                                            if (binding.itemLayoutParent.childCount > 4) {
                                                handler.sendEmptyMessageDelayed(SELLERFEE,300)
                                            }
                                        }
                                    }
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Loads the categories first when none are cached; showTransferClassify opens the
                // window once they arrive.
                R.id.pay_classify2->{
                    try {
                        Utility.hideSoftInput(binding.numEdit)
                    }catch (e:Exception){e.printStackTrace()}
                    if (classifies==null){
                        presenter.loadTransferClassify(true)
                    }else {
                        showClassifyWindow()
                    }
                }
                // The listener is attached again on every open. On close, the row shows the note
                // text in blue when the user entered anything, or returns to the option's default
                // title and subtitle.
                R.id.pay_note2->{
                    try {
                        Utility.hideSoftInput(binding.numEdit)
                    }catch (e:Exception){e.printStackTrace()}
                    addNoteWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
                        override fun onBeforeDismiss(): Boolean {
                            return super.onBeforeDismiss()
                        }

                        override fun onDismissAnimationStart() {
                            super.onDismissAnimationStart()
                        }

                        override fun onDismiss() {
                            if (TextUtils.isEmpty(addNoteWindow?.noteText)&&CollectionUtils.isNullOrEmpty(addNoteWindow?.selectedPhotos)){
                                binding.noteTitle.setTextColor(resources.getColor(R.color.n_color_t1_2C2C2C))
                                binding.noteDel.setTextColor(resources.getColor(R.color.n_color_t3_9C9C9C))
                                if (TextUtils.isEmpty(option?.note?.title)){
                                    binding.noteTitle.visibility = View.GONE
                                }else {
                                    binding.noteTitle.visibility = View.VISIBLE
                                    binding.noteTitle.text = option?.note?.title
                                }

                                if (TextUtils.isEmpty(option?.note?.sub_title)){
                                    binding.noteDel.visibility = View.GONE
                                }else {
                                    binding.noteDel.visibility = View.VISIBLE
                                    binding.noteDel.text = option?.note?.sub_title
                                }
                            }else {
                                binding.noteTitle.setTextColor(resources.getColor(R.color.color_blue1_0069FF))
                                if (!TextUtils.isEmpty(addNoteWindow?.noteText)){
                                    binding.noteTitle.visibility = View.VISIBLE
                                    binding.noteTitle.text = addNoteWindow!!.noteText
                                }else {
                                    option?.note?.let {
                                        if (it.title!= null) {
                                            binding.noteTitle.text = it.title
                                        }
                                    }
                                }
                                binding.noteDel.visibility = View.GONE
                            }
                        }

                    })
                    addNoteWindow?.showPopupWindow()
                }
                R.id.pay_to_btn -> {
                    submitPayment()
                }
                R.id.reference_layout->{
                    try {
                        Utility.hideSoftInput(binding.numEdit)
                    }catch (e:Exception){e.printStackTrace()}
                    // The dialog is created on first use with the pick launcher, the option's
                    // add_page_title and max_pic (0 when absent), and nine tenths of the window
                    // height.
                    if (referenceDialog==null){
                        referenceDialog = ReferenceDialogFragment(pickMediaLauncher,option?.reference?.add_page_title,option?.reference?.max_pic?:0,WindowUtils.getWindowHeight(this) - WindowUtils.getWindowHeight(this)/10)
                    }
                    referenceDialog?.setOnDismissListener(object :ReferenceDialogFragment.OnDismissListener{
                        override fun onDismiss() {
                            // Same restore rule as the note row, using the trimmed reference text
                            // and the filtered photos.
                            if (TextUtils.isEmpty(referenceDialog?.getTrimmedNote())&&CollectionUtils.isNullOrEmpty(referenceDialog?.getFilteredPhotos())){
                                binding.referenceTitle.setTextColor(resources.getColor(R.color.n_color_t1_2C2C2C))
                                binding.referenceDel.setTextColor(resources.getColor(R.color.n_color_t3_9C9C9C))
                                if (TextUtils.isEmpty(option?.reference?.title)){
                                    binding.referenceTitle.visibility = View.GONE
                                }else {
                                    binding.referenceTitle.visibility = View.VISIBLE
                                    binding.referenceTitle.text = option?.reference?.title
                                }
                                if (TextUtils.isEmpty(option?.reference?.sub_title)){
                                    binding.referenceDel.visibility = View.GONE
                                }else {
                                    binding.referenceDel.visibility = View.VISIBLE
                                    binding.referenceDel.text = option?.reference?.sub_title
                                }
                            }else {
                                binding.referenceTitle.setTextColor(resources.getColor(R.color.color_blue1_0069FF))
                                if (!TextUtils.isEmpty(referenceDialog?.getTrimmedNote())){
                                    binding.referenceTitle.visibility = View.VISIBLE
                                    binding.referenceTitle.text = referenceDialog!!.getTrimmedNote()
                                }else {
                                    option?.reference?.title?.let{
                                            binding.referenceTitle.text = it
                                    }
                                }
                                binding.referenceDel.visibility = View.GONE
                            }
                        }
                    })
                    referenceDialog?.show(supportFragmentManager,"Reference")
                }
                // Tapping the amount area focuses the field, puts the cursor at the end and opens
                // the keyboard.
                R.id.aa_edit_layout_r -> {
                    binding.numEdit.requestFocus()
                    binding.numEdit.setSelection(binding.numEdit.text.length)
                    Utility.showSoftInput(binding.numEdit)

                }
            }
        }
    }

    /**
     * Popups are sized from the window, so they are reopened or resized here. Closing the
     * from-account window also triggers its dismiss reload before it is shown again. The category
     * window's height of -2 is Android's WRAP_CONTENT value.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (fromAccountWindow!= null && fromAccountWindow!!.isShowing()) {
            fromAccountWindow!!.dismiss()
            showFromAccountWindow()
        }
        // The currency popup is dropped in both branches, so the next toggleMultiAccountWindow
        // builds it with the new size. An open one is rebuilt immediately.
        if (multiAccountShowing){
            multiAccountShowing = false
            multiAccountWindow?.dismiss()
            multiAccountWindow = null
            toggleMultiAccountWindow()
        }else {
            multiAccountWindow = null
        }
        addNoteWindow?.updateSize(WindowUtils.getWindowWidth(this),WindowUtils.getWindowHeight(this) - WindowUtils.getWindowHeight(this)/10, addNoteWindow?.isShowing() ?:false)
        classifyWindow?.resize(WindowUtils.getWindowWidth(this),-2, classifyWindow?.isShowing() ?:false)

    }

    /**
     * Order matters: binding must exist before initViews. The event bus is registered after the
     * views are ready. The note window and the pick launcher come last; registerForActivityResult
     * must run before the activity is started, which holds here inside onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is in place while the base class's onCreate
        // runs.
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        getWindow().setBackgroundDrawableResource(R.color.color_p5_F1F1F1)
        StatusBarUtil.setRootViewFitsSystemWindows(this,findViewById(android.R.id.content))
        if (!isNightTheme) {
            StatusBarUtil.setLightMode(this)
        }
        StatusBarUtil.setColor(this, this.resources.getColor(R.color.color_p5_F1F1F1),0)
        binding = ActivityPaytoCustomForBpayBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        fitBottomNavigationBarAndroid15(binding.root)
        // Moves the pay button to a 50 dp bottom margin while the keyboard is up and to 10 dp when
        // it hides, keeping 25 dp on both sides.
        SoftHideKeyBoardUtil.assistActivityWithAdapter(this,object : SoftHideKeyBoardUtil.LowPhoneAdapter{
            override fun onKeyboardShown() {
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(BankUtil.dpToPx(this@PaytoCustomNewActivity,25f),0,
                    BankUtil.dpToPx(this@PaytoCustomNewActivity,25f)
                    ,BankUtil.dpToPx(this@PaytoCustomNewActivity,50f))
                lp.gravity=Gravity.BOTTOM
                binding.payToBtn.setLayoutParams(lp)
            }

            override fun onKeyboardHidden() {
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(BankUtil.dpToPx(this@PaytoCustomNewActivity,25f),0,
                    BankUtil.dpToPx(this@PaytoCustomNewActivity,25f)
                    ,BankUtil.dpToPx(this@PaytoCustomNewActivity,10f))
                lp.gravity=Gravity.BOTTOM
                binding.payToBtn.setLayoutParams(lp)
            }
        })

        // get window manager
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager

        setupUI(binding.root)

        initViews()
        // Prefetches the categories without opening the window, so the first tap on the category
        // row can show them at once.
        presenter.loadTransferClassify(false)
        eventBus = BusFactory.getEventBus()
        if (eventBus != null && !eventBus!!.isRegistered(this)){
            eventBus?.register(this)
        }
        addNoteWindow = AddNotePicWindow(this,WindowUtils.getWindowWidth(this),WindowUtils.getWindowHeight(this) - WindowUtils.getWindowHeight(this)/10)
        lifecycle.addObserver(addNoteWindow as DefaultLifecycleObserver)
        pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onPickedImage(uri)
        }

    }

    /**
     * Removes every queued handler message and callback.
     */
    override fun onDestroy() {
        // Stops any running compression and clears every queued message, so no delayed lookup,
        // scroll or enable touches the views after destruction.
        compressDisposable?.dispose()
        super.onDestroy()
        handler.removeMessages(FEE)
        handler.removeMessages(SELLERFEE)
        handler.removeMessages(ENABLE)
        handler.removeCallbacksAndMessages(null)
        if (eventBus!=null&&eventBus!!.isRegistered(this)){
            eventBus?.unregister(this)
        }
    }

    // Receive the biometric verification result event
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEvent(event: EventSecurityResult) {
        // Only the extra value 6, the one showPaymentResult passes to the biometric request,
        // resumes the payment. Other events are ignored.
        if (event.extra != null) {
            when (event.extra) {
                6 -> {
                    uploadAttachmentsThenSubmit(event)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Every return to the screen refocuses the amount, reloads the accounts and, when a union-pay
     * order is pending, asks whether it was paid.
     */
    override fun onResume() {
        super.onResume()
       DataReportUtils.getInstance().trackScreen(this, PaytoCustomNewActivity::class.java.simpleName, "支付详情页_2")
        scheduleFocus()
        presenter.loadAccountList("")
        if (!TextUtils.isEmpty(orderId)){
            showConfirmDialog()
        }
    }

    /**
     * Hides the progress indicator in both cases. enabled hides every result line, while false
     * shows the balance, fee and union fee lines again.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.progressRate.visibility = View.GONE
            binding.balanceText.visibility = View.GONE
            binding.feeText.visibility = View.GONE
            binding.toAccountCenterLayout.visibility = View.GONE
            binding.unionBalanceTextFee.visibility = View.GONE
        } else {
            binding.progressRate.visibility = View.GONE
            binding.balanceText.visibility = View.VISIBLE
            binding.feeText.visibility = View.VISIBLE
            binding.toAccountCenterLayout.visibility = View.GONE
            binding.unionBalanceTextFee.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the fresh accounts and posts a sticky AccountGetBean. A newly added account currency
     * goes through setCurrency; otherwise the balance is recomputed for the visible from-account
     * currency or for the payee currency.
     */
    override fun showAccountList(result: AccountList?, accountAdded: String) {
        result?.let {
            it.data?.let { data ->
                userCenter?.saveAccounts(data.accounts)
                userCenter?.saveStockAccounts(data.stock_accounts)
                userCenter?.saveTotalAccounts(data.total)
            }
        }
        val bus = BusFactory.getEventBus()
        bus?.postSticky(AccountGetBean(true))

        if (!TextUtils.isEmpty(accountAdded)){
            setCurrency(accountAdded)
        }else if(binding.fromAccountLayout.visibility == View.VISIBLE){
            updateAccountBalance(binding.fromAccountTitle.text?.toString())
        }else {
            updateAccountBalance("")
        }

        if (binding.fromAccountLayout.visibility == View.VISIBLE&&!TextUtils.isEmpty(binding.fromAccountTitle.text.toString())){
           val bean = BankUtil.findAccountByCurrency(
                binding.fromAccountTitle.text.toString(),
                userCenter
            )
            if (bean!=null) {
                binding.fromAccountBalance.text = bean.balance_dis?:""
            }
        }
    }

    /**
     * With the error flag the line shows the fixed insufficient-balance text in the theme's error
     * colour and ignores text. Otherwise it shows text in the normal colour.
     */
    fun showBalanceText(showBlanceError:Boolean,text:String) {
        if (showBlanceError){
            binding.balanceText.visibility = View.VISIBLE
            binding.balanceText.text = getString(R.string.pay_blance_error)
            binding.balanceText.setTextColor(
                ThemeManager.getThemeColor(this, R.attr.color_n4_n4)
            )
        }else {
            binding.balanceText.visibility = View.VISIBLE
            binding.balanceText.text = text
            binding.balanceText.setTextColor(
                getResources().getColor(R.color.color_p1_3C3F48)
            )
        }
    }

    /**
     * Picks the account matching the given currency (or the current one when empty) and shows its balance.
     */
    fun updateAccountBalance(accountCurrency: String?) {
        // An empty currency looks up a non-CNY account for the payee currency. An equal currency
        // looks up that account. A different currency clears account, so hasAccount turns false
        // and no balance check applies.
        if (TextUtils.isEmpty(accountCurrency)) {
            account = BankUtil.findNonCnyAccount(currency, userCenter)
        } else if (accountCurrency.equals(currency, ignoreCase = false)) {
            account = BankUtil.findAccountByCurrency(accountCurrency, userCenter)
        } else {
            account = null
        }
        hasAccount = account != null
        account?.let {
            balance = it.balance
        }
        account?.balance_dis?.let {
            balanceText = it
        }
        // The normal balance text is not written while balanceInsufficient holds, so the error
        // message stays visible.
        if (hasAccount) {
            binding.balanceText.visibility = View.VISIBLE
            if (!balanceInsufficient) {
                val res = getString(R.string.pay_blance)
                binding.balanceText.text = String.format(res, balanceText)
            }
        }
    }

    /**
     * The currency must be in userCenter.transferCurrencies for symbol, icons, digits and
     * maxAmount to change; when it is missing the previous values stay. It always refreshes
     * displayCurrency and reloads the pay info, which calls showPayInfo.
     */
    fun setCurrency(currency:String?) {
        this.currency = currency
        var tracurrencylist: ArrayList<TransferCurrency>? = userCenter?.transferCurrencies

        if (!CollectionUtils.isNullOrEmpty(tracurrencylist)) {
            val traBean = tracurrencylist?.find { item -> item.currency_code == currency }
            traBean?.let {
                binding.payCurrencyCode.setText(it.symbol)
                BankUtil.loadCurrencyIcon(this, it.currency_code, binding.payCurrencyImage, it.icon)
                BankUtil.loadCurrencyIcon(this, it.currency_code, binding.imgToAccount, it.icon)
                binding.toAccountDel.text = it.currency_code
                digits= it.digit
                maxAmount = BankUtil.getPowerOfTen(it.len).toDouble()
            }
        }
        displayCurrency = BankUtil.getValidCurrency(this.currency,userCenter)
        presenter.loadPayInfo(this.currency, paymentType)
    }

    /**
     * Default amount layout: the field is centred in aa_edit_layout_r with the currency chained to
     * its left. afterTextChanged uses this for texts shorter than three characters.
     */
    fun resetAmountLayout() {
        val numEditlp: ConstraintLayout.LayoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        numEditlp.bottomToBottom = R.id.aa_edit_layout_r
        numEditlp.topToTop = R.id.aa_edit_layout_r
        numEditlp.rightToRight = R.id.aa_edit_layout_r
        numEditlp.leftToLeft = R.id.aa_edit_layout_r
        numEditlp.horizontalChainStyle = 2
        binding.numEdit.layoutParams = numEditlp
        val currencylp: ConstraintLayout.LayoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        currencylp.bottomToBottom = R.id.aa_edit_layout_r
        currencylp.topToTop = R.id.aa_edit_layout_r
        currencylp.rightToLeft = R.id.num_edit
        currencylp.rightMargin = BankUtil.dpToPx(this@PaytoCustomNewActivity, 0f)
        currencylp.horizontalChainStyle = 2
        binding.currencyLayout.layoutParams = currencylp
    }

    /**
     * Label and value of one payee detail row built in initViews.
     */
    class FieldBean(val title: String?, val value: String?)

    /**
     * A from account chosen in FromAccountChooseWindow. It becomes displayCurrency, its balance is
     * shown, and the amount resets to "0" so any earlier quote is dropped.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEvent(event: FromAccountSelectBean) {
        val newaccount = event.account
        if (newaccount != null&&!TextUtils.isEmpty(newaccount.currency)){
            binding.fromAccountTitle.text = newaccount.currency
            binding.fromAccountBalance.text = newaccount.balance_dis ?:""
            var tracurrencylist: ArrayList<TransferCurrency>? = userCenter?.transferCurrencies
            if (!CollectionUtils.isNullOrEmpty(tracurrencylist)) {
                tracurrencylist?.firstOrNull { it.currency_code == newaccount.currency }?.let {
                    BankUtil.loadCurrencyIcon(this, it.currency_code, binding.imgFromAccount, it.icon)
                }
            }
            displayCurrency = newaccount.currency
            updateAccountBalance(newaccount.currency)
            balanceInsufficient=false
            binding.balanceText.setTextColor(
                resources.getColor(R.color.color_p1_3C3F48)
            )
            binding.numEdit.setText("0")
            binding.feeText.visibility=View.GONE
        }
    }

    /**
     * A currency picked in the currency popup becomes the payee currency through setCurrency, with
     * the balance error cleared and the amount reset.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEvent(event: MultiAccountSelectBean) {
        val newaccount = event.account
        if (!TextUtils.isEmpty(newaccount)){
            balanceInsufficient=false
            binding.balanceText.setTextColor(
                resources.getColor(R.color.color_p1_3C3F48)
            )
            setCurrency(newaccount)
            binding.numEdit.setText("0")
            binding.feeText.visibility=View.GONE
        }
    }

    /**
     * A new account from the currency popup. The list is reloaded with that currency, and
     * showAccountList then switches to it through setCurrency.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEvent(event: AddAccount) {
        if (multiAccountShowing){
            multiAccountShowing = false
        }
        val newaccount = event.account
        if (!TextUtils.isEmpty(newaccount)){
            balanceInsufficient=false
            binding.balanceText.setTextColor(
                resources.getColor(R.color.color_p1_3C3F48)
            )
            val addedCurrency = event.account
            presenter.loadAccountList(addedCurrency)
            binding.numEdit.setText("0")
            binding.feeText.visibility=View.GONE
        }
    }
    /**
     * DEFAULT_DIGIT and DEFAULT_MAX apply until setCurrency finds the currency in the transfer
     * currency list.
     */
    companion object{
        private const val FEE = 101 // exchange fee query
        private const val SELLERFEE = 102 // scroll the form down
        private const val UNIONFEE = 105 // union pay fee query
        private const val ENABLE = 109 // button clickable

        private const val DEFAULT_DIGIT = 2
        private const val DEFAULT_MAX = 100000000
    }
}
