/*
 * Lets the user split a total amount among a list of payers, optionally with a note, a background
 * and up to three photos, and then creates the request through the presenter. onCreate takes the
 * total either from the routed amount or from a bill that the presenter loads into showBill, and
 * then adds the first rows. Every row is a SwipeLayout in requestParent paired with a RequestUser
 * in requestUsers, kept in the same order, because updateAmountSplit and the zero-amount tip find
 * a row's view by its list index. Each change to the total, a row amount or the row list ends in
 * updateAmountSplit and updateSubmitButton, which recompute the shares and decide whether sending
 * is allowed. Sending compresses the photos, uploads them through the presenter, turns the ids
 * from showUploadResult into submitCreateRequest, and the reply in showCreateRequestWithPayers
 * opens the result page and logs the submit event.
 */
package com.lanlaren.app.ui.request

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.appsflyer.AppsFlyerLib
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.ActivityRequestAacreateStep2NewBinding
import com.lanlaren.app.model.request.PayersDetails
import com.lanlaren.app.model.request.SearchUser2Result
import com.lanlaren.app.model.request.SearchUserBean2
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.statements.BillResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.permission.PermissionCheckHelper
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.Photo
import com.lanlaren.app.ui.payment.AddNoteImageListAdapter
import com.lanlaren.app.ui.payment.AddNotePicWindow
import com.lanlaren.app.ui.request.event.AddSplitPersion
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BankUtilKotlin
import com.lanlaren.app.util.BitmapUtils
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.ContactAddressUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.FilePathFromUriUtils
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.StringUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.RecyclerMarginClickHelper
import com.lanlaren.app.widget.SwipeLayout
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.subscribers.ResourceSubscriber
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The routing layer injects amount and bill; onCreate finishes straight away when both are empty.
 * A bill locks the total field and seeds two rows, while a plain amount seeds one editable row.
 */
@Route(path = "/app/request_collection")
class RequestAACreateStep2NewActivity :
    RequestBaseActivity<RequestAACreateStep2NewActivityPresenter>(),
    RequestAACreateStep2NewActivityView {
    /**
     * Assigned in onCreate before any listener or handler message can use it; every view access in
     * this class goes through it.
     */
    lateinit var viewBinding: ActivityRequestAacreateStep2NewBinding
    /**
     * Replaced by a new adapter each time showSearchResults has something to show, and cleared
     * when a row's name is tapped to open the search overlay.
     */
    var searchAdapter: SearchAdapter? = null
    /**
     * Id of the note background in use, sent with the create request; it stays empty when the user
     * info has no bg_color items.
     */
    private var selectedBgId = ""

    @JvmField
    @Autowired(name = "amount")
    var amount: String = ""

    @JvmField
    @Autowired(name = "bill")
    var bill: String = ""

    /**
     * Amount field of the row whose name opened the search overlay; onSearchNameFocusChanged moves
     * focus there after closing the overlay.
     */
    var searchEditText: EditText? = null
    /**
     * Row that receives the person picked on the payer selection screen; it is set just before
     * routing there and read in onEvent.
     */
    private var editingUser: RequestUser? = null
    private var eventBus: EventBus? = null
    /**
     * Row being edited in the search overlay: the search text is copied into its name, and tapping
     * a result sets its person.
     */
    var currentSearchUser: RequestUser? = null

    /**
     * Makes the swipe-to-delete tip appear at most once, the first time the list reaches two rows.
     */
    private var tipShown = false
    /**
     * Makes the zero-amount tip appear at most once for the life of the activity.
     */
    private var hintShown = false
    /**
     * Decimal places for the currency, 2 by default and replaced by initCurrency on a match; it
     * drives the truncation in the total field and the rounding of every BankUtil calculation.
     */
    private var currencyDigit = 2
    private val readContactsPermission = Manifest.permission.READ_CONTACTS
    /**
     * The total must stay below this value, otherwise the total watcher restores lastValidAmount;
     * initCurrency replaces it with BankUtil.getPowerOfTen of the currency's len.
     */
    private var maxAmount = 100000000.0
    /**
     * Window width in pixels, read again on configuration change, and used by updateAmountTextSize
     * to decide the note's text size.
     */
    private var availableWidth = 0
    private var permissionMessages: Array<String>? = null
    private var permissionTitles: Array<String>? = null
    /**
     * Main-looper handler for delayed UI work: 101 hides the delete tip and 102 hides the
     * zero-amount tip, both sent 3 seconds after showing, so they check isFinishing first; 105 is
     * the one-second debounce from the search field.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                101 -> if (!this@RequestAACreateStep2NewActivity.isFinishing) {
                    viewBinding.aaTipDelete.visibility = View.GONE
                }

                102 -> if (!this@RequestAACreateStep2NewActivity.isFinishing) {
                    viewBinding.aaTip.visibility = View.GONE
                }

                // Sent again on each search keystroke and cancelled by closeSearch, so it only
                // fires after one quiet second while the overlay is open.
                105 -> viewBinding.searchUserEdit.requestFocus()
            }
        }
    }

    /**
     * One entry per row, in the same order as the children of requestParent; addItemUI and
     * onDeleteItemClick change both together so that index lookups stay aligned.
     */
    private var requestUsers: ArrayList<RequestUser> = ArrayList<RequestUser>()
    /**
     * Last total seen by afterTextChanged with commas removed; comparing against it stops the
     * reformatting setText from looping.
     */
    private var inputAmount = ""
    /**
     * Text put back into the total field when a new value reaches maxAmount.
     */
    var lastValidAmount: String = ""
    /**
     * Backing list of the photo grid adapter; addPhotos inserts new picks at index 0, and entries
     * named "add" are skipped when photos are collected for upload.
     */
    private val photos = ArrayList<Photo>()
    private val filteredPhotos = ArrayList<Photo>()
    /**
     * Holds the running compression job so that a new send or onDestroy can dispose it.
     */
    private var photoSubscriber: ResourceSubscriber<ArrayList<ByteArray>>? = null
    private var decimalFormat: DecimalFormat = DecimalFormat("0.00")
    /**
     * Fixed pixel height of each row, used both for the row layout params and for placing the
     * zero-amount tip.
     */
    private val itemHeight = BankUtil.dpToPx(MyApplication.instance(), 62f)
    /**
     * Used only to measure the note text at 48sp in updateAmountTextSize.
     */
    private val textPaint = Paint()
    /**
     * The three launchers are registered in onCreate with limits of 3, 2 and 1 image, and
     * launchPhotoPicker chooses one by the requested count.
     */
    lateinit var pickVisualMediaRequestMul3: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickVisualMediaRequestMul2: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickVisualMediaRequestSingle: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * The currency is fixed; the symbol is shown next to every amount field and put in front of
     * the total on the result page.
     */
    companion object {
        val currency_code: String = "AUD"
        var currency_symbol: String = "A\$"
    }

    /**
     * Rebuilds filteredPhotos on every call and returns that same list instance, so a later call
     * rewrites the list that an earlier caller still holds.
     */
    fun getPhotoList(): ArrayList<Photo> {
        filteredPhotos.clear()
        for (i in 0 until photos.size) {
            if (photos[i].name != "add") {
                filteredPhotos.add(photos[i])
            }
        }
        return filteredPhotos
    }

    /**
     * The content view comes from view binding in onCreate, not from a layout id.
     */
    public override fun getLayoutId(): Int {
        return 0
    }

    // ── 生命周期 ─────────────────────────────────────────────────

    public override fun onCreate(savedInstanceState: Bundle?) {
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        // Registered for AddSplitPersion events from the payer selection screen; onDestroy
        // unregisters it, including the early-finish path below.
        eventBus = BusFactory.getEventBus()
        eventBus?.register(this)

        permissionMessages = arrayOf(getString(R.string.permission_contact))
        permissionTitles = arrayOf(getString(R.string.permission_contact_title))

        StatusBarUtil.setRootViewFitsSystemWindows(this, findViewById<View>(android.R.id.content))
        if (!isNightTheme) {
            StatusBarUtil.setStatusBarDarkText(this)
        }
        StatusBarUtil.setStatusBarColor(this, resources.getColor(R.color.color_white), 0)

        viewBinding = ActivityRequestAacreateStep2NewBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        val v = viewBinding.rootFrame
        fitBottomNavigationBarAndroid15(v)

        setupUI(viewBinding.root)

        // Without an amount or a bill there is nothing to split, so the screen closes before any
        // listeners are attached.
        if (TextUtils.isEmpty(this.amount) && TextUtils.isEmpty(this.bill)) {
            finish()
            return
        }

        availableWidth = WindowUtils.getWindowWidth(this)

        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.setDecimalSeparator('.')
        decimalFormat.setDecimalFormatSymbols(symbols)

        // Runs before the total field receives text, so currencyDigit and maxAmount are already in
        // effect when the watchers below first fire.
        initCurrency(currency_code)
        checkContactPermission()

        BankUtilKotlin.setAmountFilter(viewBinding.aaPayNumR)
        viewBinding.aaPaySymbolR.setText(currency_symbol)
        viewBinding.searchPaySymbolR.setText(currency_symbol)
        // This setText does not run the watcher below, which is attached afterwards; amount is
        // already set from routing.
        viewBinding.aaPayNumR.setText(BankUtil.formatAmount(this.amount))

        viewBinding.aaPayNumR.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each setText in here runs this watcher again on the new text, so the checks repeat
            // until the text is stable. For example, with currencyDigit 2, typing "12.345" is cut
            // to "12.34", ".5" becomes "0.5", and "05" becomes "5".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text: CharSequence? = s
                // 小数位数超过币种精度时截断
                if (s.toString().contains(".")) {
                    // Digits after the dot are length − 1 − dot index; "12.345" gives 6 − 1 − 2 =
                    // 3 > 2, so the text is cut at dot index + 3, giving "12.34".
                    if (s!!.length - 1 - s.toString().indexOf(".") > currencyDigit) {
                        text = s.toString().subSequence(0, s.toString().indexOf(".") + currencyDigit + 1)
                        viewBinding.aaPayNumR.setText(text)
                        if (text.length == viewBinding.aaPayNumR.text.length) {
                            viewBinding.aaPayNumR.setSelection(text.length)
                        }
                    }
                }
                // substring(0) returns the whole trimmed text, so this matches only a lone dot,
                // which becomes "0." with the cursor after the dot.
                if (text.toString().trim { it <= ' ' }.substring(0) == ".") {
                    text = "0" + text
                    viewBinding.aaPayNumR.setText(text)
                    viewBinding.aaPayNumR.setSelection(2)
                }
                // 去掉多余的前导 0
                if (text.toString().startsWith("0")) {
                    // A zero followed by anything other than a dot is dropped, e.g. "07" becomes
                    // "7"; "0.5" is kept, and a lone "0" is kept because its trimmed length is 1.
                    if (text.toString().trim { it <= ' ' }.length > 1) {
                        if (text.toString().substring(1, 2) != ".") {
                            viewBinding.aaPayNumR.setText(text!!.subSequence(1, text.length))
                            viewBinding.aaPayNumR.setSelection(1)
                            return
                        }
                    }
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    val trimmed = text.toString().trim { it <= ' ' }
                    // Commas from formatting are removed before parsing; a value at or above
                    // maxAmount puts the last accepted text back instead of being taken.
                    if (trimmed.replace(",".toRegex(), "").toDouble() >= maxAmount) {
                        viewBinding.aaPayNumR.setText(lastValidAmount)
                    } else {
                        lastValidAmount = viewBinding.aaPayNumR.text.toString()
                        try {
                            viewBinding.aaPayNumR.setSelection(lastValidAmount.length)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // An emptied field is set to "0", which runs this watcher again; a lone "0" then
                // passes every check and stays.
                if (TextUtils.isEmpty(s.toString())) {
                    viewBinding.aaPayNumR.setText("0")
                }
            }

            // Only a real change in value is acted on: the text is reformatted, amount is updated
            // and the split recomputed. The formatted text may contain commas, so the comparison
            // strips them, and the call that setText sets off sees the same value and stops.
            override fun afterTextChanged(editable: Editable?) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    try {
                        val oldAmount = inputAmount
                        val currentText = viewBinding.aaPayNumR.text.toString().trim { it <= ' ' }
                        if (oldAmount != currentText.replace(",".toRegex(), "")) {
                            inputAmount = editable.toString().trim { it <= ' ' }.replace(",".toRegex(), "")
                            val plainText = viewBinding.aaPayNumR.text.toString().trim { it <= ' ' }
                            val formatted = BankUtil.formatAmount(plainText.replace(",".toRegex(), ""))
                            viewBinding.aaPayNumR.setText(formatted)
                            viewBinding.aaPayNumR.setSelection(formatted.length)
                            // amount is the total that updateAmountSplit divides and
                            // updateSubmitButton compares against.
                            amount = inputAmount
                            updateItemSwipeState()
                            refreshSummary()
                        }
                    } catch (e: Exception) {
                        // 输入无法解析时保持原金额
                    }
                }
                // Keeps focus in the total field after the reformatting setText.
                viewBinding.aaPayNumR.requestFocus()
            }
        })
        viewBinding.aaPayNumR.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // Editing the total closes the search overlay so the row list is visible.
                    closeSearch()
                }
            }
        })
        viewBinding.addUser.setOnClickListener(this)
        viewBinding.titleReset.setOnClickListener(this)
        viewBinding.backBtnLayoutAa.btnLeft.setOnClickListener(this)
        viewBinding.titleLayout.setOnClickListener(this)
        viewBinding.createRequesstBtn.setOnClickListener(this)
        viewBinding.aaEditLayoutR.setOnClickListener(this)
        viewBinding.searchSelectL.setOnClickListener(this)

        // With a bill, rows are added only after showBill returns the total; otherwise one
        // editable row is added now.
        if (!TextUtils.isEmpty(this.bill)) {
            this.presenter.loadBill(this.bill)
        } else {
            initDefaultUsers()
        }

        // Each requestByParam call in this class passes a fixed event key to the presenter.
        presenter.requestByParam("bano_aafz_split_page_show ")
        addTextWatchers()
        initSearchListeners()
        useBanner()

        // The Activity Result API requires these launchers to be registered before the activity is
        // started, which is why they are created here rather than when a picker is opened.
        this.pickVisualMediaRequestMul3 =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
                this.addPhotos(uris)
            }
        this.pickVisualMediaRequestMul2 =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
                this.addPhotos(uris)
            }
        // The single picker can return null when nothing is chosen; only a real uri is wrapped in
        // a list for addPhotos.
        this.pickVisualMediaRequestSingle =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) {
                    val list = ArrayList<Uri>()
                    list.add(uri)
                    this.addPhotos(list)
                }
            }
    }

    /**
     * removeCallbacksAndMessages(null) also drops runnables posted with postDelayed, such as the
     * delayed focus and select-all calls, so that none of them touches views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
        photoSubscriber?.dispose()
        handler.removeMessages(100)
        handler.removeMessages(101)
        handler.removeMessages(105)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Gives the person chosen on the payer selection screen to the row that opened it; closeSearch
     * then rebinds every row through expandRequestList so the person shows. An event without a
     * person is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddSplitPersion) {
        val person = event.getPerson()
        if (person != null) {
            if (editingUser != null) {
                editingUser!!.person = person
            }
            closeSearch()
        }
    }

    /**
     * A new window width can change whether the note fits at 48sp, so its text size is worked out
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        availableWidth = WindowUtils.getWindowWidth(this)
        val amountStr = viewBinding.note.getText()
        if (amountStr != null) {
            updateAmountTextSize(amountStr)
        }
    }

    /**
     * BankUtil.isDoubleClick drops quick repeated taps before any branch runs.
     */
    override fun onClick(v: View?) {
        if (BankUtil.isDoubleClick()) {
            return
        }
        val viewId = v?.id
        if (viewId == R.id.btn_left) {
            // Back first closes the search overlay if it is open, and leaves the screen only when
            // the overlay is already closed.
            if (viewBinding.searchLayout.visibility == View.VISIBLE) {
                closeSearch()
                return
            }
            presenter.requestByParam("bano_aafz_split_page_back")
            finish()
        } else if (viewId == R.id.add_user) {
            presenter.requestByParam("bano_aafz_split_page_dianji_add_friends")
            viewBinding.titleReset.setEnabled(true)
            // addItemUI ends in updateAmountSplit, so the shares are recomputed with the new row
            // counted; refreshSummary then updates the count, the button text and the tips.
            addItemUI(RequestUser(BankUtil.formatAmount(this.amount), this.amount, false, ""), false)
            refreshSummary()
        } else if (viewId == R.id.title_reset) {
            // Focus is moved to holdEdit first, because a row's amount watcher acts only while
            // that row has focus; otherwise the recomputed text written into a focused row would
            // lock it again.
            viewBinding.holdEdit.requestFocus()
            Utility.hideSoftInput(viewBinding.holdEdit)
            presenter.requestByParam("bano_aafz_split_page_reset")
            // Unlocking every row makes updateAmountSplit spread the whole total evenly again.
            for (user in requestUsers) {
                user.isLock = false
            }
            updateAmountSplit()
            updateSubmitButton()
            viewBinding.titleReset.setEnabled(false)
        } else if (viewId == R.id.title_layout) {
            if (viewBinding.searchLayout.getVisibility() == View.VISIBLE) {
                closeSearch()
                return
            }
        } else if (viewId == R.id.create_requesst_btn) {
            presenter.requestByParam("bano_aafz_split_page_dianji_send")
            uploadPhotosThenSubmit()
        } else if (viewId == R.id.aa_edit_layout_r && TextUtils.isEmpty(this.bill)) {
            viewBinding.aaPayNumR.requestFocus()
            viewBinding.aaPayNumR.setSelection(viewBinding.aaPayNumR.getText().length)
            Utility.showSoftInput(viewBinding.aaPayNumR)
        }
    }

    /**
     * Wires the search overlay: tapping empty space, the overlay background or an IME action
     * closes it, typing updates the row's name, and the contact button opens payer selection.
     */
    fun initSearchListeners() {
        viewBinding.searchRecyclerView.setLayoutManager(LinearLayoutManager(this))

        // ── 点空白关闭搜索 ──
        RecyclerMarginClickHelper.setOnMarginClickListener(viewBinding.searchRecyclerView, View.OnClickListener {
            closeSearch()
        })

        // 关闭搜索
        viewBinding.searchLayout.setOnClickListener { v -> this.onCloseSearchClick(v) }

        viewBinding.searchUserEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Next, Done or a hardware Enter key all close the overlay, and the text typed so
                // far stays as the row's name.
                if (actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                ) {
                    closeSearch()
                    return true
                }
                return false
            }
        })

        viewBinding.searchUserEdit.addTextChangedListener(object : TextWatcher {
            public override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every keystroke copies the trimmed text into the edited row's name. Empty text shows
            // the self suggestion at once; otherwise message 105 is re-armed for one second after
            // the last keystroke.
            override fun afterTextChanged(editable: Editable?) {
                val currentSearchUser = currentSearchUser
                if (currentSearchUser != null) {
                    currentSearchUser.name = editable.toString().trim()
                }
                handler.removeMessages(105)
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    showSearchResults(true, null)
                } else {
                    handler.sendEmptyMessageDelayed(105, 1 * 1000.toLong())
                }
            }
        })
        viewBinding.searchUserEdit.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            this.onSearchFocusChanged(v, hasFocus)
        })
        viewBinding.searchSelectP.setOnClickListener { v -> this.onContactButtonClick(v) }

        // Touching the amount field inside the overlay closes the overlay and passes focus to that
        // row's own amount field after a delay.
        viewBinding.searchPayNumR.setOnFocusChangeListener { v, hasFocus ->
            this.onSearchNameFocusChanged(v, hasFocus)
        }
    }

    /**
     * Attaches the note watcher, the photo grid adapter and the rounded clipping of the note
     * background.
     */
    fun addTextWatchers() {
        viewBinding.note.addTextChangedListener(object : TextWatcher {
            public override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Every note change re-checks the text size, and the hint shows only while the
                    // note is empty.
                    this@RequestAACreateStep2NewActivity.onAmountTextChanged(s)
                    if (TextUtils.isEmpty(s.toString())) {
                        viewBinding.hintText.visibility = View.VISIBLE
                    } else {
                        viewBinding.hintText.visibility = View.GONE
                    }
                }
            }
        })

        val addNoteImageListAdapter: AddNoteImageListAdapter = AddNoteImageListAdapter(
            this,
            photos,
            3,
            1,
            object : AddNotePicWindow.PickVisualMediaChoose {
                override fun onChoose(num: Int) {
                    // Below Android R, when the system photo picker is not available, storage read
                    // permission is requested before the picker is launched; from R on, or when
                    // the picker exists, it is launched directly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(
                            this@RequestAACreateStep2NewActivity
                        )
                    ) {
                        PermissionCheckHelper.getInstance().requestPermissions(
                            this@RequestAACreateStep2NewActivity,
                            0,
                            arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                            arrayOf(getString(R.string.permission_storage)),
                            arrayOf(getString(R.string.permission_storage_avatar))
                        ) { _, _, grantResults ->
                            for (result in grantResults) {
                                // A result of 0 is PackageManager.PERMISSION_GRANTED; the loop
                                // stops at the first denied result and launches the picker for
                                // each granted one before it.
                                if (result != 0) {
                                    break
                                }
                                this@RequestAACreateStep2NewActivity.launchPhotoPicker(num)
                            }
                        }
                    } else {
                        this@RequestAACreateStep2NewActivity.launchPhotoPicker(num)
                    }
                }
            })
        viewBinding.feedbackGridView.setAdapter(addNoteImageListAdapter)
        // The outline is a 10dp rounded rectangle over the whole view; setClipToOutline below is
        // what makes the loaded background image follow the rounded corners.
        viewBinding.noteBg.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius: Float =
                    BankUtil.dpToPx(this@RequestAACreateStep2NewActivity, 10f).toFloat()
                outline.setRoundRect(
                    0, 0, view.width,
                    view.height, radius
                )
            }
        })
        viewBinding.noteBg.setClipToOutline(true)
    }

    private fun onSearchNameFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val text = searchEditText
            if (text != null) {
                closeSearch()
                showSoftInput(text)
            }
        }
    }

    /**
     * Focus and keyboard are delayed by 500ms so that they are applied after the current focus
     * change and any visibility changes have settled; a null field is ignored.
     */
    private fun showSoftInput(et: EditText?) {
        if (et != null) {
            try {
                handler.postDelayed({
                    et.requestFocus()
                    Utility.showSoftInput(et)
                }, 500)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Measures the text at 48sp and keeps 48sp when it fits in the window width minus 4 × 20dp,
     * otherwise drops to 20sp. For example, at density 3 on a 1080px window the limit is 1080 −
     * 240 = 840px, so text measuring 900px switches to 20sp.
     */
    private fun updateAmountTextSize(s: Editable) {
        textPaint.setTextSize(BankUtil.spToPx(this, 48f).toFloat())
        val textWidth: Float = textPaint.measureText(s.toString())
        val maxWidth = availableWidth - 4 * BankUtil.dpToPx(this, 20f)
        if (maxWidth > textWidth) {
            viewBinding.note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48f)
        } else {
            viewBinding.note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }

    /**
     * The first currency whose code matches sets the decimal places, the upper limit and the
     * format pattern, and stops; with no match or an empty list the defaults stay.
     */
    private fun initCurrency(currencyCode: String?) {
        if (currencyCode != null) {
            val currencies = userCenter?.getTransferCurrencies()
            if (!CollectionUtils.isEmpty(currencies)) {
                for (currency in currencies!!) {
                    if (currencyCode == currency.currency_code) {
                        currencyDigit = currency.digit
                        maxAmount = BankUtil.getPowerOfTen(currency.len).toDouble()
                        decimalFormat.applyPattern(BankUtil.getZeroPattern(currencyDigit))
                        return
                    }
                }
            }
        }
    }

    // ── 权限 ──────────────────────────────────────────────────────

    private fun checkContactPermission() {
        val hasPermission = PermissionCheckHelper.hasPermission(this, readContactsPermission)
        if (!hasPermission && !userCenter.isRequestContact()) {
            PermissionCheckHelper.getInstance().requestPermissions(
                this,
                0,
                arrayOf(readContactsPermission),
                permissionMessages,
                permissionTitles
            ) { requestCode, permissions, grantResults ->
                for (i in permissions.indices) {
                    if (!PermissionCheckHelper.hasPermission(this, permissions[i])) {
                        userCenter.setRequestContact(true)
                        break
                    }
                    syncContactsIfStale(false)
                }
            }
            return
        } else if (hasPermission) {
            syncContactsIfStale(false)
        }
    }

    /**
     * num 1, 2 or 3 chooses the launcher with the matching limit; any other value launches
     * nothing. Only images are offered.
     */
    fun launchPhotoPicker(num: Int) {
        val request = PickVisualMediaRequest(
            ActivityResultContracts.PickVisualMedia.ImageOnly
        )
        if (num == 1) {
            pickVisualMediaRequestSingle.launch(
                request
            )
        } else if (num == 2) {
            pickVisualMediaRequestMul2.launch(
                request
            )
        } else if (num == 3) {
            pickVisualMediaRequestMul3.launch(
                request
            )
        }
    }

    // ── 搜索 ─────────────────────────────────────────────────────

    fun closeSearch() {
        handler.removeMessages(105)
        viewBinding.searchSelectL.visibility = View.GONE
        Utility.hideSoftInput(viewBinding.searchUserEdit)

        viewBinding.searchLayout.setVisibility(View.GONE)
        viewBinding.scrollView.visibility = View.VISIBLE
        expandRequestList()
        updateHintText()
    }

    /**
     * Runs handleItemUI on each child of requestParent so that every row shows its person or its
     * typed name.
     */
    fun expandRequestList() {
        try {
            val count = viewBinding.requestParent.getChildCount()
            for (i in 0..count) {
                val view = viewBinding.requestParent.getChildAt(i)
                handleItemUI(view!!)
                if (i == count) {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The hint is shown by default and cleared as soon as any row has neither a typed name nor a
     * person.
     */
    fun updateHintText() {
        viewBinding.userEdit.setHint(R.string.request_2_user_hint)
        for (u in requestUsers) {
            if (TextUtils.isEmpty(u.name) && u.person == null) {
                viewBinding.userEdit.setHint("")
            }
        }
    }

    // ── 事件响应 ──────────────────────────────────────────────────

    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            viewBinding.selectL.setBackgroundColor(resources.getColor(R.color.n_color_b1_0069FF))
            viewBinding.selectL.visibility = View.VISIBLE
            handler.postDelayed(Runnable {
                selectSearchText()
            }, 100)
            viewBinding.searchSelectP.visibility = View.VISIBLE
        } else {
            viewBinding.selectL.setBackgroundColor(resources.getColor(R.color.n_color_s1_D0D0D0))
            viewBinding.selectL.visibility = View.VISIBLE
            viewBinding.searchUserEdit.setSelectAllOnFocus(false)
        }
    }

    private fun selectSearchText() {
        viewBinding.searchUserEdit.setSelectAllOnFocus(true)
        viewBinding.searchUserEdit.selectAll()
    }

    /**
     * Opens payer selection for the row edited in the overlay, passing a PayersDetails for every
     * row that already has a person; the chosen person comes back through onEvent.
     */
    private fun onContactButtonClick(v: View?) {
        editingUser = currentSearchUser
        presenter.requestByParam("bano_aafz_split_page_dianji_tongxunlu")
        val persons = ArrayList<PayersDetails>()
        for (u in requestUsers) {
            if (u.person != null) {
                persons.add(
                    PayersDetails(
                        "", "", u.person!!.uid,
                        u.person!!.name, "", u.person!!.avatar, 0.0, "0.00", "", 0, 0, "", ""
                    )
                )
            }
        }
        RouterUtils.toSelectPayers(
            1, 1, "0.00", "", true, persons
        )
    }

    private fun onCloseSearchClick(v: View?) {
        closeSearch()
    }

    private fun onAmountTextChanged(s: Editable) {
        updateAmountTextSize(s)
    }

    /**
     * Same as onContactButtonClick, except that the row whose select button was tapped becomes the
     * one to fill.
     */
    private fun onSelectUserClick(user: RequestUser, v: View?) {
        editingUser = user
        presenter.requestByParam("bano_aafz_split_page_dianji_tongxunlu")
        val persons = ArrayList<PayersDetails>()
        for (u in requestUsers) {
            if (u.person != null) {
                persons.add(
                    PayersDetails(
                        "", "", u.person!!.uid,
                        u.person!!.name, "", u.person!!.avatar, 0.0, "0.00", "", 0, 0, "", ""
                    )
                )
            }
        }
        RouterUtils.toSelectPayers(
            1, 1, "0.00", "", true, persons
        )
    }

    /**
     * Appends a RequestUser and its inflated row in step, then wires the row. The RequestUser is
     * stored as the row's tag under R.id.user_edit, which handleItemUI reads back. lastInput and
     * beforeFocusAmount are kept per row by the closures below.
     */
    fun addItemUI(requestUser: RequestUser, isBatch: Boolean) {
        requestUsers.add(requestUser)
        val inflate = LayoutInflater.from(this).inflate(R.layout.aa_step2_item, null)
        val swipeLayout: SwipeLayout = inflate as SwipeLayout
        swipeLayout.setTag(R.id.user_edit, requestUser)

        val layoutUserEdit = swipeLayout.findViewById<View>(R.id.user_edit)
        val selectPerson = swipeLayout.findViewById<ImageView>(R.id.select_p)
        val payNum = swipeLayout.findViewById<View>(R.id.aa_pay_num_r) as EditText
        val userName = swipeLayout.findViewById<TextView>(R.id.user_name)
        val support2ItemR = swipeLayout.findViewById<View>(R.id.support_swipe_right_menu)
        val paySymbol = swipeLayout.findViewById<TextView>(R.id.aa_pay_symbol_r)
        payNum.setText(requestUser.showPrice)
        paySymbol.setText(currency_symbol)
        (layoutUserEdit as TextView).setOnClickListener {
            viewBinding.searchLayout.visibility = View.VISIBLE
            viewBinding.searchSelectL.visibility = View.VISIBLE
            viewBinding.searchLayout.setTag(R.id.search_layout, requestUser)
            viewBinding.scrollView.visibility = View.GONE
            hideTip()
            currentSearchUser = requestUser
            searchEditText = payNum
            viewBinding.searchPayNumR.setText(requestUser.showPrice)
            viewBinding.searchUserEdit.setText(layoutUserEdit.text.toString())
            viewBinding.searchUserEdit.setSelection(viewBinding.searchUserEdit.text.length)
            showSoftInput(viewBinding.searchUserEdit)
            searchAdapter?.clear()
            // An empty name shows the self suggestion at once instead of waiting for typed input.
            if (TextUtils.isEmpty(viewBinding.searchUserEdit.text)) {
                showSearchResults(true, null)
            }
        }
        layoutUserEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Names typed straight into the row go to the RequestUser, which submitCreateRequest
            // sends for rows without a person.
            override fun afterTextChanged(s: Editable?) {
                requestUser.name = s.toString().trim()
            }
        })
        selectPerson.setOnClickListener { v -> this.onSelectUserClick(requestUser, v) }
        support2ItemR.setOnClickListener { v ->
            this.onDeleteItemClick(
                swipeLayout,
                requestUser,
                v
            )
        }
        BankUtilKotlin.setAmountFilter(payNum)
        var lastInput = ""
        var beforeFocusAmount = 0.0
        payNum.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // On focus the current amount is kept so that an unchanged value is not treated as
                // an edit, and all the text is selected after 100ms; on blur the field is
                // rewritten from originPrice with decimalFormat.
                if (hasFocus) {
                    (presenter as RequestAACreateStep2NewActivityPresenter).requestByParam("bano_aafz_split_page_jine_dianji")
                    beforeFocusAmount = requestUser.originPrice.toDouble()
                    handler.postDelayed(Runnable {
                        payNum.setSelectAllOnFocus(true)
                        payNum.selectAll()
                    }, 100)
                    return
                }
                beforeFocusAmount = 0.0
                payNum.setSelectAllOnFocus(false)
                payNum.setText(decimalFormat.format(requestUser.originPrice.toDouble()))
            }
        })
        payNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only a typed change locks the row: text written while the field is not focused (e.g.
            // by updateAmountSplit), the same text again, or a value equal to the amount before
            // focus is ignored. For example, with a total of 100 split 33.33/33.33/33.34, typing
            // 50 in the first row locks it, and the other two get 25 and 25.
            override fun afterTextChanged(s: Editable?) {
                // 只处理用户在当前输入框中手动修改的金额
                val raw = s.toString().trim().replace(",", "")
                if (!payNum.hasFocus() || raw == lastInput) {
                    return
                }
                lastInput = raw
                // Text that does not parse counts as 0, which also locks the row at zero and
                // brings up the zero-amount tip in updateSubmitButton.
                val value = raw.toDoubleOrNull() ?: 0.0
                if (value == beforeFocusAmount) {
                    return
                }
                requestUser.isLock = true
                requestUser.originPrice = decimalFormat.format(value)
                requestUser.showPrice = BankUtil.formatAmount(requestUser.originPrice)
                updateAmountSplit()
                updateSubmitButton()
            }
        })
        val totalHeight = itemHeight
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, totalHeight
        )
        // The view is appended last, matching the position of requestUser in requestUsers.
        viewBinding.requestParent.addView(swipeLayout, lp)
        handleItemUI(swipeLayout)
        // updateItemSwipeState ends in updateAmountSplit, so adding a row always recomputes the
        // shares.
        updateItemSwipeState()
    }

    /**
     * The only remaining row cannot be deleted; its swipe menu just closes. Otherwise the view and
     * its RequestUser are removed together to keep the order aligned, and the shares and summary
     * are recomputed.
     */
    private fun onDeleteItemClick(swipeLayout: SwipeLayout, requestUser: RequestUser, v: View?) {
        try {
            if (requestUsers.size == 1) {
                swipeLayout.setStatus(SwipeLayout.Status.Close, false)
                return
            }
            presenter.requestByParam("bano_aafz_split_page_dianji_shanchu")
            swipeLayout.setStatus(SwipeLayout.Status.Close, true)
            viewBinding.requestParent.removeView(swipeLayout)
            requestUsers.remove(requestUser)
            updateItemSwipeState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        refreshSummary()
    }

    /**
     * Hides the keyboard by moving focus to holdEdit when the keyboard closes, and sets up the
     * note background chooser with a random starting item.
     */
    fun useBanner() {
        SoftHideKeyBoardUtil.assistActivityWithAdapter(this, object : SoftHideKeyBoardUtil.LowPhoneAdapter {
            override fun onKeyboardHidden() {
                viewBinding.holdEdit.requestFocus()
                Utility.hideSoftInput(viewBinding.holdEdit)
            }

            override fun onKeyboardShown() {
            }
        })

        viewBinding.note.setOnFocusChangeListener { view, isFocus ->
            if (isFocus) {
                handler.postDelayed({ viewBinding.note.requestFocus() }, 500)
            }
        }

        // With no bg_color items the chooser gets no data, and selectedBgId stays empty.
        val bgItems = userCenter.getUserInfo()?.bg_color
        if (!CollectionUtils.isEmpty(bgItems)) {
            viewBinding.noteTextBgChoose.setData(bgItems)

            val size = bgItems!!.size
            // nextInt(size) returns 0 to size − 1, so this picks a random valid item as the
            // starting background.
            val randomInt = Random().nextInt(size)

            if (randomInt < size) {
                viewBinding.noteTextBgChoose.setDefalutClick(randomInt)
                // The starting item gives the id to send, the image loaded into the note
                // background when it has a url, and the text color for the note and its hint when
                // it has one.
                bgItems[randomInt].let {
                    selectedBgId = it.id
                }
                bgItems[randomInt].let {
                    if (!TextUtils.isEmpty(it.url)) {
                        Glide.with(this)
                            .load(it.url)
                            .centerCrop()
                            .into(viewBinding.noteBg)
                    }
                }
                bgItems[randomInt].let {
                    val color = it.color
                    if (!TextUtils.isEmpty(color)) {
                        viewBinding.note.setTextColor(Color.parseColor(color))
                        viewBinding.hintText.setTextColor(Color.parseColor(color))
                    }
                }

                // For starting indexes above 7 the horizontal chooser pages right after 300ms.
                if (randomInt > 7) {
                    handler.postDelayed({
                        viewBinding.scrollHor.pageScroll(View.FOCUS_RIGHT)
                    }, 300)
                }
            } else {
                viewBinding.noteTextBgChoose.setDefalutClick(0)
                bgItems[0].let {
                    selectedBgId = it.id
                }
                bgItems[0].let {
                    if (!TextUtils.isEmpty(it.url)) {
                        Glide.with(this)
                            .load(it.url)
                            .centerCrop()
                            .into(viewBinding.noteBg)
                    }
                }

                bgItems[0].let {
                    val color = it.color
                    if (!TextUtils.isEmpty(color)) {
                        viewBinding.note.setTextColor(Color.parseColor(color))
                        viewBinding.hintText.setTextColor(Color.parseColor(color))
                    }
                }
            }

            // Choosing an item replaces the id, the image and the text colors in the same way the
            // starting item does; an item without a url or color leaves the previous image or
            // color in place.
            viewBinding.noteTextBgChoose.setItemClick { item, position ->
                selectedBgId = bgItems!![position].id

                // 设置背景图
                if (!TextUtils.isEmpty(bgItems[position].url)) {
                    Glide.with(this@RequestAACreateStep2NewActivity)
                        .load(bgItems[position].url)
                        .centerCrop()
                        .into(viewBinding.noteBg)
                }

                val color = bgItems[position].color
                if (!TextUtils.isEmpty(color)) {
                    viewBinding.note.setTextColor(Color.parseColor(color))
                    viewBinding.hintText.setTextColor(Color.parseColor(color))
                }
            }
        }
    }

    /**
     * Wraps rootFrame in the loading holder only once; retry shows the loading state and reloads
     * through onRetry, while the other action finishes the screen.
     */
    public override fun initGloading() {
        if (this.gloadingHolder == null) {
            gloadingHolder = (
                Gloading.getDefault().wrap(viewBinding.rootFrame, true)
                    .withRetry({
                        showLoadingState()
                        onRetry()
                    }) { finish() })
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    /**
     * Results come in as items that are not from an empty query, so the self suggestion is not
     * added.
     */
    public override fun showSearchUser2Result(result: SearchUser2Result?) {
        if (result != null && result.data != null) {
            showSearchResults(false, result.data!!.users)
        }
    }

    /**
     * A loaded bill sets the total, locks the total field against editing and adds the default
     * rows; a missing amount_txt leaves the screen without rows.
     */
    override fun showBill(result: BillResult?) {
        if (result != null) {
            val data = result.data
            if (data != null && data.amount_txt != null) {
                amount = data.amount_txt
                viewBinding.aaPayNumR.setText(BankUtil.formatAmount(data.amount_txt))
                viewBinding.aaPayNumR.setEnabled(false)
                initDefaultUsers()
            }
        }
    }

    /**
     * Syncs when no sync time is recorded (null or -1) or when the last one is over 86,400,000 ms
     * (24 hours) old; for example, a sync 25 hours ago triggers one, a sync 2 hours ago does not.
     */
    fun syncContactsIfStale(isNew: Boolean) {
        val lastSyncTime = userCenter?.getUploadFriendTime()
        if (lastSyncTime != null && lastSyncTime != -1L) {
            if (System.currentTimeMillis() - lastSyncTime > 86400000L) {
                syncContacts(MyApplication.instance(), isNew)
            }
            return
        }
        syncContacts(MyApplication.instance(), isNew)
    }

    fun syncContacts(context: Context, isNew: Boolean) {
        ContactAddressUtils.syncContacts(context, isNew)
    }

    /**
     * Builds the list to show: results whose fuid matches a row's person uid are marked needDelete
     * in place and left out, and the current user is offered first only for an empty query when no
     * row already holds them. When nothing is left, the empty text replaces the list.
     */
    fun showSearchResults(isEmpty: Boolean, items: ArrayList<SearchUserBean2>?) {
        var isMyself = false

        val tmp = ArrayList<SearchUserBean2>()

        //处理重复数据，如果说已经在添加页存在,在搜索列表里面删除掉不展示
        for (i in requestUsers.indices) {
            val element = requestUsers[i]
            if (element.person != null && !TextUtils.isEmpty(element.person!!.uid) && element.person!!.uid == userCenter.getUid()) {
                isMyself = true
            }
            if (!CollectionUtils.isEmpty(items)) {
                if (element.person != null && !TextUtils.isEmpty(element.person!!.uid)) {
                    for (item in items!!) {
                        if (element.person!!.uid == item.fuid) {
                            item.needDelete = true
                        }
                    }
                }
            }
        }
        if (isEmpty && !isMyself) {
            tmp.add(
                SearchUserBean2(
                    userCenter.getUid(), userCenter.getUid(),
                    "", "", "",
                    userCenter.getUserInfo()!!.name,
                    userCenter.getUserInfo()!!.name,
                    "",
                    "", (userCenter.getUserInfo()!!.bano_id),
                    userCenter.getAvatar(),
                    userCenter.getUserInfo()!!.bano_id,
                    "", 0, false, false, "bano", false
                )
            )
        }

        if (!CollectionUtils.isEmpty(items)) {
            for (bean in items!!) {
                if (!bean.needDelete) {
                    tmp.add(bean)
                }
            }
        }
        if (CollectionUtils.isEmpty(tmp)) {
            viewBinding.searchRecyclerView.visibility = View.GONE
            viewBinding.emptyText.visibility = View.VISIBLE
            return
        }
        viewBinding.searchRecyclerView.visibility = View.VISIBLE
        viewBinding.emptyText.visibility = View.GONE
        searchAdapter = SearchAdapter(tmp)
        viewBinding.searchRecyclerView.setAdapter(searchAdapter)
    }

    /**
     * Binds search results; tapping one gives that person to currentSearchUser and closes the
     * overlay.
     */
    inner class SearchAdapter(var searchItems: ArrayList<SearchUserBean2>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @SuppressLint("NotifyDataSetChanged")
        fun clear() {
            searchItems.clear()
            notifyDataSetChanged()
        }

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.search_user_item2, parent, false
            )
            return ViewHolder(view!!)
        }

        public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (!CollectionUtils.isEmpty(searchItems)) {
                val item: SearchUserBean2 = searchItems.get(position)
                val viewHolder = holder as ViewHolder
                val uid: String? = this@RequestAACreateStep2NewActivity.userCenter?.getUid()
                // The current user's entry gets a suffix added to the name; other entries show the
                // alias when it is set, otherwise the name.
                if (uid.equals(item.fuid)) {
                    viewHolder.name().setText(
                        (item.name
                                + " (" + resources.getString(R.string.request_2_add5) + ")")
                    )
                } else {
                    if (!TextUtils.isEmpty(item.alias)) {
                        viewHolder.name().setText(item.alias)
                    } else {
                        viewHolder.name().setText(
                            item.name
                        )
                    }
                }
                // An empty tag hides both tag views; the "bano" tag shows the icon only, and any
                // other tag shows its text only.
                if (TextUtils.isEmpty(item.tag)) {
                    viewHolder.tag().setVisibility(View.GONE)
                    viewHolder.tagIcon().visibility = View.GONE
                } else {
                    if ("bano" == item.tag) {
                        viewHolder.tag().setVisibility(View.GONE)
                        viewHolder.tagIcon().visibility = View.VISIBLE
                        viewHolder.tag().text = (item.tag)
                    } else {
                        viewHolder.tag().setVisibility(View.VISIBLE)
                        viewHolder.tagIcon().visibility = View.GONE
                        viewHolder.tag().text = (item.tag)
                    }
                }
                viewHolder.info().visibility = View.VISIBLE
                if (!TextUtils.isEmpty(item.show_name)) {
                    viewHolder.info().text = (item.show_name)
                } else {
                    viewHolder.info().visibility = View.GONE
                }
                Glide.with(MyApplication.instance())
                    .load(item.avatar)
                    .error(R.drawable.ic_default_avatar)
                    .transform(GlideRoundTransform(7))
                    .into(viewHolder.avatar())
                // Closing the overlay rebinds the rows, which is what makes the chosen person
                // appear.
                viewHolder.clickArea().setOnClickListener {
                    val user = currentSearchUser
                    if (user != null) {
                        user.person = AAPerson(item.fuid, item.name, item.avatar, "", "", true, 0)
                    }
                    closeSearch()
                }
            }
        }

        override fun getItemCount(): Int {
            if (CollectionUtils.isEmpty(searchItems)) {
                return 0
            }
            return searchItems.size
        }
    }

    /**
     * Caches the child views of one search item; the whole item view serves as the click area.
     */
    class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        private val root: View = parent

        private val clickLayout: View = parent

        private val avatarImage: ImageView = itemView.findViewById<View>(R.id.image) as ImageView
        private val tagImage: ImageView = itemView.findViewById<View>(R.id.image_tip) as ImageView

        private val nameText: TextView = itemView.findViewById<View>(R.id.name) as TextView

        private val tagText: TextView = itemView.findViewById<View>(R.id.name_tip) as TextView
        private val infoText: TextView = itemView.findViewById<View>(R.id.p_info) as TextView

        fun avatar(): ImageView {
            return avatarImage
        }

        fun tagIcon(): ImageView {
            return tagImage
        }

        fun name(): TextView {
            return nameText
        }

        fun tag(): TextView {
            return tagText
        }

        fun info(): TextView {
            return infoText
        }

        fun clickArea(): View {
            return clickLayout
        }
    }

    /**
     * The upload reply carries file ids joined by "|", e.g. "a|b" becomes ["a", "b"]; without data
     * or file_id nothing is submitted, and the send button is only enabled again.
     */
    override fun showUploadResult(uploadFileBean: UploadFileBean?) {
        viewBinding.createRequesstBtn.isEnabled = true
        if (uploadFileBean != null && uploadFileBean.data != null) {
            val fileId = uploadFileBean.data!!.file_id
            if (fileId == null) return

            val fileIds = fileId.split("|")
            val fileIdList = ArrayList<String>()
            fileIds.forEach { id ->
                fileIdList.add(id)
            }
            submitCreateRequest(fileIdList)
        }
    }

    /**
     * Rows with a person send that person with the row's amount copied in; rows without one send
     * an AAPerson built from the typed name, -1 and the amount. The total goes through
     * decimalFormat, so its decimal places follow the currency pattern.
     */
    fun submitCreateRequest(files: ArrayList<String>) {
        viewBinding.createRequesstBtn.setEnabled(false)
        val list = ArrayList<AAPerson>()
        for (u in requestUsers) {
            if (u.person != null) {
                u.person!!.amount = u.originPrice
                list.add(u.person!!)
            } else {
                list.add(AAPerson(u.name, -1, u.originPrice))
            }
        }
        presenter.createRequest(
            bill,
            requestUsers.size,
            decimalFormat.format(amount.toDouble()),
            list,
            viewBinding.note.getText().toString(),
            currency_code,
            files,
            selectedBgId
        )
    }

    /**
     * On success opens the result page with symbol plus total, the payer count and the href,
     * naming the payer only when exactly one payer was sent. The submit event is logged whether or
     * not the result has data.
     */
    override fun showCreateRequestWithPayers(
        result: createRequestResult?,
        payer_ids: ArrayList<AAPerson>
    ) {
        viewBinding.createRequesstBtn.isEnabled = true
        if (result != null && result.data != null && result.data!!.payers != null) {
            var person = ""
            if (!CollectionUtils.isEmpty(payer_ids) && payer_ids.size == 1) {
                person = payer_ids.get(0).name
            }
            if (!TextUtils.isEmpty(amount)) {
                RouterUtils.toRequestResult(
                    currency_symbol
                            + decimalFormat.format(amount.toDouble()),
                    currency_symbol,
                    result.data!!.payers.size.toString(),
                    result.data!!.href, person
                )
            }
        }
        reportSubmitEvent()
    }

    /**
     * Logs "request" when there is no bill and "split_bill" when there is one, to DataReportUtils,
     * the Facebook logger and AppsFlyer; only the first two receive the user id parameters.
     */
    fun reportSubmitEvent() {
        if (TextUtils.isEmpty(this.bill)) {
            val eventName = "request"
            if (!TextUtils.isEmpty(eventName)) {
                val params = Bundle()
                params.putString("user_id", userCenter!!.getUid())
                params.putString("platform", "android")
                params.putString("custom_uid", "android_" + userCenter!!.getUid())
                DataReportUtils.getInstance().logEvent(eventName, params)
                val logger = AppEventsLogger.newLogger(this)
                logger.logEvent(eventName, params)
                AppsFlyerLib.getInstance().logEvent(
                    getApplicationContext(),
                    eventName, null
                )
            }
        }
        if (!TextUtils.isEmpty(this.bill)) {
            val eventName = "split_bill"
            if (!TextUtils.isEmpty(eventName)) {
                val params = Bundle()
                params.putString("user_id", userCenter!!.getUid())
                params.putString("platform", "android")
                params.putString("custom_uid", "android_" + userCenter!!.getUid())
                DataReportUtils.getInstance().logEvent(eventName, params)
                val logger = AppEventsLogger.newLogger(this)
                logger.logEvent(eventName, params)
                AppsFlyerLib.getInstance().logEvent(
                    getApplicationContext(),
                    eventName, null
                )
            }
        }
    }

    /**
     * Only the bill load can fail in this screen's initial loading, so retry loads the bill again
     * when there is one.
     */
    public override fun onRetry() {
        super.onRetry()
        if (!TextUtils.isEmpty(this.bill)) {
            this.presenter.loadBill(this.bill)
        }
    }

    /**
     * With a bill, the first row is the current user and a second row is left empty for another
     * payer; without a bill there is one empty row. addItemUI recomputes the split after each row.
     */
    fun initDefaultUsers() {
        if (!TextUtils.isEmpty(bill)) {
            val user = RequestUser(BankUtil.formatAmount(amount), amount, false, "")
            val center = userCenter
            user.person = AAPerson(
                center?.getUid(),
                center?.getUserInfo()?.name,
                center?.getAvatar(),
                "", "", true, 0
            )
            addItemUI(user, false)
            addItemUI(RequestUser(BankUtil.formatAmount(amount), amount, false, ""), false)
        } else {
            addItemUI(RequestUser(BankUtil.formatAmount(amount), amount, false, ""), false)
        }
        refreshSummary()
    }

    /**
     * Each picked uri is resolved to a file path for later decoding and put at the front, so the
     * newest picks come first in the grid.
     */
    fun addPhotos(uris: List<Uri>) {
        if (!CollectionUtils.isEmpty(uris)) {
            for (uri in uris) {
                val path = FilePathFromUriUtils.getPath(this, uri)
                val photo = Photo("", uri, path, 0L, 0, 0, 0, 0L, 0L, null)
                photos.add(0, photo)
            }
            val adapter = viewBinding.feedbackGridView.getAdapter()
            if (adapter != null) {
                (adapter as AddNoteImageListAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the add button only below 50 rows and the count label only for two or more rows. The
     * button text depends on whether there is one row. The delete tip appears once, the first time
     * there are exactly two rows, and is hidden after 3 seconds by message 101.
     */
    @SuppressLint("SetTextI18n")
    fun refreshSummary() {
        if (requestUsers.size >= 50) {
            viewBinding.addUser.visibility = View.GONE
        } else {
            viewBinding.addUser.visibility = View.VISIBLE
        }
        if (requestUsers.size == 1) {
            viewBinding.requestTitleSize.visibility = View.GONE
        } else {
            viewBinding.requestTitleSize.visibility = View.VISIBLE
            viewBinding.requestTitleSize.text = "(" + viewBinding.requestParent.childCount + ")"
        }
        if (requestUsers.size == 1) {
            viewBinding.createRequesstBtn.text = (resources.getString(R.string.request_2_btn_1))
        } else {
            viewBinding.createRequesstBtn.text = (resources.getString(R.string.request_2_btn_2))
        }
        if (requestUsers.size == 2) {
            if (!tipShown) {
                showTip()
                handler.sendEmptyMessageDelayed(101, 3 * 1000.toLong())
            }
            tipShown = true
        }
        updateHintText()
        updateSubmitButton()
    }

    /**
     * Lowers the row list to a 30dp top margin while the delete tip is visible; hideTip puts it
     * back to 20dp. The zero-amount tip position subtracts this margin.
     */
    fun showTip() {
        viewBinding.aaTipDelete.visibility = View.VISIBLE
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = BankUtil.dpToPx(this, 30f)
        viewBinding.requestParent.setLayoutParams(lp)
    }

    fun hideTip() {
        viewBinding.aaTipDelete.visibility = View.GONE
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = BankUtil.dpToPx(this, 20f)
        viewBinding.requestParent.setLayoutParams(lp)
    }

    /**
     * A single row holding the current user cannot be sent and shows no tip. Otherwise the rounded
     * sum of row amounts is compared with the total: any zero row, an over-assigned sum or an
     * under-assigned sum each show their own tip and disable sending, and only an exact match
     * enables it. For example, a total of 10 with 3.33, 3.33 and 3.34 sums to 10 and enables
     * sending.
     */
    fun updateSubmitButton() {
        try {
            if (requestUsers.size == 1) {
                val person = requestUsers.get(0).person
                if (person != null && !TextUtils.isEmpty(person.uid) && person.uid == userCenter.getUid()) {
                    viewBinding.createRequesstBtnTip.visibility = View.GONE
                    viewBinding.createRequesstBtn.isEnabled = false
                    return
                }
                viewBinding.createRequesstBtn.isEnabled = true
            } else {
                viewBinding.createRequesstBtn.isEnabled = true
            }
            var totalAssigned = 0.0
            var hasZero = false
            for (ru in requestUsers) {
                if (!TextUtils.isEmpty(ru.originPrice)) {
                    totalAssigned =
                        BankUtil.calculateDouble(
                            totalAssigned, "+",
                            ru.originPrice.toDouble(), currencyDigit
                        )
                }
                if (ru.originPrice.toDouble() == 0.0) {
                    hasZero = true
                }
            }
            if (hasZero) {
                viewBinding.createRequesstBtnTip.visibility = View.VISIBLE
                viewBinding.createRequesstBtnTip.setText(R.string.request_2_add6)
                viewBinding.createRequesstBtn.setEnabled(false)
            } else if (totalAssigned > amount.toDouble()) {
                viewBinding.createRequesstBtnTip.visibility = View.VISIBLE
                viewBinding.createRequesstBtnTip.setText(R.string.request_2_tip_1)
                viewBinding.createRequesstBtn.setEnabled(false)
            } else if (totalAssigned < amount.toDouble()) {
                viewBinding.createRequesstBtnTip.visibility = View.VISIBLE
                viewBinding.createRequesstBtnTip.text = (resources.getString(R.string.request_2_tip_2))
                viewBinding.createRequesstBtn.setEnabled(false)
            } else {
                viewBinding.createRequesstBtnTip.visibility = View.GONE
                viewBinding.createRequesstBtn.setEnabled(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebinds one row from its tagged RequestUser: without a person it shows the editable name,
     * with a person it shows the avatar and name, adding a suffix when the person is the current
     * user.
     */
    fun handleItemUI(item: View) {
        val layoutUser = item.findViewById<View>(R.id.layout_user)
        val userImg = item.findViewById<ImageView>(R.id.user_img)
        val userName = item.findViewById<TextView>(R.id.user_name)
        val userEdit = item.findViewById<TextView>(R.id.user_edit)
        val layoutEdit = item.findViewById<View>(R.id.layout_edit)

        val user = item.getTag(R.id.user_edit) as RequestUser
        if (user.person == null) {
            userEdit.setText(user.name)
            layoutEdit.setVisibility(View.VISIBLE)
            layoutUser.setVisibility(View.GONE)
            return
        }
        layoutEdit.setVisibility(View.GONE)
        layoutUser.setVisibility(View.VISIBLE)
        requestManager?.load(user.person!!.avatar)
            ?.transform(GlideRoundTransform(7))
            ?.error(R.drawable.ic_default_avatar)
            ?.into(userImg)
        val uid: String? = userCenter?.getUid()
        if (uid.equals(user.person!!.uid)) {
            userName.text =
                (user.person!!.name
                        + " (" + resources.getString(R.string.request_2_add5) + ")")
            return
        }
        userName.setText(user.person!!.name)
    }

    /**
     * With one row the first row's swipe menu is closed and swiping is switched off, so it cannot
     * be deleted; with more rows swiping on the first row is turned back on. It always ends by
     * recomputing the split.
     */
    fun updateItemSwipeState() {
        try {
            if (requestUsers.size == 1) {
                if (viewBinding.requestParent.getChildAt(0) != null) {
                    val swipeLayout = viewBinding.requestParent.getChildAt(0) as SwipeLayout
                    swipeLayout.setStatus(SwipeLayout.Status.Close, false)
                    val swipeLayout2 = viewBinding.requestParent.getChildAt(0) as SwipeLayout
                    swipeLayout2.setNeedSwipe(false)
                }
            } else {
                if (viewBinding.requestParent.getChildAt(0) != null) {
                    val swipeLayout = viewBinding.requestParent.getChildAt(0) as SwipeLayout
                    swipeLayout.setNeedSwipe(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateAmountSplit()
    }

    /**
     * Splits whatever is not locked among the unlocked rows. The rest is the total minus every
     * locked amount; it is divided at currencyDigit, the rows before the last get that share and
     * the last gets the rest minus their sum, so any rounding difference lands on it. For example,
     * if 100 over three rows divides to 33.33, the rows get 33.33, 33.33 and 34.
     */
    fun updateAmountSplit() {
        try {
            val zeroAmountStr = BankUtil.getZeroPattern(currencyDigit)
            var unlockedCount = 0
            for (ru in requestUsers) {
                if (!ru.isLock) {
                    unlockedCount++
                }
            }
            if (unlockedCount != 0) {
                // 剩余金额 = 总金额 - 已锁定金额，平均分给未锁定的人
                var usedAmount = amount.toDouble()
                for (ru in requestUsers) {
                    if (ru.isLock) {
                        usedAmount = BankUtil.calculateDouble(
                            usedAmount, "-",
                            ru.originPrice.toDouble(), currencyDigit
                        )
                    }
                }
                if (usedAmount > 0) {
                    val evenAmountStr = BankUtil.calculateString(
                        usedAmount.toString(), "/",
                        unlockedCount.toString(), currencyDigit
                    )
                    // When the share rounds to zero, unlocked rows in order each get the smallest
                    // unit while the running sum stays within the rest, and the remaining rows get
                    // zero.
                    if (evenAmountStr.toDouble() == 0.0) {
                        val minAmountStr = BankUtil.getMinUnitString(currencyDigit)
                        var total = 0.0
                        for (ru in requestUsers) {
                            if (!ru.isLock) {
                                val newTotal = BankUtil.calculateDouble(
                                    total, "+", minAmountStr!!.toDouble(),
                                    currencyDigit
                                )
                                if (newTotal <= usedAmount) {
                                    total = newTotal
                                    ru.originPrice = minAmountStr
                                    ru.showPrice = BankUtil.formatAmount(minAmountStr)
                                } else {
                                    ru.originPrice = zeroAmountStr
                                    ru.showPrice = BankUtil.formatAmount(zeroAmountStr)
                                }
                            }
                        }
                    } else {
                        var index = 0
                        var total = 0.0
                        for (ru in requestUsers) {
                            if (!ru.isLock) {
                                index++
                                if (index < unlockedCount) {
                                    total = BankUtil.calculateDouble(
                                        total, "+",
                                        evenAmountStr.toDouble(), currencyDigit
                                    )
                                    ru.originPrice = evenAmountStr
                                    ru.showPrice = BankUtil.formatAmount(evenAmountStr)
                                } else {
                                    ru.originPrice =
                                        decimalFormat.format(
                                            BankUtil.calculateDouble(
                                                usedAmount, "-", total,
                                                currencyDigit
                                            ).toDouble()
                                        )

                                    ru.showPrice = BankUtil.formatAmount(ru.originPrice)
                                }
                            }
                        }
                    }
                } else {
                    for (ru in requestUsers) {
                        if (!ru.isLock) {
                            ru.originPrice = zeroAmountStr
                            ru.showPrice = BankUtil.formatAmount(zeroAmountStr)
                        }
                    }
                }
                // index advances for every row, locked or not, so the child at the same position
                // is that row's view; only unlocked rows have their field rewritten.
                var index = 0
                for (ru in requestUsers) {
                    if (!ru.isLock) {
                        if (index < viewBinding.requestParent.childCount && viewBinding.requestParent.getChildAt(index) != null) {
                            val payView =
                                viewBinding.requestParent.getChildAt(index)
                                    .findViewById<View>(R.id.aa_pay_num_r)
                            (payView as EditText).setText(ru.showPrice)
                        }
                    }
                    index++
                }
            }
            // Places the zero-amount tip once, right-aligned at the first zero row: topMargin =
            // index × itemHeight − the list's top margin, e.g. index 2, 186px rows and a 60px
            // margin give 312px. Message 102 hides it after 3 seconds.
            if (!hintShown) {
                var index = 0
                for (ru in requestUsers) {
                    val originPrice = ru.originPrice
                    if (originPrice != null && originPrice.toDouble() == 0.0 &&
                        index < viewBinding.requestParent.childCount && viewBinding.requestParent.getChildAt(index) != null
                    ) {
                        viewBinding.requestParent.getChildAt(index)
                        val lp = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        if (index != 0) {
                            val parentParams =
                                viewBinding.requestParent.layoutParams as? ViewGroup.MarginLayoutParams
                            lp.topMargin = index * itemHeight - (parentParams?.topMargin ?: 0)
                        }
                        lp.rightMargin = BankUtil.dpToPx(this, 6f)
                        lp.gravity = Gravity.RIGHT
                        viewBinding.aaTip.layoutParams = lp
                        viewBinding.aaTip.visibility = View.VISIBLE
                        hintShown = true
                        handler.sendEmptyMessageDelayed(102, 3 * 1000.toLong())
                        return
                    }
                    index++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With photos, sending is blocked and the loading state shown while each photo is decoded and
     * compressed with the limits passed. Photos that fail are skipped; if none succeed the request
     * goes out without files, otherwise the bytes go to uploadFiles and the flow continues in
     * showUploadResult. Without photos it submits at once.
     */
    private fun uploadPhotosThenSubmit() {
        if (!CollectionUtils.isEmpty(getPhotoList())) {
            viewBinding.createRequesstBtn.setEnabled(false)
            showLoading()
            // A previous compression job is disposed so that only the latest send can deliver its
            // result.
            photoSubscriber?.dispose()
            photoSubscriber = Flowable.create(object : FlowableOnSubscribe<ArrayList<ByteArray>> {
                @Throws(Exception::class)
                override fun subscribe(emitter: FlowableEmitter<ArrayList<ByteArray>>) {
                    val list = ArrayList<ByteArray>()
                    for (p in getPhotoList()) {
                        try {
                            list.add(
                                BitmapUtils.compressBitmap(
                                    BitmapFactory.decodeFile(p.path),
                                    5 * 1024 * 1024,
                                    50
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The whole batch is emitted as one item, so onNext runs once per send.
                    emitter.onNext(list)
                    emitter.onComplete()
                }
            }, BackpressureStrategy.LATEST)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                ?.subscribeWith(object : ResourceSubscriber<ArrayList<ByteArray>>() {
                    public override fun onNext(t: ArrayList<ByteArray>) {
                        if (CollectionUtils.isEmpty(t)) {
                            submitCreateRequest(ArrayList<String>())
                        } else {
                            (presenter as RequestAACreateStep2NewActivityPresenter).uploadFiles(t)
                        }
                    }

                    // A failed compression hides the loading state and enables sending again
                    // without submitting.
                    public override fun onError(t: Throwable) {
                        hideLoading()
                        viewBinding.createRequesstBtn.isEnabled = true
                    }

                    public override fun onComplete() {
                    }
                })
        } else {
            submitCreateRequest(ArrayList<String>())
        }
    }

}
