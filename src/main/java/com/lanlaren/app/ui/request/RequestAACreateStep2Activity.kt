/*
 * Lets the user split or request a given amount: they choose how many people pay, write a note
 * over a chosen background, attach photos, and create a shareable request link. The amount arrives
 * in the `amount` field from the route and is formatted to the currency's decimal digits. The pNum
 * watcher keeps `splitCount` and the create button state in step with the typed count. On create,
 * any selected photos are compressed on a background scheduler and uploaded through the presenter.
 * The presenter reports back in showUploadResult, which leads to submitCreateRequest;
 * showCreateRequest then opens a share chooser, and onResume opens the result page once the user
 * comes back.
 */
package com.lanlaren.app.ui.request

import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.appsflyer.AppsFlyerLib
import com.lanlaren.app.R
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.databinding.ActivityRequestAacreateStep2Binding
import com.lanlaren.app.model.BgItem
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.permission.PermissionCheckHelper
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.Photo
import com.lanlaren.app.ui.payment.AddNoteImageListAdapter
import com.lanlaren.app.ui.payment.AddNotePicWindow
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BitmapUtils
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.FilePathFromUriUtils
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.StringUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.util.WindowUtils
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.subscribers.ResourceSubscriber
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Random

@Route(path = "/app/request_link_collection")
class RequestAACreateStep2Activity : RequestBaseActivity<RequestAACreateStep2ActivityPresenter>(), RequestAACreateStep2ActivityView {
    /**
     * Kept on the companion, so these values are shared by every instance. The code is fixed,
     * while the symbol is overwritten by applyCurrencySymbol and later prefixed to the amount in
     * onResume.
     */
    companion object {
        val currency_code = "AUD"
        var currency_symbol = "$"

        /**
         * Result callback for the launcher that allows up to three photos; it passes the URIs
         * straight to addPhotos.
         */
        @JvmStatic
        private fun onMultiplePhotosPicked3(activity: RequestAACreateStep2Activity, uris: List<Uri>) {
            activity.addPhotos(uris)
        }

        /**
         * Scrolls the page 60dp down. initViews posts this with a 300 ms delay after setup.
         */
        @JvmStatic
        private fun scrollContentDown(activity: RequestAACreateStep2Activity) {
            val scroll = activity.viewBinding.scrollView
            scroll.scrollBy(0, BankUtil.dpToPx(activity, 60f))
        }

        /**
         * Result callback for the launcher that allows up to two photos; it works the same way as
         * onMultiplePhotosPicked3.
         */
        @JvmStatic
        private fun onMultiplePhotosPicked2(activity: RequestAACreateStep2Activity, uris: List<Uri>) {
            activity.addPhotos(uris)
        }

        /**
         * Result callback for the single-photo launcher; it wraps the one URI in a list for
         * addPhotos.
         */
        @JvmStatic
        private fun onSinglePhotoPicked(activity: RequestAACreateStep2Activity, uri: Uri?) {
            activity.addPhotos(listOf(uri!!))
        }

        /**
         * Applies the background at position i. It stores the id for submitCreateRequest, loads
         * the image into noteBg and recolours the note and hint text. The `item` argument is not
         * read; the entry comes from bgList by index.
         */
        @JvmStatic
        private fun onBackgroundItemClick(activity: RequestAACreateStep2Activity, bgList: ArrayList<BgItem>?, item: BgItem?, i: Int) {
            activity.selectedBgId = bgList!!.get(i).id
            if (!TextUtils.isEmpty(bgList.get(i).url)) {
                Glide.with(activity).load(bgList.get(i).url).centerCrop().into(activity.viewBinding.noteBg)
            }
            // A non-empty colour string must be in a form Color.parseColor accepts, such as
            // "#RRGGBB", or parseColor throws.
            val color = bgList.get(i).color
            if (!TextUtils.isEmpty(color)) {
                activity.viewBinding.note.setTextColor(Color.parseColor(color))
                activity.viewBinding.hintText.setTextColor(Color.parseColor(color))
            }
        }
    }

    lateinit var viewBinding: ActivityRequestAacreateStep2Binding
    /**
     * Set when showCreateRequest opens the share chooser. onResume reads it and clears it, so the
     * result page opens only once.
     */
    var shareInProgress = false
    /**
     * Request link from the create response; onResume passes it to the result page.
     */
    var shareUrl: String? = null
    /**
     * The three launchers are registered in onCreate, and launchPhotoPicker chooses among them by
     * mode 1, 2 or 3.
     */
    lateinit var pickVisualMediaRequestSingle: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickVisualMediaRequestMul3: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickVisualMediaRequestMul2: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Window width in pixels, refreshed on configuration change; updateAmountTextSize measures the
     * note against it.
     */
    var screenWidth = 0
    var currentAmount: String = ""
    /**
     * Used only for measuring; its size is set to 48sp before each measurement.
     */
    val textPaint: Paint = Paint()
    /**
     * applyCurrencyDigits replaces the pattern to match the currency's digit count. initViews
     * forces US symbols onto it, so the output always uses '.' as the decimal separator.
     */
    val amountFormat: DecimalFormat = DecimalFormat("0.00")
    /**
     * Scale used by amountFormat and by the rounding in calculatePerPersonAmount.
     */
    var decimalDigits = 2
    /**
     * Number of payers taken from pNum. It becomes 0 when the field is empty, and a value above 1
     * shows meLayout.
     */
    var splitCount = 1
    @Autowired(name = "amount")
    @JvmField
    var amount: String = ""
    /**
     * The grid adapter is built on this same list, and new photos are inserted at the front.
     * Entries whose type is "add" are not counted as photos.
     */
    private val photos: ArrayList<Photo> = ArrayList()
    /**
     * A reused buffer that getSelectedPhotos refills on every call.
     */
    private val selectedPhotos: ArrayList<Photo> = ArrayList()
    private val handler: Handler = Handler()
    /**
     * Set to 0 in initViews and not changed afterwards; reportCreateEvent chooses the event name
     * from it.
     */
    private var mode = 0
    /**
     * Stays empty until a background is applied; it is sent with the create request.
     */
    private var selectedBgId: String = ""
    /**
     * The screen's view comes from view binding in onCreate instead of a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Measures the text at 48sp and compares it with the screen width minus four 20dp margins. If
     * it fits, the note stays at 48sp; otherwise it drops to 20sp.
     */
    fun updateAmountTextSize(editable: Editable?) {
        textPaint.setTextSize(BankUtil.spToPx(this, 48f).toFloat())
        val width = textPaint.measureText(editable.toString())
        //设置输入内容宽度
        val maxElementWidth = screenWidth - 4 * BankUtil.dpToPx(this, 20f)
        if (maxElementWidth > width) {
            viewBinding.note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48f)
        } else {
            viewBinding.note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }

    /**
     * Finds the currency whose code equals the argument in userCenter.transferCurrencies. On a
     * match it sets decimalDigits and applies the matching zero pattern. With no list or no match,
     * the defaults of 2 digits and "0.00" remain.
     */
    fun applyCurrencyDigits(symbol: String?) {
        if (symbol == null) {
            return
        }
        val currencies = userCenter?.transferCurrencies

        if (CollectionUtils.isNullOrEmpty(currencies)) {
            return
        }
        for (currency in currencies!!) {
            if (symbol.equals(currency.currency_code)) {
                decimalDigits = currency.digit
                amountFormat.applyPattern(BankUtil.getZeroPattern(decimalDigits))
                break
            }
        }
    }

    /**
     * Uses the same lookup as applyCurrencyDigits, but stores the matched symbol in the shared
     * currency_symbol and shows it in aaPaySymbolR. Without a match the symbol stays "$".
     */
    private fun applyCurrencySymbol(code: String?) {
        if (code == null) {
            return
        }
        val currencies = userCenter?.transferCurrencies

        if (CollectionUtils.isNullOrEmpty(currencies)) {
            return
        }
        for (currency in currencies!!) {
            if (code.equals(currency.currency_code)) {
                currency_symbol = currency.symbol
                viewBinding.aaPaySymbolR.setText(currency.symbol)
                break
            }
        }
    }

    /**
     * Re-reads the window width and refits the note, so after a rotation or resize the 48sp versus
     * 20sp choice is made again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        screenWidth = WindowUtils.getWindowWidth(this)
        val text: Editable? = viewBinding.note.getText()
        if (text != null) {
            updateAmountTextSize(text)
        }
    }

    /**
     * The binding must be set before initViews, and applyCurrencyDigits runs before initViews so
     * the incoming amount is formatted with the right digits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        statusBarEnabled = false
        super.onCreate(savedInstanceState)

        StatusBarUtil.setPaddingSmart(
                this,
                findViewById(android.R.id.content)
        );

        if (!isNightTheme) StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.color_white), 0)
        viewBinding = ActivityRequestAacreateStep2Binding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        val container = viewBinding.rootLayout
        fitBottomNavigationBarAndroid15(container)
        // Runs before initViews formats `amount`, so the pattern already matches the currency's
        // digits.
        applyCurrencyDigits(currency_code)
        setupUI(viewBinding.getRoot())
        screenWidth = WindowUtils.getWindowWidth(this)
        initViews()

        // The Activity Result API requires registration before the activity is started, so all
        // three launchers are registered here, inside onCreate.
        pickVisualMediaRequestMul3 = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris -> onMultiplePhotosPicked3(this, uris) }
        pickVisualMediaRequestMul2 = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris -> onMultiplePhotosPicked2(this, uris) }
        pickVisualMediaRequestSingle = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onSinglePhotoPicked(this, uri) }
    }


    /**
     * After the user returns from the share chooser, this opens the result page with the symbol
     * prefixed to the formatted amount, for example "$" + "12.50". The flag is cleared first, so
     * later resumes do nothing. Nothing opens if no link came back or `amount` is empty.
     */
    override fun onResume() {
        super.onResume()
        if (shareInProgress) {
            shareInProgress = false
            val url = shareUrl
            if (url != null && !TextUtils.isEmpty(amount)) {
                RouterUtils.openRequestResultOrderLink(
                        currency_symbol + amountFormat.format(amount.toDouble()), currency_symbol, url, true
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun initViews() {
        val DF_symbols = DecimalFormatSymbols(Locale.US)
        DF_symbols.setDecimalSeparator('.')
        amountFormat.setDecimalFormatSymbols(DF_symbols)
        useBanner()

        // When pNum gains focus, the caret moves to the end of the text after 100 ms. Any
        // exception from setSelection is printed and ignored.
        viewBinding.pNum.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    handler.postDelayed(Runnable {
                        try {
                            viewBinding.pNum.setSelection(viewBinding.pNum.getText().length)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    },100)

                }
            }
        viewBinding.createRequesstBtn.setEnabled(true)
        mode = 0
        viewBinding.createRequesstBtn.setVisibility(View.VISIBLE)
        viewBinding.backBtnLayoutAa.btnLeft.setOnClickListener(this)
        viewBinding.aaHistory.setOnClickListener(this)
        viewBinding.backBtnLayoutAa.btnLeft.setOnClickListener(this)
        viewBinding.createRequesstBtn.setOnClickListener(this)
        viewBinding.titleNum.setOnClickListener(this)
        // Watches the payer-count field. onTextChanged normalises the text, and afterTextChanged
        // updates splitCount, the layout and the button.
        viewBinding.pNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Drops a leading zero. Example: "05" becomes "5" with the caret at 1, while "0"
                // and "0.5" are kept. The loop trims characters with code <= ' ' from both ends,
                // so the length test ignores surrounding whitespace.
                if (s.toString().startsWith("0")) {
                    var charSequence: CharSequence = s.toString()
                    var i = 0
                    var len: Int = charSequence.toString().length - 1
                    var first_flag = true
                    while ((i <= len)) {
                        val char = if (first_flag) charSequence.get(i) else charSequence.get(len)
                        val unspace = char.code <= ' '.code
                        if (first_flag) if (!unspace) first_flag = false else i++ else if (!unspace) {
                            break
                        } else
                            len--
                    }
                    if(charSequence.subSequence(i, len + 1).toString().length>1){
                        var aa = s.toString().substring(1,2)
                        if (aa!="."){
                            // setText re-enters this watcher with the new text, so this pass
                            // returns immediately.
                            viewBinding.pNum.setText(s!!.subSequence(1, s.length))
                            viewBinding.pNum.setSelection(1)
                            return
                        }
                    }
                }


                // Replaces an empty field with "0", so the count field never stays blank.
                if (TextUtils.isEmpty(s.toString())) {
                    viewBinding.pNum.setText("0")
                }
            }

            // Disables the button first, then enables it again only when the count is 1 to 50 and
            // currentAmount is not zero. A count above 1 shows meLayout and the payer title; a
            // count of 0 or 1 hides them.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.createRequesstBtn.setEnabled(false)
                if (TextUtils.isEmpty(s.toString())) {
                    splitCount = 0
                    viewBinding.meLayout.visibility = View.GONE
                    viewBinding.titleNum.setText(R.string.request_order_total3)
                    viewBinding.placeView.visibility = View.GONE
                } else {

                    if (s.toString().toInt() > 1) {
                        splitCount = s.toString().toInt()
                        viewBinding.meLayout.visibility = View.VISIBLE
                        viewBinding.titleNum.setText(R.string.request_link_order_payer)
                        viewBinding.placeView.visibility = View.VISIBLE
                    } else {
                        splitCount = s.toString().toInt()
                        viewBinding.meLayout.visibility = View.GONE
                        viewBinding.titleNum.setText(R.string.request_order_total3)
                        viewBinding.placeView.visibility = View.GONE

                    }

                    // Example: "3" with a total of "30" enables the button. "51" shakes numLayout
                    // and shows aa_2_error_2, and "0" shows aa_2_error_1; in both cases the button
                    // stays disabled.
                    if (s.toString().toInt() > 0 && s.toString().toInt() <= 50) {
                        if (!BankUtil.isZeroNumber(currentAmount)) viewBinding.createRequesstBtn.setEnabled(true)
                    }
                    if (s.toString().toInt() > 50) {
                        val shake: Animation = AnimationUtils.loadAnimation(this@RequestAACreateStep2Activity, R.anim.shake)
                        viewBinding.numLayout.startAnimation(shake)
                        showErrorToast(getString(R.string.aa_2_error_2))
                    }
                    if (s.toString().toInt() == 0) {
                        val shake: Animation = AnimationUtils.loadAnimation(this@RequestAACreateStep2Activity, R.anim.shake)
                        viewBinding.numLayout.startAnimation(shake)
                        showErrorToast(getString(R.string.aa_2_error_1))
                    }
                }
            }
        })
        // Initialize amount display
        applyCurrencySymbol(currency_code)
        // The total is first formatted to the currency's digits, for example "1234.5" becomes
        // "1234.50" with 2 digits. StringUtils then adds thousands separators for display only.
        if (!TextUtils.isEmpty(amount)) {
            viewBinding.totalPrice.setText(StringUtils.addThousandsSeparators(amountFormat.format(amount.toDouble())))
        }
        // currentAmount keeps the unformatted value, so later parsing never meets the separators
        // shown on screen.
        currentAmount = amount
        // Apply rounded corners via outline
        viewBinding.noteBg.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = BankUtil.dpToPx(this@RequestAACreateStep2Activity, 10f)
                // Uses a 10dp radius converted to pixels over the view's full bounds.
                // setClipToOutline then makes the loaded background image follow the rounded
                // shape.
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        })
        viewBinding.noteBg.setClipToOutline(true)

        // The scroll is posted with a 300 ms delay rather than run during setup.
        handler.postDelayed(
            {
                scrollContentDown(
                    this@RequestAACreateStep2Activity
                )
            }, 300
            // 延迟执行向下滚动
        )
        showSoftInput(viewBinding.pNum) // 显示输入法
    }

    /**
     * Sets up keyboard handling, the photo grid, the note watchers and the initial note
     * background.
     */
    fun useBanner() {
        SoftHideKeyBoardUtil.assistActivityWithAdapter(this, object : SoftHideKeyBoardUtil.LowPhoneAdapter {
            override fun onKeyboardShown() {

            }

            // When the keyboard hides, focus moves to holdEdit and the input method is dismissed
            // for it, so pNum and the note lose focus.
            override fun onKeyboardHidden() {
                viewBinding.holdEdit.requestFocus()
                Utility.hideSoftInput(viewBinding.holdEdit)
            }
        })

        // The adapter shares the `photos` list with this activity. When the user asks to add
        // photos it calls onChoose with a mode, which is then passed to launchPhotoPicker.
        val adapter = AddNoteImageListAdapter(this, photos, 3, 1, object :
            AddNotePicWindow.PickVisualMediaChoose {
            override fun onChoose(mode: Int) {
                // Below API 30, when no system photo picker is available, read-storage permission
                // is requested first. The picker is then launched from the callback for results
                // equal to 0, which is PackageManager.PERMISSION_GRANTED. Otherwise the picker
                // opens directly.
                if (Build.VERSION.SDK_INT < 30 && !ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this@RequestAACreateStep2Activity)) {
                    PermissionCheckHelper.getInstance().requestPermissions(this@RequestAACreateStep2Activity, 0, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), arrayOf(getString(R.string.permission_storage)), arrayOf(getString(R.string.permission_storage_avatar))) { requestCode: Int, permissions: Array<String?>?, grantResults: IntArray? ->
                        var index = 0
                        while (index < grantResults!!.size && grantResults[index] == 0) {
                            launchPhotoPicker(mode)
                            index++
                        }
                    }
                    return
                }
                launchPhotoPicker(mode)
            }
        })
        viewBinding.feedbackGridView.setAdapter(adapter)

        viewBinding.note.addTextChangedListener(object : TextWatcher {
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

            // Refits the font size on each edit and shows hintText only while the note is empty.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    updateAmountTextSize(s)
                    if (TextUtils.isEmpty(s.toString())) {
                        viewBinding.hintText.setVisibility(View.VISIBLE)
                    } else {
                        viewBinding.hintText.setVisibility(View.GONE)
                    }
                }
            }
        })
        // 300 ms after the note gains focus, this compares noteLayout's screen y with the bottom
        // of topLayout and scrolls by the gap when the note lies lower. Example: topLayout at y
        // 100 with height 200 and noteLayout at y 500 scroll the page by 200.
        viewBinding.note.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // Scroll the ScrollView when the EditText gains focus
                handler.postDelayed({
                    val meLayout = IntArray(2)
                    viewBinding.topLayout.getLocationOnScreen(meLayout)
                    val meLayout1 = IntArray(2)
                    viewBinding.noteLayout.getLocationOnScreen(meLayout1)

                    if (meLayout1[1] > meLayout[1] + viewBinding.topLayout.getHeight()) {
                        viewBinding.scrollView.scrollBy(
                                0,
                                meLayout1[1] - (meLayout[1] + viewBinding.topLayout.getHeight())
                        )
                    }
                }, 300)
            }
        }
        // Background choices come from the user's info. When the list is null or empty, no
        // background is preselected and selectedBgId stays empty.
        val userInfoData = userCenter.userInfo
        val bg_color = userInfoData?.bg_color
        if (!CollectionUtils.isNullOrEmpty(bg_color)) {
            viewBinding.noteTextBgChoose.setData(bg_color)

            val itemCount = bg_color!!.size
            // nextInt(itemCount) yields a value from 0 to itemCount - 1; for example, 12
            // backgrounds give an index from 0 to 11. The empty-list check above keeps itemCount
            // above 0, since nextInt(0) would throw.
            val startClickPosition = Random().nextInt(itemCount)
            if (startClickPosition < bg_color.size) {
                viewBinding.noteTextBgChoose.setDefalutClick(startClickPosition)
                selectedBgId = bg_color.get(startClickPosition).id
                if (!TextUtils.isEmpty(bg_color.get(startClickPosition).url)) {
                    Glide.with(this).load(bg_color.get(startClickPosition).url).centerCrop().into(viewBinding.noteBg)
                }
                val color = bg_color.get(startClickPosition).color
                if (!TextUtils.isEmpty(color)) {
                    viewBinding.note.setTextColor(Color.parseColor(color))
                    viewBinding.hintText.setTextColor(Color.parseColor(color))
                }
                // For a preselected index above 7, the horizontal strip pages right after 300 ms.
                if (startClickPosition > 7) {
                    handler.postDelayed(Runnable {
                        viewBinding.scrollHor.pageScroll(View.FOCUS_RIGHT)
                    }, 300)
                }
            } else {
                viewBinding.noteTextBgChoose.setDefalutClick(0)
                selectedBgId = bg_color.get(0).id
                if (!TextUtils.isEmpty(bg_color.get(0).url)) {
                    Glide.with(this).load(bg_color.get(0).url).centerCrop().into(viewBinding.noteBg)
                }
                val color = bg_color.get(0).color
                if (!TextUtils.isEmpty(color)) {
                    viewBinding.note.setTextColor(Color.parseColor(color))
                    viewBinding.hintText.setTextColor(Color.parseColor(color))
                }
            }
            // Later taps go through onBackgroundItemClick with the same bg_color list.
            viewBinding.noteTextBgChoose.setItemClick { item, pos ->
                onBackgroundItemClick(this@RequestAACreateStep2Activity, bg_color, item, pos)
            }
        }
    }

    /**
     * Presenter callback after upload. It re-enables the button and splits file_id on the literal
     * "|" into separate ids; for example, "a|b" gives ["a", "b"]. It then submits the request with
     * those ids. When the response carries no file_id, nothing is submitted.
     */
    override fun showUploadResult(bean: UploadFileBean?) {
        viewBinding.createRequesstBtn.setEnabled(true)
        val fileDesString = bean?.data?.file_id
        if (fileDesString != null) {
            val fileList = fileDesString.split("|")
            val photos: ArrayList<String> = ArrayList()
            for (fileId in fileList) {
                photos.add(fileId)
            }
            submitCreateRequest(photos)
        }
    }


    /**
     * When the response has an href, this opens a share chooser with share_content as plain text.
     * It then records the link for onResume. reportCreateEvent runs whether or not a link came
     * back.
     */
    override fun showCreateRequest(createRequestResult: createRequestResult?) {
        viewBinding.createRequesstBtn.setEnabled(true)
        if (createRequestResult != null) {
            createRequestResult.data?.href?.let {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, createRequestResult.data?.share_content)
                shareIntent.setType("text/plain")
                startActivity((Intent.createChooser(shareIntent, "")))
                shareInProgress = true
                shareUrl = it
            }
        }
        reportCreateEvent()

    }

    /**
     * Mode 0 logs "request" and mode 1 logs "split_bill"; any other mode logs nothing. The same
     * name and bundle go to DataReportUtils and the Facebook logger, while AppsFlyer receives only
     * the name.
     */
    fun reportCreateEvent() {
        var event = ""
        event = if (mode == 0) {
            "request"
        } else if (mode == 1) {
            "split_bill"
        } else ""
        if (!TextUtils.isEmpty(event)) {
            val mBundle = Bundle()
            mBundle.putString("user_id", userCenter!!.uid)
            mBundle.putString("platform", "android")
            mBundle.putString("custom_uid", "android_" + userCenter!!.uid)
            DataReportUtils.getInstance().logEvent(event, mBundle)
            AppEventsLogger.newLogger(this).logEvent(event, mBundle)
            AppsFlyerLib.getInstance().logEvent(applicationContext, event, null)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Clicks that BankUtil.isDoubleClick reports as a rapid repeat are ignored.
        if (BankUtil.isDoubleClick()) return
        val id = v?.getId()
        if (id==R.id.btn_left) {
            this.finish()
        } else if (id==R.id.aa_history) {
            RouterUtils.openTransactionRecordsByFlowType("5")
        } else if (id==R.id.create_requesst_btn) {
            uploadPhotosThenSubmit()
        } else if (id==R.id.title_num) {
            showSoftInput(viewBinding.pNum)
        }
    }

    /**
     * With photos selected, this disables the button, shows loading and compresses the photos on
     * the schedulers RxUtil supplies. It then hands the bytes to presenter.uploadFiles, whose
     * result arrives in showUploadResult. With no photos it submits at once with an empty file
     * list.
     */
    private fun uploadPhotosThenSubmit() {
        if (!CollectionUtils.isNullOrEmpty(getSelectedPhotos())) {
            viewBinding.createRequesstBtn.setEnabled(false)
            showLoading()
            // Compress the selected photos off the main thread before uploading them
            val flowable = Flowable.create(object : FlowableOnSubscribe<ArrayList<ByteArray>> {
                override fun subscribe(emitter: FlowableEmitter<ArrayList<ByteArray>>) {
                    val images = ArrayList<ByteArray>()
                    for (photo in getSelectedPhotos()) {
                        // A photo whose decode or compression throws is skipped, so the emitted
                        // list can be shorter than the selection, or empty.
                        try {
                            images.add(BitmapUtils.compressImage(BitmapFactory.decodeFile(photo.path), 5242880, 50))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    emitter.onNext(images)
                    emitter.onComplete()
                }
            }, BackpressureStrategy.LATEST).compose(RxUtil.rxFlowableSchedulerHelper())
            flowable?.subscribe(object : ResourceSubscriber<ArrayList<ByteArray>>() {
                override fun onNext(t: ArrayList<ByteArray>) {
                    // When every photo failed, the request is submitted with no files instead of
                    // uploading an empty list.
                    if (CollectionUtils.isNullOrEmpty(t)) {
                        submitCreateRequest(ArrayList())
                        return
                    }
                    presenter.uploadFiles(t)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable?) {
                }
            })
            return
        }
        submitCreateRequest(ArrayList())
    }

    /**
     * After 500 ms the field is made focusable in touch mode, focused and given the keyboard.
     * requestFocus has no effect on a view that is not focusable.
     */
    fun showSoftInput(editText: EditText?) {
        if (editText == null) return
        try {
            handler.postDelayed(Runnable {
                editText.setFocusable(true)
                editText.setFocusableInTouchMode(true)
                editText.requestFocus()
                Utility.showSoftInput(editText)
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Divides the total by splitCount and rounds up at decimalDigits. Example: "10" with 3 payers
     * gives 3.333…, which becomes "3.34" with 2 digits. An empty total or a splitCount of 0
     * returns "0.00".
     */
    fun calculatePerPersonAmount(totalAmount: String?): String {
        if (TextUtils.isEmpty(totalAmount)) return "0.00"

        // Split the total evenly, rounding up to the currency's digits
        if (splitCount > 0) {
            val splitTotalAmount = totalAmount!!.toDouble()
            val raw = splitTotalAmount / splitCount
            // The BigDecimal is built from the double's string form, so rounding works on the
            // printed digits, such as "3.3333333333333335".
            val result = BigDecimal(raw.toString()).setScale(decimalDigits, BigDecimal.ROUND_UP).toString()
            return result
        } else {
            return "0.00"
        }
    }

    /**
     * Mode 1 picks one image and modes 2 and 3 allow up to that many; all three are images only.
     * Any other mode does nothing.
     */
    fun launchPhotoPicker(mode: Int) {
        if (mode == 1) {
            pickVisualMediaRequestSingle.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else if (mode == 3) {
            pickVisualMediaRequestMul3.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else if (mode == 2) {
            pickVisualMediaRequestMul2.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Rebuilds the shared selectedPhotos list from `photos`, leaving out "add" entries. The same
     * list instance is returned each time, so its contents change on the next call.
     */
    fun getSelectedPhotos(): ArrayList<Photo> {
        selectedPhotos.clear()
        var i = 0
        val size = photos.size
        while ((i < size)) {
            if (photos.get(i).type != "add") {
                selectedPhotos.add(photos.get(i))
            }
            i++
        }
        return selectedPhotos
    }

    /**
     * Each URI becomes a Photo with its resolved file path and is inserted at index 0. The picked
     * order is therefore reversed: picking [a, b] puts b first. The grid is refreshed afterwards.
     */
    fun addPhotos(uris: List<Uri>) {
        if (CollectionUtils.isNullOrEmpty(uris)) {
            return
        }
        var i = 0
        while (i < uris.size) {
            val photo =
                Photo("", uris.get(i), FilePathFromUriUtils.getPath(this, uris.get(i)), 0L, 0, 0, 0, 0L, 0L, null)
            photos.add(0, photo)
            i++
        }
        val adapter = viewBinding.feedbackGridView.getAdapter()
        if (adapter != null) {
            (adapter as AddNoteImageListAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Disables the button while the request is in flight. It sends the payer count, the total
     * formatted to the currency's digits, the note text, the currency code, the uploaded file ids
     * and the chosen background id.
     */
    fun submitCreateRequest(files: ArrayList<String>) {
        viewBinding.createRequesstBtn.setEnabled(false)

        val persons = ArrayList<AAPerson>()


        // With more than one payer and the checkbox ticked, the current user is added as a payer
        // with an even share. Example: a total of "100" split 4 ways at 2 digits gives "25.00".
        if (splitCount > 1&&viewBinding.checkbox.isChecked) {
            var current = AAPerson(
                userCenter?.uid,
                getString(R.string.aa_create_3),
                userCenter?.avatar,
                calculatePerPersonAmount(currentAmount),
                "", true, 0
            )
            persons.add(current)
        }
        presenter.createRequest(
            "",
            splitCount,
            amountFormat.format(currentAmount.toDouble()),
            persons,
            viewBinding.note.getText().toString(),
            currency_code,
            files,
            selectedBgId
        )
    }
}
