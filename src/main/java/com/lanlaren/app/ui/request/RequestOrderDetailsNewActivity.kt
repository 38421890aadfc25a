/*
 * Shows one request order of transaction type 18 or 19 and rebuilds its status image, buttons,
 * note, attachments and feed rows whenever showBillOrderDetail receives details. Most actions end
 * by calling loadOrderDetails again, so the page is refreshed from the server rather than patched
 * locally. orderBean holds the latest order info, and click handlers, EventBus handlers and
 * dialogs read order_id, currency and share text from it, so every presenter call keyed on
 * order_id is skipped while it is null. Payment goes through a confirmation dialog and a
 * security-verify request, and a biometric screen when the server asks for one; that screen's
 * result comes back as an EventSecurityResult. Reports go through AddNotePicWindow: photos are
 * compressed off the main thread, uploaded, then submitted with the returned file id.
 */
package com.lanlaren.app.ui.request

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.ActivityRequestOrderDetailsNewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.request.BillOrderAADetailsResult3
import com.lanlaren.app.model.request.LinkOrderBean2
import com.lanlaren.app.model.request.LinkOrderGroup
import com.lanlaren.app.model.request.LinkOrderItem
import com.lanlaren.app.model.request.RequestInOrderDetailsResult
import com.lanlaren.app.model.request.requestCollectConfirmResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.Photo
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.ui.home.TransactionsType
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.ui.payment.AddNotePicWindow
import com.lanlaren.app.ui.payment.eventbus.RequestAllReceive
import com.lanlaren.app.ui.request.event.CeaseBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BitmapUtils
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.OpenAccountUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.Utility
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CeaseRequestPopupWindow
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

@Route(path = "/app/request_details")
class RequestOrderDetailsNewActivity : RequestBaseActivity<RequestOrderDetailsNewActivityPresenter>(),
    RequestOrderDetailsNewActivityView {

    /**
     * Holds the photo-compression subscription so that onDestroy can dispose it, and a pending
     * compression then stops delivering images for upload after the page closes.
     */
    private var compressDisposable: Disposable? = null

    /**
     * The order id goes to the presenter and the popups as a string. 0 counts as missing and makes
     * onCreate finish before any view is inflated.
     */
    @JvmField
    @Autowired(name = "oid")
    var orderId: Long = 0L

    /**
     * Only 18 and 19 are accepted, and the default -1 closes the page. The value is passed
     * unchanged to loadBillOrderDetails, the cease popup, the payers window and submitFiles.
     */
    @JvmField
    @Autowired(name = "type")
    var transactionType = -1

    /**
     * Accepted values are 0, 1 and 2. Apart from validation it only chooses the prompt in the
     * RequestAllReceive dialog: 0 gets one text and 1 or 2 the other.
     */
    @JvmField
    @Autowired(name = "order_type")
    var orderType = -1

    @JvmField
    @Autowired(name = "collect_type")
    var collectType: Int = 0

    /**
     * showBillOrderDetail sets this when the order amount exceeds the balance of the user's
     * account in the order currency. btn_pay reads it to choose between the deposit route and the
     * payment confirmation dialog.
     */
    private var insufficientBalance = false

    lateinit var viewBinding: ActivityRequestOrderDetailsNewBinding

    /**
     * Created on the first top_layout tap and reused for every later tap, so its size is fixed at
     * creation. onConfigurationChanged is the only place that resizes it, through showAt.
     */
    private var payersWindow: RequestOrderPayersWindow? = null

    /**
     * Used only to measure note text in adjustNoteTextSize. Its text size is set before every
     * measurement, so no earlier state carries over.
     */
    private val paint = Paint()

    /**
     * The latest order info, replaced on each response that carries info. It is null until the
     * first details arrive, and only this class can assign it.
     */
    var orderBean : LinkOrderBean2 ? = null
        private set

    /**
     * Initialised when the activity object is constructed, from the application instance, before
     * onCreate runs. It holds the per-user, per-order flag that stops the success popup from
     * showing a second time.
     */
    private val preferences2: SharedPreferences =
        SharedPreferenceUtils.getUserPreferences(MyApplication.instance())

    //add note pic
    var notePicWindow: AddNotePicWindow?=null
        private set

    /**
     * Returns at once when data is null. Header, buttons, note and attachments are filled only
     * when info is present, but the feed rows are rebuilt whenever feeds is present, even without
     * info. closeOrder is hidden first and shown again only by specific status branches, so a
     * reload into another status does not leave the control visible.
     */
    override fun showBillOrderDetail(result: BillOrderAADetailsResult3?) {
        val data = result?.data ?: return
        val item = data.info
        if(item != null) {
            orderBean = item
            viewBinding.closeOrder.visibility = View.GONE
            // Type 18 never shows the pay button, and btnLayout is made visible only together with
            // the share button for collect_type 1; otherwise btnLayout keeps its previous
            // visibility. Every other type shows btnLayout, and the pay button only for type 19
            // with status 0.
            if(item.type == 18) {
                viewBinding.btnPay.visibility = View.GONE
                if (item.collect_type == 1) {
                    viewBinding.btnShare.visibility = View.VISIBLE
                    viewBinding.btnLayout.visibility = View.VISIBLE
                } else {
                    viewBinding.btnShare.visibility = View.GONE
                }
            }else {
                viewBinding.btnLayout.visibility = View.VISIBLE
                if(item.type == 19 && item.status == 0) {
                    viewBinding.btnPay.visibility = View.VISIBLE
                    // The balance test is strictly greater-than. With amount 120 and balance 100
                    // the top-up text is shown and btn_pay goes to the deposit page. With 100
                    // against 100, or with no account in the order currency, the normal pay text
                    // is shown.
                    val account = BankUtil.findAccountByCurrency(item.currency,userCenter)
                    account?.let { account ->
                        val balance = account.balance
                        if (item.amount > balance) {
                            insufficientBalance = true
                            viewBinding.btnPay.text = getString(R.string.request_order_btn3)
                        } else {
                            insufficientBalance = false
                            viewBinding.btnPay.text = getString(R.string.aa_create_39)
                        }
                    } ?: run {
                        insufficientBalance = false
                        viewBinding.btnPay.text = getString(R.string.aa_create_39)
                    }
                }else {
                    viewBinding.btnPay.visibility = View.GONE
                }
            }
            viewBinding.orderAmount.text = BankUtil.highlightSubstring(item.amount_dis, item.currency_symbol, 33)
            viewBinding.orderTell.text = BankUtil.highlightSubstring(item.payer_des,item.currency_symbol,16)
            // The status image depends on type and status, and each status has a Chinese and a
            // default drawable picked by ChangeLanguageHelper. A status not listed in a branch
            // leaves the previous image in place.
            if(item.type == 18) {
                when (item.status) {
                    0 -> {
                        viewBinding.closeOrder.visibility = View.VISIBLE
                        if (ChangeLanguageHelper.isChinese()) {
                            viewBinding.imageState.setImageResource(R.drawable.request_in_pending_zh)
                        } else {
                            viewBinding.imageState.setImageResource(R.drawable.request_pending)
                        }
                    }
                    2 -> {
                        if (ChangeLanguageHelper.isChinese()) {
                            viewBinding.imageState.setImageResource(R.drawable.request_in_close_zh)
                        } else {
                            viewBinding.imageState.setImageResource(R.drawable.request_close)
                        }
                    }
                    // Replaces the closeOrder image with the share drawable. With status 1,
                    // onClick shares share_content instead of opening the cease popup, so the same
                    // control changes its role here.
                    1 -> {
                        if (!TextUtils.isEmpty(item.share_content)) {
                            viewBinding.closeOrder.visibility = View.VISIBLE
                            viewBinding.closeOrder.setImageResource(R.drawable.aa_share)
                        }else {
                            viewBinding.closeOrder.visibility = View.GONE
                        }
                        if (ChangeLanguageHelper.isChinese()) {
                            viewBinding.imageState.setImageResource(R.drawable.request_in_success_zh)
                        } else {
                            viewBinding.imageState.setImageResource(R.drawable.request_complete)
                        }
                    }
                    5, 3 -> {
                        if (ChangeLanguageHelper.isChinese()) {
                            viewBinding.imageState.setImageResource(R.drawable.request_shixiao_zh)
                        } else {
                            viewBinding.imageState.setImageResource(R.drawable.request_failed)
                        }
                    }
                }
            }else {
                when (item.status) {
                    0 -> {
                        viewBinding.closeOrder.visibility = View.VISIBLE
                        if (ChangeLanguageHelper.isChinese()) {
                            viewBinding.imageState.setImageResource(R.drawable.request_pay_pending)
                        } else {
                            viewBinding.imageState.setImageResource(R.drawable.request_pending)
                        }
                    }
                    2, 3 -> {
                        if (ChangeLanguageHelper.isChinese()) {
                            viewBinding.imageState.setImageResource(R.drawable.request_pay_close)
                        } else {
                            viewBinding.imageState.setImageResource(R.drawable.request_close)
                        }
                    }
                    1, 4 -> {
                        if (ChangeLanguageHelper.isChinese()) {
                            viewBinding.imageState.setImageResource(R.drawable.request_payed)
                        } else {
                            viewBinding.imageState.setImageResource(R.drawable.request_pay_success)
                        }
                    }
                    5 -> {
                        if (ChangeLanguageHelper.isChinese()) {
                            viewBinding.imageState.setImageResource(R.drawable.request_pay_reject)
                        } else {
                            viewBinding.imageState.setImageResource(R.drawable.request_pay_reject_en)
                        }
                    }
                    else -> {

                    }
                }
            }
            // The note block is shown only for a non-empty reason. The text size is chosen before
            // the text is set, and the background image and text colour are applied only when the
            // server sends them. Color.parseColor throws on a malformed colour string.
            if (TextUtils.isEmpty(item.reason)) {
                viewBinding.noteTextLayout.visibility = View.GONE
            } else {
                viewBinding.noteTextLayout.visibility = View.VISIBLE
                adjustNoteTextSize(item.reason)
                viewBinding.noteText.text = item.reason
                if (!TextUtils.isEmpty(item.note_background)) {
                    val requestOptions = requestManager?.load(item.note_background)?.centerCrop()
                    requestOptions?.into(viewBinding.noteTextBg)
                }
                if (!TextUtils.isEmpty(item.note_color)) {
                    viewBinding.noteText.setTextColor(Color.parseColor(item.note_color))
                }
            }
            // Attachments fill the three fixed slots tv1, tv2 and tv3, so a fourth or later file
            // is not displayed. Each entry is cast to String and turned into a download URL with
            // the current uid.
            if (CollectionUtils.isNullOrEmpty(item.files)) {
                viewBinding.noteImgLayout.visibility = View.GONE
            } else {
                viewBinding.noteImgLayout.visibility = View.VISIBLE
                // All three click listeners share this list. It is complete before any tap can
                // happen, so the index each listener passes matches its slot: tapping tv2 opens
                // index 1 of a list of two or three URLs.
                val urlList = ArrayList<String>()
                val picSize = item.files.size
                if (picSize > 0) {
                    val temp = item.files[0] as String
                    val mUrl = BankUtil.getDownloadUrl(temp,userCenter?.uid)
                    urlList.add(mUrl)
                    requestManager?.load(mUrl)
                        ?.centerCrop()
                        ?.transform(
                            CenterCrop(),
                            GlideRoundTransform(10)
                        )
                        ?.placeholder(R.drawable.pop_img_placeholder)
                        ?.error(R.drawable.pop_img_placeholder)
                        ?.into(viewBinding.tv1)
                    // A second tap inside BankUtil's double-click window is ignored. Any exception
                    // from opening the preview is caught and dropped, so a failed preview leaves
                    // the page as it was.
                    viewBinding.tv1.setOnClickListener {
                        if (!BankUtil.isDoubleClick()) {
                            try {
                                RouterUtils.openImagePreview(urlList,0)
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
                if (1 < picSize) {
                    val temp = item.files[1] as String
                    val mUrl = BankUtil.getDownloadUrl(temp,userCenter?.uid)
                    urlList.add(mUrl)
                    requestManager?.load(mUrl)
                        ?.centerCrop()
                        ?.transform(
                            CenterCrop(),
                            GlideRoundTransform(10)
                        )
                        ?.placeholder(R.drawable.pop_img_placeholder)
                        ?.error(R.drawable.pop_img_placeholder)
                        ?.into(viewBinding.tv2)
                    viewBinding.tv2.setOnClickListener {
                        if (!BankUtil.isDoubleClick()) {
                            try {
                                RouterUtils.openImagePreview(urlList,1)
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
                if (2 < picSize) {
                    val temp = item.files[2] as String
                    val mUrl = BankUtil.getDownloadUrl(temp,userCenter?.uid)
                    urlList.add(mUrl)
                    requestManager?.load(mUrl)
                        ?.centerCrop()
                        ?.transform(
                            CenterCrop(),
                            GlideRoundTransform(10)
                        )
                        ?.placeholder(R.drawable.pop_img_placeholder)
                        ?.error(R.drawable.pop_img_placeholder)
                        ?.into(viewBinding.tv3)
                    viewBinding.tv3.setOnClickListener {
                        if (!BankUtil.isDoubleClick()) {
                            try {
                                RouterUtils.openImagePreview(urlList,2)
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
            }
            // placeHold and placeHold2 are never visible together. placeHold2 appears only when
            // there is neither a note nor an attachment.
            if (TextUtils.isEmpty(item.reason)&&CollectionUtils.isNullOrEmpty(item.files)) {
                viewBinding.placeHold.visibility = View.GONE
                viewBinding.placeHold2.visibility = View.VISIBLE
            } else {
                viewBinding.placeHold.visibility = View.VISIBLE
                viewBinding.placeHold2.visibility = View.GONE
            }
            // The success popup shows at most once per user and order. The flag key joins uid,
            // order id and a suffix, so uid u1 and order 42 give u142show_gif, and commit writes
            // the flag synchronously before the popup opens. An open payers window is dismissed
            // first, so only the success popup is on screen.
            if (item.show_gif) {
                val haveShowConfig =
                    preferences2.getBoolean(userCenter?.uid + orderId.toString() + "show_gif", false)
                if (!haveShowConfig) {
                    payersWindow?.dismiss()
                    preferences2.edit().putBoolean(userCenter?.uid + orderId.toString() + "show_gif", true)
                        .commit()
                    val splitSuccessWindow = SplitSuccessWindow(this,item.share_content,item.gif_title,item.gif_content)
                    splitSuccessWindow.showPopupWindow()
                }
            }
            // Every response with rate 1 starts an in-app review request, and the Play review API
            // decides whether a review card actually appears.
            if (item.rate == 1) {
                requestAppReview()
            }
        }
        // All previous rows are removed before inflating, so repeated loads replace the rows
        // instead of appending to them. group_type 1 fills a plain list and 2 fills a collapsible
        // list that starts collapsed. Any other type still adds a row with both layouts left at
        // their inflated visibility.
        result?.data?.feeds?.let { data ->
            viewBinding.parentLayout.removeAllViews()
            val groupList: List<LinkOrderGroup> = data
            if (!CollectionUtils.isNullOrEmpty(groupList)) {
                for (group in groupList) {
                    val view: View = LayoutInflater.from(this).inflate(R.layout.layout_trans_item, null)
                    val dividerView = view.findViewById<View>(R.id.divider_view)
                    dividerView.setBackgroundColor(resources.getColor(R.color.color_transpant))
                    val groupLayout = view.findViewById<LinearLayout>(R.id.group_layout)
                    val groupLayout2 = view.findViewById<LinearLayout>(R.id.group_layout2)
                    groupLayout2.setBackgroundColor(resources.getColor(R.color.color_transpant))
                    groupLayout.setBackgroundColor(resources.getColor(R.color.color_transpant))
                    val groupLayout2Inner = view.findViewById<LinearLayout>(R.id.group_layout2_inner)
                    val groupLayout2ExpendLayout = view.findViewById<LinearLayout>(R.id.group_layout2_expend)
                    val expendMoreText = view.findViewById<TextView>(R.id.group_layout2_expend_more_text)
                    val expendMoreImg = view.findViewById<ImageView>(R.id.group_layout2_expend_more_img)
                    when {
                        group.group_type == 1 -> {
                            groupLayout.visibility = View.VISIBLE
                            groupLayout2.visibility = View.GONE
                            addGroupItems(group, groupLayout)
                        }

                        group.group_type == 2 -> {
                            groupLayout.visibility = View.GONE
                            groupLayout2.visibility = View.VISIBLE
                            addGroupItems(group, groupLayout2Inner)
                            setGroupExpanded(groupLayout2Inner, true, groupLayout2ExpendLayout, expendMoreText, expendMoreImg)
                            groupLayout2ExpendLayout.setOnClickListener {
                                if(!BankUtil.isDoubleClick()) {
                                    // The tag is 0 while collapsed and 1 while expanded, and a tap
                                    // passes the opposite state: tag 0 expands every row, tag 1
                                    // collapses back to two. The cast relies on the tag having
                                    // been set, and it is always set whenever the toggle is
                                    // visible and can be tapped.
                                    val tag = groupLayout2ExpendLayout.getTag(R.id.group_layout2_expend) as Int
                                    val collapsed = tag == 0
                                    setGroupExpanded(groupLayout2Inner, !collapsed, groupLayout2ExpendLayout, expendMoreText, expendMoreImg)
                                }
                            }
                        }
                    }
                    viewBinding.parentLayout.addView(view)
                }
            }
        }
    }

    /**
     * A result with code 1994 and data opens the biometric flow with extra 7 instead of reporting
     * success, and onEvent(EventSecurityResult) resubmits only for that extra. Every other result
     * is shown as a success message and the details are reloaded.
     */
    override fun showSubmitResult(result: RequestInOrderDetailsResult?) {
        if(result != null && result.data != null && result.code == 1994) {
            RouterUtils.openBiometricServerRequest(
                this,
                result.data.security_mode,
                result.data.can_be_return,
                result.data.can_be_logout,
                7
            )
            return
        }
        if(ChangeLanguageHelper.isChinese()) {
            showErrorMessage(1,getString(R.string.request_order_success_t20))
        } else {
            // Only the non-Chinese message takes the order's user_name as a format argument. The
            // Chinese text is used as it is.
            val text: String = java.lang.String.format(
                getString(R.string.request_order_success_t18),
                orderBean?.user_name
            )
            showErrorMessage(1,text)
        }
        loadOrderDetails()
    }

    /**
     * The result is not inspected: any reply opens the cease route.
     */
    override fun showCollectConfirm(result: requestCollectConfirmResult?) {
        RouterUtils.openRequestCease()
    }

    /**
     * Shows the server message only when there is one. Unlike the other result callbacks, no
     * reload follows.
     */
    override fun showAttachResult(result: BaseResult?) {
        result?.let {
            if(it.msg != null) {
                showErrorMessage(1,it.msg)
            }
        }
    }

    /**
     * The message is fixed text and the result is not read. The reload afterwards picks up
     * whatever state the server now reports.
     */
    override fun showOrderResult(result: BaseResult?) {
        val text: String = getString(R.string.request_order_success_t19)
        showErrorMessage(1,text)
        loadOrderDetails()
    }

    /**
     * The bean is ignored; the callback only triggers a fresh details load.
     */
    override fun showOrderDetail(bean: BaseResult?) {
        loadOrderDetails()
    }

    /**
     * Last step of a report with photos. The uploaded file id is submitted together with the note
     * text and report code that notePicWindow still holds, so that window has to stay the same
     * object between the upload and this reply. A bean without data or file_id submits nothing.
     */
    override fun showUploadResult(bean: UploadFileBean?) {
        bean?.data?.let { data ->
            data.file_id?.let { fileid ->
                presenter.submitFiles(notePicWindow?.noteText,fileid,orderId.toString(),transactionType.toString(),notePicWindow?.reportCode)
            }
        }
    }

    /**
     * The text is measured at 48sp in pixels and compared with the window width minus four times
     * 20dp. It keeps 48sp when it is narrower and drops to 20sp otherwise. For example, in a
     * 1080px window with 240px for the padding, text measuring 900px exceeds 840px and is set to
     * 20sp. A null note leaves the size unchanged.
     */
    private fun adjustNoteTextSize(noteText: String?) {
        if (noteText != null) {
            paint.textSize = BankUtil.spToPx(this, 48f).toFloat()
            val textWidth = paint.measureText(noteText)
            val windowWidth = WindowUtils.getWindowWidth(this)
            val paddingLeft = (BankUtil.dpToPx(this, 20f)) * 4
            if (windowWidth - paddingLeft > textWidth) {
                viewBinding.noteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48f)
            } else {
                viewBinding.noteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
        }
    }

    /**
     * Runs only when the report window has at least one selected photo. Decoding and compression
     * run inside Flowable.create on the schedulers applied by RxUtil's helper, and the byte arrays
     * reach presenter.uploadImages as a single batch.
     */
    private fun uploadSelectedPhotos() {
        if(notePicWindow != null) {
            if(notePicWindow?.selectedPhotos != null) {
                val photos: ArrayList<Photo> = notePicWindow!!.selectedPhotos!!
                if (photos.isNotEmpty()) {
                    compressDisposable = Flowable
                        .create(
                            FlowableOnSubscribe<ArrayList<ByteArray>> { subscriber ->
                                val images = ArrayList<ByteArray>()
                                // A photo that fails to decode or compress is skipped and its
                                // exception is only printed, so the batch can hold fewer images
                                // than were selected, or none.
                                for (photo in notePicWindow!!.selectedPhotos) {
                                    try {
                                        val b: Bitmap =
                                            BitmapFactory.decodeFile(photo.path)
                                        // Each bitmap is compressed to JPEG by BitmapUtils, with 5
                                        // * 1024 * 1024 = 5,242,880 bytes and 50 passed as its
                                        // limits.
                                        images.add(BitmapUtils.compressBitmapToJpeg(b, 5 * 1024 * 1024, 50))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                subscriber.onNext(images)
                                subscriber.onComplete()
                            },
                            BackpressureStrategy.LATEST
                        )
                        .compose(RxUtil.rxFlowableSchedulerHelper())
                        .subscribeWith(object : ResourceSubscriber<ArrayList<ByteArray>>() {
                            override fun onNext(t: ArrayList<ByteArray>) {
                                presenter.uploadImages(t)
                            }

                            override fun onError(t: Throwable) {
                            }

                            override fun onComplete() {
                            }
                        })
                }
            }
        }
    }

    /**
     * Closing a dialog clears the Gloading state, so the page shows its content.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    /**
     * The content view comes from view binding in onCreate rather than from a layout resource id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun showStatusResult(result: BaseResult?) {
        loadOrderDetails()
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    /**
     * The Gloading wrapper is built only once, around rootAlias. Its retry action shows the
     * loading state and reloads through onRetry, and its second callback closes the activity.
     * viewBinding is lateinit, so this must not run before onCreate has inflated it.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.rootAlias, true)
                .withRetry({
                    showLoadingState()
                    onRetry()
                }) { finish() }
        }
    }

    override fun onRetry() {
        super.onRetry()
        loadOrderDetails()
    }

    /**
     * Inflates one row per item into parentItem and picks the layout by feed_type. Items with
     * another feed_type or with null data add nothing. Rows with clickable 1 send taps through
     * handleItemClick, behind the double-click guard.
     */
    fun addGroupItems(index: LinkOrderGroup, parentItem: LinearLayout) {
        for (item in index.group_items) {
            when (item.feed_type) {
                "style_1" -> {
                    item.data ?: continue
                    val subview_1: View =
                        LayoutInflater.from(this).inflate(R.layout.item_t_style_1_aa, null)
                    val bean1 = item
                    (subview_1.findViewById(R.id.left_text) as TextView).text = bean1.data.title
                    (subview_1.findViewById(R.id.right_text) as TextView).text = bean1.data.value
                    if (!TextUtils.isEmpty(bean1.data.value_color)) {
                        (subview_1.findViewById(R.id.right_text) as TextView).setTextColor(
                            Color.parseColor(
                                bean1.data.value_color
                            )
                        )
                    }
                    // The layout must contain an ImageView with id right_icon; otherwise the safe
                    // cast yields null and !! throws.
                    TransactionsType.loadIcon(
                        this,
                        bean1.data.value_icon_name,
                        (subview_1.findViewById<View>(R.id.right_icon) as? ImageView)!!,
                        bean1.data.value_icon,
                        -1
                    )
                    if (bean1.data.clickable == 1) {
                        subview_1.setOnClickListener {
                            if(!BankUtil.isDoubleClick()) {
                                handleItemClick(bean1)
                            }
                        }
                    }
                    parentItem.addView(subview_1)
                }

                "style_2" -> {
                    item.data ?: continue
                    val subview_2: View =
                        LayoutInflater.from(this).inflate(R.layout.item_t_style_2_aa, null)
                    val bean2 = item
                    (subview_2.findViewById(R.id.left_text) as TextView).text = bean2.data.title
                    (subview_2.findViewById(R.id.right_text) as TextView).text = bean2.data.value
                    if (!TextUtils.isEmpty(bean2.data.value_color)) {
                        (subview_2.findViewById(R.id.right_text) as TextView).setTextColor(
                            Color.parseColor(
                                bean2.data.value_color
                            )
                        )
                    }
                    TransactionsType.loadIcon(
                        this,
                        bean2.data.value_icon_name,
                        (subview_2.findViewById<View>(R.id.right_icon) as? ImageView)!!,
                        bean2.data.value_icon,
                        -1
                    )
                    if (bean2.data.clickable == 1) {
                        subview_2.setOnClickListener {
                            if(!BankUtil.isDoubleClick()) {
                                handleItemClick(bean2)
                            }
                        }
                    }
                    parentItem.addView(subview_2)
                }

                "style_kv" -> {
                    item.data ?: continue
                    val subview_kv: View =
                        LayoutInflater.from(this).inflate(R.layout.item_t_style_kv_aa, null)
                    val bean_kv = item
                    (subview_kv.findViewById(R.id.left_text) as TextView).text = bean_kv.data.title
                    (subview_kv.findViewById(R.id.right_text) as TextView).text = bean_kv.data.value
                    if (!TextUtils.isEmpty(bean_kv.data.value_color)) {
                        (subview_kv.findViewById(R.id.right_text) as TextView).setTextColor(
                            Color.parseColor(
                                bean_kv.data.value_color
                            )
                        )
                    }
                    if(!TextUtils.isEmpty(bean_kv.data.value_color)) {
                        (subview_kv.findViewById(R.id.right_text) as TextView).setTextColor(
                            Color.parseColor(
                                bean_kv.data.value_color
                            )
                        )
                    }
                    if (bean_kv.data.clickable == 1) {
                        subview_kv.setOnClickListener {
                            if(!BankUtil.isDoubleClick()) {
                                handleItemClick(bean_kv)
                            }
                        }
                    }
                    parentItem.addView(subview_kv)
                }
            }
        }
    }

    // collapse = true shows only the first two children and marks the toggle with tag 0
    private fun setGroupExpanded(
        inner: LinearLayout,
        collapse: Boolean,
        expendLayout: LinearLayout,
        moreText: TextView,
        moreImg: ImageView
    ) {
        if (collapse) {
            for (i in 0 until inner.childCount) {
                if (i > 1) {
                    inner.getChildAt(i).visibility = View.GONE
                } else {
                    inner.getChildAt(i).visibility = View.VISIBLE
                }
            }
            // The toggle appears only when there are more than two rows. With two or fewer it
            // stays hidden and its tag is never set, which the click handler can tolerate because
            // a hidden toggle cannot be tapped.
            if (inner.childCount > 2) {
                expendLayout.visibility = View.VISIBLE
                moreText.visibility = View.VISIBLE
                moreImg.setImageResource(R.drawable.trans_r_arrow_down)
                expendLayout.setTag(R.id.group_layout2_expend, 0)
            } else {
                expendLayout.visibility = View.GONE
            }
            return
        }
        // Expanded state: every row visible, the "more" text hidden, the arrow pointing up and the
        // tag set to 1, so the next tap collapses the list again.
        for (i in 0 until inner.childCount) {
            inner.getChildAt(i).visibility = View.VISIBLE
        }
        if (inner.childCount > 2) {
            expendLayout.visibility = View.VISIBLE
            moreText.visibility = View.GONE
            moreImg.setImageResource(R.drawable.trans_r_arrow_up)
            expendLayout.setTag(R.id.group_layout2_expend, 1)
        } else {
            expendLayout.visibility = View.GONE
        }
    }

    /**
     * Dispatches on substrings of value_href, tested in order: report issue, copy, dial, then the
     * generic router. A link matching several patterns takes the first branch. Null data or a null
     * href does nothing.
     */
    fun handleItemClick(index1: LinkOrderItem) {
        val href = index1.data?.value_href ?: return
        if(href.contains("/app/transaction_report_issue")) {
            showReportIssueWindow()
        } else {
            if(href.contains("/app/copy")) {
                try {
                    val url = Uri.parse(href)
                    // The str query parameter is copied as plain text and confirmed with a toast.
                    // A missing parameter copies nothing and shows no toast, and a parse error is
                    // only logged.
                    val text = url.getQueryParameter("str")
                    if(text != null) {
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Label", text)
                        clipboard.setPrimaryClip(clip)
                        showErrorMessage(1,getString(R.string.copy_2))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if(href.contains("/app/transactions_tel")) {
                    val url = Uri.parse(href)
                    val tell = url.getQueryParameter("num")
                    // ACTION_DIAL only fills in the dialer with the num parameter and places no
                    // call, so no call permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tell"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    RouterUtils.routeUrl(href,this)
                }
            }
        }
    }

    /**
     * Every handled id shares one BankUtil double-click guard, which is checked after the base
     * class has handled the click.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.back_img -> {
                    finish()
                }

                // While status is not 1 this control opens the cease popup, whose flag is true
                // only for one payer, a collect_type other than 1 and non-empty share content. At
                // status 1 it shares share_content through the system chooser instead. Nothing
                // happens before orderBean is set.
                R.id.close_order -> {
                    orderBean?.let { item ->
                        val status = item.status
                        if(status != 1) {
                            if(item.payer_num == 1&&item.collect_type != 1&&!TextUtils.isEmpty(item.share_content)) {
                                CeaseRequestPopupWindow(this, transactionType,true).showPopupWindow()
                            } else {
                                CeaseRequestPopupWindow(this, transactionType,false).showPopupWindow()
                            }
                        } else {
                            if(!TextUtils.isEmpty(item.share_content)) {
                                val shareIntent = Intent(Intent.ACTION_SEND)
                                shareIntent.putExtra(Intent.EXTRA_TEXT, item.share_content)
                                shareIntent.type = "text/plain"
                                startActivity(Intent.createChooser(shareIntent, ""))
                            }
                        }
                    }
                }

                // The window height is the screen height minus 48dp and the status bar: at density
                // 3, 2400px minus 144px and 72px leaves 2184px. The dismiss listener is attached
                // again on every tap, and a dismiss reloads the details only for collect_type 1.
                R.id.top_layout -> {
                    if (payersWindow == null) {
                        val windowWidth = WindowUtils.getWindowWidth(this)
                        val windowHeight = WindowUtils.getWindowHeight(this) - BankUtil.dpToPx(this, 48f) - StatusBarUtil.getStatusBarHeight(this)
                        payersWindow = RequestOrderPayersWindow(this, windowWidth, windowHeight, orderId.toString(), transactionType)
                    }
                    payersWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onBeforeDismiss(): Boolean {
                            return super.onBeforeDismiss()
                        }

                        override fun onDismissAnimationStart() {
                            super.onDismissAnimationStart()
                        }
                        override fun onDismiss() {
                            if(orderBean?.collect_type == 1) {
                                loadOrderDetails()
                            }
                        }
                    })
                    payersWindow?.showPopupWindow()
                }
                R.id.btn_share -> {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, orderBean?.share_content)
                    shareIntent.type = "text/plain"
                    startActivity(Intent.createChooser(shareIntent, ""))
                }
                // With insufficient balance, the configured deposit route is opened with the order
                // currency added as code. The event name is sent through requestByParam even when
                // no deposit route exists. Otherwise a dialog shows amount and payee, and
                // confirming calls submitSecurityVerify without an event only when
                // showAccountDialog returns false.
                R.id.btn_pay -> {
                    if (insufficientBalance) {
                        userCenter?.userConfig?.router?.deposit_detail?.let { deposit_detail ->
                            if(!TextUtils.isEmpty(orderBean?.currency)) {
                                openDepositUrl(deposit_detail,orderBean?.currency?:"")
                            }
                        }
                        presenter.requestByParam("shoukuanye_dianji_yuebuzu_chongzhi")
                    } else {
                        try {
                            val amount = String.format(getString(R.string.aa_create_29),orderBean?.amount_dis,orderBean?.user_name)
                            val dialog = CustomDialog2.Builder(this)
                                .setTitle(getString(R.string.aa_create_28))
                                .setMessage(amount)
                                .setPositiveButton(
                                    getString(R.string.aa_create_30)
                                ) { dialog, _ ->
                                    dialog?.dismiss()
                                    if (!OpenAccountUtils().showAccountDialog(-1,userCenter,this)) {
                                        val orderId = orderBean?.order_id
                                        orderId?.let { orderId ->
                                            presenter.submitSecurityVerify(orderId,null)
                                        }
                                    }
                                }
                                .setNegativeButton(
                                    getString(R.string.aa_create_31)
                                ) { dialog, _ -> dialog?.dismiss() }
                                .create()
                            // The dialog is stretched to full width with 15dp side padding and
                            // wraps its content in height. Every dialog in this class gets the
                            // same sizing, and touches outside do not close it.
                            val dialogWindow = dialog.window
                            dialogWindow?.decorView?.setPadding(BankUtil.dpToPx(this, 15f),0,BankUtil.dpToPx(this, 15f),0)
                            val lp = dialogWindow?.attributes
                            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            dialogWindow?.attributes = lp
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes every size that depends on the window. The payers window uses the same formula as
     * in onClick, the note text is measured again, and the report window gets nine tenths of the
     * height, so 2000px minus 200px gives 1800px. An open inner report window is dismissed rather
     * than resized.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        payersWindow?.let {
            it.showAt(WindowUtils.getWindowWidth(this),WindowUtils.getWindowHeight(this) - BankUtil.dpToPx(this, 48f) - StatusBarUtil.getStatusBarHeight(this),it.isShowing())
        }
        orderBean?.reason?.let {
            adjustNoteTextSize(it)
        }
        //report issue
        notePicWindow?.let {
            it.reportIssueWindow?.let { t ->
                if(t.isShowing()) {
                    t.dismiss()
                }
            }
            it.updateSize(WindowUtils.getWindowWidth(this),WindowUtils.getWindowHeight(this) - WindowUtils.getWindowHeight(this) / 10,it.isShowing())
        }
    }

    /**
     * Registered at the start of onCreate and unregistered in onDestroy. Every subscriber below
     * runs on the main thread.
     */
    private var eventBus: EventBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration comes before the extra checks, so an activity closed for bad extras still
        // stays registered until onDestroy unregisters it.
        eventBus = BusFactory.getEventBus()
        eventBus?.register(this)
        // The extras must give type 18 or 19, order type 0 to 2 and a non-zero order id. Otherwise
        // the page closes before inflation, and viewBinding stays uninitialised on that path.
        if(transactionType != 18 && transactionType != 19) {
            finish()
            return
        }

        if(orderType != 0 && orderType != 1 && orderType != 2) {
            finish()
            return
        }
        if(orderId == 0L) {
            finish()
            return
        }
        viewBinding = ActivityRequestOrderDetailsNewBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // Clips the note background image to a rectangle with 10dp corners, computed from the
        // view's current width and height each time the outline is requested.
        viewBinding.noteTextBg.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, BankUtil.dpToPx(this@RequestOrderDetailsNewActivity, 10f).toFloat())
            }
        }
        viewBinding.noteTextBg.clipToOutline = true
        // Starts the first load. The report window is then created once, at nine tenths of the
        // screen height, and reused and reconfigured for every report.
        loadOrderDetails()
        //report
        notePicWindow = AddNotePicWindow(this, WindowUtils.getWindowWidth(this), WindowUtils.getWindowHeight(this) - (WindowUtils.getWindowHeight(this) / 10), "", ArrayList(), 3,true)
        viewBinding.topLayout.setOnClickListener(this)
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.closeOrder.setOnClickListener(this)
        viewBinding.btnShare.setOnClickListener(this)
        viewBinding.btnPay.setOnClickListener(this)
    }

    /**
     * The single refresh call, used by retry, the EventBus handlers and most result callbacks. It
     * sends the order id as a string together with transactionType.
     */
    fun loadOrderDetails() {
        presenter.loadBillOrderDetails(transactionType,orderId.toString())
    }

    /**
     * Adds code=<currency> to the url query parameter of the deposit route and rebuilds the route,
     * keeping every other parameter in its original order. A url value of p/q becomes
     * p/q?code=EUR, and p/q?x=1 becomes p/q?x=1&code=EUR. Without a url parameter nothing is
     * opened, and any failure is only logged.
     */
    fun openDepositUrl(deposit_detail:String,currency:String) {
        try {
            // 解析原始 URL
            val originalUri = Uri.parse(deposit_detail)
            // 获取 url 参数的值
            val urlParam = originalUri.getQueryParameter("url")
            // 修改 url 参数的值
            if(!TextUtils.isEmpty(urlParam)) {
                val newUrlParam: String = if (urlParam?.contains("?") == true) {
                    // url 参数中有查询字符串，需要添加 "&"
                    "$urlParam&code=$currency"
                } else {
                    // url 参数中没有查询字符串，需要添加 "?"
                    "$urlParam?code=$currency"
                }
                // 获取原始 URL 的查询参数列表
                val queryParams =
                    originalUri.encodedQuery?.split("&")
                val newUriBuilder = Uri.Builder()
                    .scheme(originalUri.scheme)
                    .authority(originalUri.authority)
                    .path(originalUri.path)
                // 复制原始 URL 的查询参数
                queryParams!!.forEach { param ->
                    if (param.startsWith("url=")) {
                        // 添加新的 url 参数及其值
                        newUriBuilder.appendQueryParameter("url", newUrlParam)
                    } else {
                        // Other parameters are split at their first = only and decoded, because
                        // appendQueryParameter encodes them again. A parameter without = gets an
                        // empty value.
                        val query = param.split("=", limit = 2)
                        newUriBuilder.appendQueryParameter(Uri.decode(query[0]), Uri.decode(query.getOrElse(1) { "" }))
                    }
                }
                Utility.i("RequestOrder"," $newUriBuilder")
                RouterUtils.routeUrl(newUriBuilder.toString(),this)
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reconfigures the shared report window and attaches a dismiss listener that decides what to
     * submit. Nothing is sent when note and photos are both empty, or when isReady is false.
     * Without photos, submitFiles goes out with an empty file id; with photos, the
     * compress-and-upload path runs, and showUploadResult submits once the upload reply arrives.
     */
    private fun showReportIssueWindow() {
        notePicWindow?.showReportSection()
        notePicWindow?.setTitle(getString(R.string.request_order_reprot))
        notePicWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onBeforeDismiss(): Boolean {
                return super.onBeforeDismiss()
            }

            override fun onDismissAnimationStart() {
                super.onDismissAnimationStart()
            }
            override fun onDismiss() {
                if(TextUtils.isEmpty(notePicWindow?.noteText) && CollectionUtils.isNullOrEmpty(notePicWindow?.selectedPhotos)) {

                } else {
                    if (notePicWindow!!.isReady) {
                        if(CollectionUtils.isNullOrEmpty(notePicWindow?.selectedPhotos)) {
                            presenter.submitFiles(notePicWindow?.noteText,"",orderId.toString(),transactionType.toString(),notePicWindow?.reportCode)
                        } else {
                            uploadSelectedPhotos()
                        }
                    }
                }
            }
        })
        notePicWindow?.showPopupWindow()
    }


    /**
     * The compression subscription is disposed before the base class tears down, and the bus
     * registration is removed afterwards.
     */
    override fun onDestroy() {
        compressDisposable?.dispose()
        super.onDestroy()
        eventBus?.unregister(this)
    }

    /**
     * Any ReceiveBean reloads the details; its contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: ReceiveBean) {
        loadOrderDetails()
    }

    /**
     * Only events carrying extra 7, the value this page passes when it opens the biometric screen,
     * resubmit the verification, this time with the event attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSecurityResult) {
        val extra = event.extra
        if(extra != null && extra == 7) {
            orderBean?.order_id?.let { orderId ->
                presenter.submitSecurityVerify(orderId,event)
            }
        }
    }

    /**
     * Asks for confirmation before calling loadCollectConfirm. Nothing is sent while the order id
     * is unknown, and any error while building the dialog is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: CeaseBean) {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.remind_text, null)
            val dialog = CustomDialog2.Builder(this)
                .setCustomView(view)
                .setPositiveButton(
                    getString(R.string.request_order_success_t14)
                ) { dialog, _ ->
                    dialog?.dismiss()
                    val orderId = orderBean?.order_id
                    orderId?.let { orderId ->
                        presenter.loadCollectConfirm(orderId)
                    }
                }
                .setNegativeButton(
                    getString(R.string.button_text_cancel)
                ) { dialog, _ -> dialog?.dismiss() }
                .create()
            val dialogWindow = dialog.window
            dialogWindow?.decorView?.setPadding(BankUtil.dpToPx(this, 15f),0,BankUtil.dpToPx(this, 15f),0)
            val lp = dialogWindow?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = lp
            val textView = view.findViewById<TextView>(R.id.center_text)
            textView.text = getString(R.string.request_order_success_t15)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirming calls loadOrderResult for the current order. The prompt is friends_1_20 when
     * orderType is 0 and friends_1_15 otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: RequestAllReceive) {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.remind_text, null)
            val dialog = CustomDialog2.Builder(this)
                .setCustomView(view)
                .setPositiveButton(
                    getString(R.string.btn_yes)
                ) { dialog, _ ->
                    dialog?.dismiss()
                    val orderId = orderBean?.order_id
                    orderId?.let { orderId ->
                        presenter.loadOrderResult(orderId)
                    }
                }
                .setNegativeButton(
                    getString(R.string.btn_no)
                ) { dialog, _ -> dialog?.dismiss() }
                .create()
            val dialogWindow = dialog.window
            dialogWindow?.decorView?.setPadding(BankUtil.dpToPx(this, 15f),0,BankUtil.dpToPx(this, 15f),0)
            val lp = dialogWindow?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = lp
            if (orderType == 0) {
                view.findViewById<TextView>(R.id.center_text).text =
                    getString(R.string.friends_1_20)
            } else {
                view.findViewById<TextView>(R.id.center_text).text = getString(R.string.friends_1_15)
            }

            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares the current share text through the system chooser. It does nothing before details
     * arrive or when the text is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareLink) {
        if(orderBean != null) {
            if(!TextUtils.isEmpty(orderBean?.share_content)) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, orderBean?.share_content)
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, ""))
            }
        }
    }

    /**
     * Uses the same confirmation dialog as the other events, with request_order_block3 as its
     * text. Confirming calls loadOrderDetail for the current order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BlockBean) {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.remind_text, null)
            val dialog = CustomDialog2.Builder(this)
                .setCustomView(view)
                .setPositiveButton(
                    getString(R.string.btn_yes)
                ) { dialog, _ ->
                    dialog?.dismiss()
                    val orderId = orderBean?.order_id
                    orderId?.let { orderId ->
                        presenter.loadOrderDetail(orderId)
                    }
                }
                .setNegativeButton(
                    getString(R.string.btn_no)
                ) { dialog, _ -> dialog?.dismiss() }
                .create()
            val dialogWindow = dialog.window
            dialogWindow?.decorView?.setPadding(BankUtil.dpToPx(this, 15f),0,BankUtil.dpToPx(this, 15f),0)
            val lp = dialogWindow?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = lp
            view.findViewById<TextView>(R.id.center_text).text =
                getString(R.string.request_order_block3)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A titled dialog with a message instead of the custom text view. Confirming calls
     * loadOrderStatus for the current order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: RejectBean) {
        try {
            val dialog = CustomDialog2.Builder(this)
                .setTitle(getString(R.string.aa_create_24))
                .setMessage(
                    getString(R.string.aa_create_25)
                )
                .setPositiveButton(
                    getString(R.string.aa_create_26)
                ) { dialog, _ ->
                    dialog?.dismiss()
                    val orderId = orderBean?.order_id
                    orderId?.let { orderId ->
                        presenter.loadOrderStatus(orderId)
                    }
                }
                .setNegativeButton(
                    getString(R.string.aa_create_27)
                ) { dialog, _ -> dialog?.dismiss() }
                .create()
            val dialogWindow = dialog.window
            dialogWindow?.decorView?.setPadding(BankUtil.dpToPx(this, 15f),0,BankUtil.dpToPx(this, 15f),0)
            val lp = dialogWindow?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = lp
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the Play review manager for review info and launches the flow only when that request
     * succeeds. The flow's completion is ignored because it does not report whether a review was
     * shown.
     */
    private fun requestAppReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo: ReviewInfo = it.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {

                }
            }
        }
    }

    companion object
}
