/*
 * Shows the detail screen of one order, opened by route with an order id and type, and renders the
 * presenter's link-order response into a scaling header plus a list of grouped rows built by feed
 * type. Tapping a row dispatches on its href: to a category picker, a note editor with up to three
 * photos, an issue report, copy or dial actions, a pay or close-order dialog, or another route.
 * Edits go out through the presenter, with photos first compressed on an RxJava pipeline and
 * uploaded, and each result comes back through a view callback that usually reloads the detail.
 * Fields such as classifyId, notePhotos, pendingNote, savedNote and fileIds are refreshed on every
 * render and read later by the popups' dismiss handlers, so a popup always compares against the
 * last loaded state. The needReload and payPending flags make onResume reload the detail or query
 * the payment after the user returns from another screen or an external pay page.
 */
package com.lanlaren.app.ui.request

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.ActivityRequestOrderNewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.account.TransferClassifyBean
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.request.CloseOrderResult
import com.lanlaren.app.model.request.CloseOrderResult2
import com.lanlaren.app.model.request.LinkOrderGroup
import com.lanlaren.app.model.request.LinkOrderItem
import com.lanlaren.app.model.request.LinkOrderResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.Photo
import com.lanlaren.app.ui.home.TransactionsType
import com.lanlaren.app.ui.payment.AddNotePicWindow
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BitmapUtils
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.ImageUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.HeaderScaleScrollView
import com.lanlaren.app.widget.TransferClassifyPopupWindow
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import razerdp.basepopup.BasePopupWindow

@Route(path = "/app/transactions_details_new")
class TransOrderNewActivity :
    BasePresenterActivity<TransOrderNewActivityPresenter>(),
    TransOrderNewActivityView {

    /**
     * Holds the most recent compression pipeline, from either the note or the report upload; a
     * later upload replaces the reference, and onDestroy disposes whichever one is stored.
     */
    private var compressDisposable: Disposable? = null
    
    /**
     * Id of the order on screen; an empty value makes onCreate finish before any request is made,
     * and every presenter call later passes it.
     */
    @JvmField
    @Autowired(name = "oid")
    var orderId: String? = ""

    /**
     * Order type sent with every detail, classify and note request; showLinkResult overwrites it
     * with the type returned by the server, so later requests use that value.
     */
    @JvmField
    @Autowired(name = "type")
    var orderType = 0

    /**
     * Id returned by the pay request; onResume queries this order while payPending is set.
     */
    private var payOrderId = ""
    /**
     * Set once a payment result arrives and cleared only when a queried status is something other
     * than "not_pay", so every onResume in between queries the order again.
     */
    private var payPending = false
    /**
     * Set before routing to another screen and after a finished payment, so the next onResume
     * reloads the detail exactly once.
     */
    private var needReload = false

    /**
     * Category list from the presenter; the category popup is built from it on first use.
     */
    private var classifies: ArrayList<TransferClassifyBean>? = null
    /**
     * Category of the current order, taken from each render and from a successful category submit;
     * used to preselect the popup and to skip resubmitting an unchanged choice.
     */
    var classifyId: String? = ""
    var classifyPopup: TransferClassifyPopupWindow? = null
    /**
     * Both note and report popups are sized to the full window width and 90% of its height in
     * onCreate and resized on configuration changes.
     */
    var noteWindow: AddNotePicWindow? = null
    var reportWindow: AddNotePicWindow? = null
    lateinit var viewBinding: ActivityRequestOrderNewBinding

    /**
     * Counts the note photos still waiting for their download: set to the number of file ids in
     * addGroupItems and decremented once per response in showImage.
     */
    var photoCount = 0
    /**
     * Photos of the order's note, rebuilt from file ids on every render; showImage fills in their
     * local uri and path once each download is saved.
     */
    var notePhotos = ArrayList<Photo>()
    /**
     * Selected note photos that already have a server file id; refilled by uploadNotePhotos and
     * joined by getUploadedFileIds into the id list sent with the update.
     */
    private var remotePhotos = ArrayList<Photo>()
    /**
     * Note text handed to the note popup when it opens; set from the rendered remark and from
     * showOrderUpdated.
     */
    private var pendingNote: String? = ""
    /**
     * Last remark from the server, compared with the popup text on dismiss to decide whether the
     * note changed.
     */
    var savedNote: String? = ""
    /**
     * Pipe-separated file ids of the rendered note, e.g. "a|b"; compared with the popup's selected
     * photos to detect a change of attachments.
     */
    var fileIds: String? = ""
    private var yinLianDialog: CustomDialog2? = null

    /**
     * Builds the screen, sizes the header to the status bar, creates the two note popups, starts
     * the category and detail requests, and wires the header scaling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        statusBarEnabled = false
        super.onCreate(savedInstanceState)

        viewBinding = ActivityRequestOrderNewBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        setContentView(viewBinding.root)

        // The scroll view draws under a translucent status bar; dark status bar icons are used
        // only outside the night theme.
        StatusBarUtil.setTranslucentForView(this, viewBinding.scrollView)
        if (!isNightTheme) {
            StatusBarUtil.setLightMode(this)
        }
        fitBottomNavigationBarAndroid15(content!!)

        // The top spacer is exactly one status bar tall, and the error layout is pushed down by
        // the same amount so messages are not hidden under the bar.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            StatusBarUtil.getStatusBarHeight(this)
        )
        viewBinding.topLayout.setLayoutParams(params)

        val params2 = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params2.topMargin = StatusBarUtil.getStatusBarHeight(this)
        viewBinding.errorLayout.setLayoutParams(params2)

        // Without an order id there is nothing to load, so the screen closes here, after the
        // layout is set but before popups and requests are created.
        if (TextUtils.isEmpty(orderId)) {
            finish()
            return
        }

        // The background image may grow up to the full window size when the header is pulled and
        // scaled.
        viewBinding.imgBg.setMaxWidth(WindowUtils.getWindowWidth(this))
        viewBinding.imgBg.setMaxHeight(WindowUtils.getWindowHeight(this))

        val w = WindowUtils.getWindowWidth(this)
        // Height is 90% of the window by integer division, e.g. a 2000 px window gives 2000 - 200
        // = 1800 px.
        val h = WindowUtils.getWindowHeight(this) - WindowUtils.getWindowHeight(this) / 10
        // The note popup keeps up to three photos; the report popup is created with an empty note,
        // an empty photo list, the same limit and a final flag set to true.
        noteWindow = AddNotePicWindow(this, w, h, 3)
        reportWindow = AddNotePicWindow(
            this,
            w,
            h,
            "",
            ArrayList(),
            3,
            true
        )

        // Category list and order detail are requested together; their results arrive in
        // showClassify and showLinkResult.
        presenter.loadClassify(false)
        loadOrderDetail()

        // Close button and status label start hidden; showLinkResult shows the status label only
        // when the server sends a status text.
        viewBinding.closeOrder.visibility = View.GONE
        viewBinding.orderState.visibility = View.GONE

        viewBinding.backImg.setOnClickListener(this)
        viewBinding.backImg.setOnClickListener(this)

        // Called as the header scales: percent is the collapse fraction, height and top describe
        // the scaled image, and all derived positions are recomputed on each call.
        viewBinding.scrollView.setOnImageHeightChange(object :
            HeaderScaleScrollView.OnImageHeightChange {
            override fun onHeightChanged(
                percent: Double,
                height: Int,
                top: Int
            ) {
                try {
                    // The helper's hex text for percent * 255 is put before "FFFFFF", so when it
                    // is two digits parseColor reads it as the alpha of white in #AARRGGBB form;
                    // e.g. percent 0.5 gives 127, a half-opaque white. A parse failure is only
                    // printed by the catch below.
                    viewBinding.scrollView.setBackgroundColor(Color.parseColor("#" + BankUtil.toHexUpper(
                        (percent * 255).toInt()
                    ) + "FFFFFF"))
                    viewBinding.topLayout.setBackgroundColor(Color.parseColor("#" + BankUtil.toHexUpper(
                        (percent * 255).toInt()
                    ) + "FFFFFF"))
                    val linkParam = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    // The link area starts 113 dp down plus half the current image height, so it
                    // follows the image as it shrinks.
                    linkParam.topMargin = BankUtil.dpToPx(
                        this@TransOrderNewActivity,
                        113f
                    ) + height / 2
                    viewBinding.linkTop.setLayoutParams(linkParam)

                    val titleParam = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The amount text sits below the image's centre: its top plus half its height
                    // plus 23 dp.
                    titleParam.topMargin = top + height / 2 + BankUtil.dpToPx(
                        this@TransOrderNewActivity,
                        23f
                    )
                    titleParam.gravity = Gravity.CENTER_HORIZONTAL
                    viewBinding.amountPay.setLayoutParams(titleParam)

                    // At 98% collapsed or more the solid header and the compact title row take
                    // over; below that the header is transparent and the compact row is hidden.
                    if (percent >= 0.98) {
                        viewBinding.headerBg.setBackgroundColor(
                            resources.getColor(
                                R.color.color_white
                            )
                        )
                        viewBinding.topHeaderLayout.setVisibility(View.VISIBLE)
                    } else {
                        viewBinding.headerBg.setBackgroundColor(
                            resources.getColor(
                                R.color.color_transpant
                            )
                        )
                        viewBinding.topHeaderLayout.setVisibility(View.GONE)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        // Passes the header text, the avatar and five dp sizes to the scroll view; the last, 113
        // dp, is the same base offset used for linkTop above.
        viewBinding.scrollView.setViews(
            viewBinding.headerView,
            viewBinding.avatar,
            BankUtil.dpToPx(
                this,
                31f
            ),
            BankUtil.dpToPx(
                this,
                29f
            ),
            BankUtil.dpToPx(
                this,
                52f
            ),
            BankUtil.dpToPx(
                this,
                32f
            ),
            BankUtil.dpToPx(
                this,
                113f
            )
        )
    }

    /**
     * Every reload goes through here: the presenter answers with showLinkResult, which rebuilds
     * all rows from scratch.
     */
    fun loadOrderDetail() {
        presenter.linkOrder(orderType, orderId.toString())
    }

    /**
     * Keeps the list only when the whole chain of response, data and classifies is present; when
     * noDetail is true the picker opens right away with the new list.
     */
    override fun showClassify(transferClassify: TransferClassify?, noDetail: Boolean) {
        if (transferClassify != null && transferClassify.data != null && transferClassify.data.classifies != null) {
            classifies = transferClassify.data.classifies
            if (noDetail) {
                showClassifyPopup()
            }
        }
    }

    /**
     * Opens the category picker, preselects the current category, and on dismiss submits the
     * choice if it differs from classifyId.
     */
    private fun showClassifyPopup() {
        // The popup is built once with the list available at that time and is reused afterwards.
        if (classifyPopup == null) {
            classifyPopup = TransferClassifyPopupWindow(this, classifies)
        }
        // Preselects the entry whose id equals classifyId; when none matches, no initial index is
        // set.
        classifies?.let { items ->
            for (i in items.indices) {
                if (items[i].id.equals(classifyId)) {
                    classifyPopup?.setInitialIndex(i)
                    break
                }
            }
        }
        // A new dismiss listener replaces the previous one each time the picker opens.
        classifyPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onBeforeDismiss(): Boolean {
                return super.onBeforeDismiss()
            }

            override fun onDismissAnimationStart() {
                super.onDismissAnimationStart()
            }

            // No picked item sends an empty category, which clears it; a picked item is sent only
            // if its id differs from classifyId, so reselecting the current category makes no
            // request. Both paths need a non-empty orderId.
            override fun onDismiss() {
                classifyPopup?.let { popup ->
                    if (popup.pendingItem == null) {
                        if (!TextUtils.isEmpty(this@TransOrderNewActivity.orderId)) {
                            this@TransOrderNewActivity.presenter
                                .submitClassify(
                                    this@TransOrderNewActivity.orderId!!,
                                    "",
                                    orderType
                                )
                            return
                        }
                    } else if (!popup.pendingItem.id.equals(classifyId) && !TextUtils.isEmpty(
                            this@TransOrderNewActivity.orderId
                        )
                    ) {
                        this@TransOrderNewActivity.presenter
                            .submitClassify(
                                this@TransOrderNewActivity.orderId!!,
                                popup.pendingItem.id,
                                orderType
                            )
                    }
                }
            }
        })
        // The popup is shown after the listener is set so that this opening's dismiss is handled
        // by it.
        classifyPopup?.showPopupWindow()
    }

    /**
     * Stores the submitted category at once, before the reload confirms it, so a reopened picker
     * preselects it.
     */
    override fun showClassifyResult(response: BaseResult?, classify: String) {
        classifyId = classify
        loadOrderDetail()
    }

    /**
     * Renders the order: header texts and icons, background, amount, then one view per feed group.
     * Any exception, including a bad color in a row, is printed and stops the rest of the
     * rendering.
     */
    override fun showLinkResult(linkOrderResult: LinkOrderResult?) {
        try {
            if (linkOrderResult != null) {
                val data = linkOrderResult.data
                if (data != null) {
                    val overview = data.info
                    // Category, status and type are read from the overview on every render, so
                    // later popups and requests act on the server's current state.
                    classifyId=overview.classify
                    viewBinding.headerView.text = overview.title
                    viewBinding.headerViewSmall.text = overview.title
                    if (!TextUtils.isEmpty(overview.status_des)) {
                        viewBinding.orderState.visibility = View.VISIBLE
                        viewBinding.orderState.text = overview.status_des
                    } else {
                        viewBinding.orderState.visibility = View.GONE
                    }
                    
                    // The same icon goes to the large avatar and to the compact header shown when
                    // the scroll view is collapsed.
                    TransactionsType.loadIcon(
                        this@TransOrderNewActivity,
                        overview.icon_name,
                        viewBinding.avatar,
                        overview.icon,
                        overview.direct
                    )
                    TransactionsType.loadIcon(
                        this@TransOrderNewActivity,
                        overview.icon_name,
                        viewBinding.avatarSmall,
                        overview.icon,
                        overview.direct
                    )
                    // A background url wins; only without it is the icon drawn as a background,
                    // rotated by -30 degrees, with the cover view shown over it.
                    if (!TextUtils.isEmpty(overview.background)) {
                        requestManager?.load(overview.background)?.into(viewBinding.imgBg)
                        viewBinding.imgBgCover.visibility = View.GONE
                    } else if (!TextUtils.isEmpty(overview.icon)) {
                        try {
                            requestManager?.load(overview.icon)?.apply(
                                RequestOptions.bitmapTransform(
                                    RotateTransformation(
                                        this@TransOrderNewActivity,
                                        -30f
                                    )
                                )
                            )?.into(viewBinding.imgBg)
                            viewBinding.imgBgCover.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    
                    orderType = overview.type
                    viewBinding.amountPay.text = overview.amount_des

                    // A rate value of 1 in the response asks for an in-app review on this render.
                    if (overview.rate == 1) {
                        requestReview()
                    }

                    // All groups are removed first, so each reload fully replaces the rows instead
                    // of appending.
                    viewBinding.orderItem.removeAllViews()
                    if (!CollectionUtils.isNullOrEmpty(data.feeds)) {
                        for (group in data.feeds) {
                            // Each group gets its own inflated container; group_type 1 uses the
                            // plain layout, 2 the collapsible one, and any other type is added
                            // with its layouts left as inflated and no rows filled.
                            val groupView = LayoutInflater.from(this)
                                .inflate(R.layout.layout_trans_item, null)
                            var parentItem =
                                groupView.findViewById<View>(R.id.group_layout) as LinearLayout
                            var expandGroup =
                                groupView.findViewById<View>(R.id.group_layout2) as LinearLayout
                            val innerLayout =
                                groupView.findViewById<View>(R.id.group_layout2_inner) as LinearLayout
                            val expandLayout =
                                groupView.findViewById<View>(R.id.group_layout2_expend) as LinearLayout
                            val moreText =
                                groupView.findViewById<View>(R.id.group_layout2_expend_more_text) as TextView
                            val moreImg =
                                groupView.findViewById<View>(R.id.group_layout2_expend_more_img) as ImageView
                            if (group.group_type == 1) {
                                parentItem.visibility = View.VISIBLE
                                expandGroup.visibility = View.GONE
                                addGroupItems(
                                    group,
                                    parentItem
                                )
                            } else if (group.group_type == 2) {
                                parentItem.visibility = View.GONE
                                expandGroup.visibility = View.VISIBLE
                                // Rows of a collapsible group go into the inner layout and it
                                // starts collapsed, so with five rows only the first two show and
                                // the expander reads "more".
                                addGroupItems(
                                    group,
                                    innerLayout
                                )
                                setGroupExpanded(
                                    innerLayout,
                                    true,
                                    expandLayout,
                                    moreText,
                                    moreImg
                                )
                                // The expander's tag, written by setGroupExpanded, records the
                                // state: 0 means collapsed, so a tap expands; 1 means expanded, so
                                // a tap collapses.
                                expandLayout.setOnClickListener(
                                    object : android.view.View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            if (!BankUtil.isDoubleClick()) {
                                                val v1 = expandLayout.getTag(R.id.group_layout2_expend) as Int
                                                if (v1 == 0) {
                                                    setGroupExpanded(
                                                        innerLayout,
                                                        false,
                                                        expandLayout,
                                                        moreText,
                                                        moreImg
                                                    )
                                                } else {
                                                    setGroupExpanded(
                                                        innerLayout,
                                                        true,
                                                        expandLayout,
                                                        moreText,
                                                        moreImg
                                                    )
                                                }
                                            }
                                        }
                                    })
                            }
                            // Groups are added in the order of data.feeds.
                            viewBinding.orderItem.addView(groupView)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates one row view per item of the group into parent, chosen by feed_type; items with an
     * unknown type or null data are skipped.
     */
    fun addGroupItems(
        data: LinkOrderGroup,
        parent: LinearLayout
    ) {
        for (index in data.group_items) {
            when (index.feed_type) {
                "style_note" -> {
                    // The note row: besides drawing, it resets the shared note state (pendingNote,
                    // savedNote, fileIds, notePhotos, photoCount) read later by the note popup and
                    // showImage.
                    if (index.data != null) {
                        pendingNote = index.data.remark
                        // The popup gets the remark here, before notePhotos is rebuilt below;
                        // showImage passes it the finished photo list once the downloads are
                        // counted down.
                        noteWindow?.setNoteAndPhotos(
                            pendingNote,
                            notePhotos
                        )
                        val view = LayoutInflater.from(this)
                            .inflate(R.layout.item_t_style_tnote, null)
                        val titleView =
                            view.findViewById<View>(R.id.title_note) as TextView
                        titleView.text = index.data.title
                        // The edit icon and its text are shown only when the item has an icon name
                        // or an icon.
                        if (TextUtils.isEmpty(index.data.value_icon_name) && TextUtils.isEmpty(index.data.value_icon)) {
                            view.findViewById<ImageView>(R.id.note_e_image).visibility = View.GONE
                            view.findViewById<TextView>(R.id.note_2).visibility = View.GONE
                        } else {
                            view.findViewById<ImageView>(R.id.note_e_image).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.note_2).visibility = View.VISIBLE
                            TransactionsType.loadIcon(
                                this,
                                index.data.value_icon_name,
                                view.findViewById<View>(R.id.note_e_image) as ImageView,
                                index.data.value_icon,
                                -1
                            )
                        }
                        val noteView =
                            view.findViewById<View>(R.id.note) as TextView
                        view.findViewById<View>(R.id.note_layout).visibility = View.VISIBLE
                        savedNote = index.data.remark
                        if (!TextUtils.isEmpty(index.data.remark)) {
                            noteView.visibility = View.VISIBLE
                            noteView.text = index.data.remark
                        } else {
                            noteView.visibility = View.GONE
                        }
                        // The list is cleared on every render so photos of an earlier render do
                        // not stay.
                        notePhotos.clear()
                        fileIds = index.data.file_ids
                        if (!TextUtils.isEmpty(index.data.file_ids)) {
                            view.findViewById<View>(R.id.note_img_layout).visibility =
                                View.VISIBLE
                            // Ids are pipe-separated, e.g. "a|b|c" gives three entries; only the
                            // first three are drawn, into tv1, tv2 and tv3.
                            val split: List<String> = index.data.file_ids.split("|")
                            photoCount = split.size
                            if (photoCount > 0) {
                                notePhotos.add(
                                    Photo(
                                        split[0], null, "", 0, 0, 0, 0, 0, 0, null
                                    )
                                )
                                // The presenter downloads the file and answers in showImage with
                                // the same id and this target ImageView.
                                presenter.loadImage(
                                    split[0],
                                    view.findViewById<View>(R.id.tv1) as ImageView
                                )
                            }
                            if (1 < photoCount) {
                                notePhotos.add(
                                    Photo(
                                        split[1], null, "", 0, 0, 0, 0, 0, 0, null
                                    )
                                )
                                presenter.loadImage(
                                    split[1],
                                    view.findViewById<View>(R.id.tv2) as ImageView
                                )
                            }
                            if (2 < photoCount) {
                                notePhotos.add(
                                    Photo(
                                        split[2], null, "", 0, 0, 0, 0, 0, 0, null
                                    )
                                )
                                presenter.loadImage(
                                    split[2],
                                    view.findViewById<View>(R.id.tv3) as ImageView
                                )
                            }
                        } else {
                            view.findViewById<View>(R.id.note_img_layout).visibility = View.GONE
                        }
                        // The label shows one string when the note has neither remark nor files
                        // and the edit string otherwise.
                        if (TextUtils.isEmpty(index.data.remark) && TextUtils.isEmpty(
                                index.data.file_ids
                            )
                        ) {
                            view.findViewById<TextView>(R.id.note_2)
                                .setText(R.string.aa_2_2_n)
                        } else {
                            view.findViewById<TextView>(R.id.note_2)
                                .setText(R.string.request_app_note_edit)
                        }
                        // For the note row only the add_note view reacts to taps, and only when
                        // the server marks it clickable.
                        if (index.data.clickable == 1) {
                            view.findViewById<View>(R.id.add_note)
                                .setOnClickListener(object : android.view.View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        if (!BankUtil.isDoubleClick()) {
                                            handleItemClick(index)
                                        }
                                    }
                                })
                        }
                        parent.addView(view)
                    }
                }
                "style_kv" -> {
                    // Key-value row: title on the left, value on the right.
                    if (index.data != null) {
                        val view = LayoutInflater.from(this)
                            .inflate(R.layout.item_t_style_kv, null)
                        val leftText =
                            view.findViewById<View>(R.id.left_text) as TextView
                        leftText.text = index.data.title
                        val rightText =
                            view.findViewById<View>(R.id.right_text) as TextView
                        rightText.text = index.data.value
                        // toColorInt throws on a color string it cannot parse; that exception is
                        // caught in showLinkResult and ends the rendering of all later rows.
                        if (!TextUtils.isEmpty(index.data.value_color)) {
                            rightText.setTextColor(index.data.value_color.toColorInt())
                        }
                        if (!TextUtils.isEmpty(index.data.value_color)) {
                            rightText.setTextColor(index.data.value_color.toColorInt())
                        }
                        // Rows react to taps only when clickable is 1; the tap is routed by the
                        // item's href in handleItemClick.
                        if (index.data.clickable == 1) {
                            view.setOnClickListener(object :
                                android.view.View.OnClickListener {
                                override fun onClick(v: View?) {
                                    if (!BankUtil.isDoubleClick()) {
                                        handleItemClick(index)
                                    }
                                }
                            })
                        }
                        parent.addView(view)
                    }
                }
                "style_1" -> {
                    // Same as the key-value row plus an icon next to the value.
                    if (index.data != null) {
                        val view = LayoutInflater.from(this)
                            .inflate(R.layout.item_t_style_1, null)
                        val leftText =
                            view.findViewById<View>(R.id.left_text) as TextView
                        leftText.text = index.data.title
                        val rightText =
                            view.findViewById<View>(R.id.right_text) as TextView
                        rightText.text = index.data.value
                        if (!TextUtils.isEmpty(index.data.value_color)) {
                            rightText.setTextColor(index.data.value_color.toColorInt())
                        }
                        TransactionsType.loadIcon(
                            this,
                            index.data.value_icon_name,
                            view.findViewById<View>(R.id.right_icon) as ImageView,
                            index.data.value_icon,
                            -1
                        )
                        if (index.data.clickable == 1) {
                            view.setOnClickListener(object :
                                android.view.View.OnClickListener {
                                override fun onClick(v: View?) {
                                    if (!BankUtil.isDoubleClick()) {
                                        handleItemClick(index)
                                    }
                                }
                            })
                        }
                        parent.addView(view)
                    }
                }
                "style_2" -> {
                    // Same fields as style_1 but drawn with the style_2 layout.
                    if (index.data != null) {
                        val view = LayoutInflater.from(this)
                            .inflate(R.layout.item_t_style_2, null)
                        val leftText =
                            view.findViewById<View>(R.id.left_text) as TextView
                        leftText.text = index.data.title
                        val rightText =
                            view.findViewById<View>(R.id.right_text) as TextView
                        rightText.text = index.data.value
                        if (!TextUtils.isEmpty(index.data.value_color)) {
                            rightText.setTextColor(index.data.value_color.toColorInt())
                        }
                        TransactionsType.loadIcon(
                            this,
                            index.data.value_icon_name,
                            view.findViewById<View>(R.id.right_icon) as ImageView,
                            index.data.value_icon,
                            -1
                        )
                        if (index.data.clickable == 1) {
                            view.setOnClickListener(object :
                                android.view.View.OnClickListener {
                                override fun onClick(v: View?) {
                                    if (!BankUtil.isDoubleClick()) {
                                        handleItemClick(index)
                                    }
                                }
                            })
                        }
                        parent.addView(view)
                    }
                }
                "style_transfer_note" -> {
                    // Transfer note row: shows title, optional icon and remark, and loads up to
                    // three server images directly by url.
                    if (index.data != null) {
                        val view = LayoutInflater.from(this)
                            .inflate(R.layout.item_t_style_tnote, null)
                        val titleView =
                            view.findViewById<View>(R.id.title_note) as TextView
                        titleView.visibility = View.VISIBLE
                        titleView.text = index.data.title
                        if (TextUtils.isEmpty(index.data.value_icon_name) && TextUtils.isEmpty(
                                index.data.value_icon
                            )
                        ) {
                            view.findViewById<View>(R.id.note_e_image).visibility = View.GONE
                        } else {
                            view.findViewById<View>(R.id.note_e_image).visibility = View.VISIBLE
                            TransactionsType.loadIcon(
                                this,
                                index.data.value_icon_name,
                                view.findViewById<View>(R.id.note_e_image) as ImageView,
                                index.data.value_icon,
                                -1
                            )
                        }
                        view.findViewById<View>(R.id.note_layout).visibility = View.VISIBLE
                        val noteView =
                            view.findViewById<View>(R.id.note) as TextView
                        if (!TextUtils.isEmpty(index.data.remark)) {
                            noteView.visibility = View.VISIBLE
                            noteView.text = index.data.remark
                        } else {
                            noteView.visibility = View.GONE
                        }
                        // The transfer note's photos are server files shown by url. They are
                        // previewed by index in urls and counted in a local photoCount; notePhotos
                        // and the photoCount field belong to the note row and are left untouched.
                        if (!TextUtils.isEmpty(index.data.file_ids)) {
                            view.findViewById<View>(R.id.note_img_layout).visibility =
                                View.VISIBLE
                            val split: List<String> =
                                index.data.file_ids.split("|")
                            val photoCount = split.size
                            // Each click handler copies urls when tapped, so by then the list
                            // holds every url added for this row, and the index opens the tapped
                            // image.
                            val urls: MutableList<String> = ArrayList()
                            if (photoCount > 0) {
                                // The download url is built from the file id and the user id; a
                                // missing user center passes null.
                                val url = BankUtil.getDownloadUrl(split[0], userCenter?.uid)
                                urls.add(url)
                                requestManager?.load(url)?.centerCrop()
                                    ?.transform(
                                        CenterCrop(),
                                        GlideRoundTransform(10)
                                    )
                                    ?.placeholder(R.drawable.pop_img_placeholder)
                                    ?.error(R.drawable.pop_img_placeholder)
                                    ?.into(view.findViewById<View>(R.id.tv1) as ImageView)
                                view.findViewById<View>(R.id.tv1)
                                    .setOnClickListener(object :
                                        android.view.View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            if (!BankUtil.isDoubleClick()) {
                                                try {
                                                    // Any failure while opening the preview is ignored.
                                                    RouterUtils.instance.openImagePreview(
                                                        ArrayList(urls),
                                                        0
                                                    )
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }
                                    })
                            }
                            if (1 < photoCount) {
                                val url = BankUtil.getDownloadUrl(split[1], userCenter?.uid)
                                urls.add(url)
                                requestManager?.load(url)?.centerCrop()
                                    ?.transform(
                                        CenterCrop(),
                                        GlideRoundTransform(10)
                                    )
                                    ?.placeholder(R.drawable.pop_img_placeholder)
                                    ?.error(R.drawable.pop_img_placeholder)
                                    ?.into(view.findViewById<View>(R.id.tv2) as ImageView)
                                view.findViewById<View>(R.id.tv2)
                                    .setOnClickListener(object :
                                        android.view.View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            if (!BankUtil.isDoubleClick()) {
                                                try {
                                                    RouterUtils.instance.openImagePreview(
                                                        ArrayList(urls),
                                                        1
                                                    )
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }
                                    })
                            }
                            if (2 < photoCount) {
                                val url = BankUtil.getDownloadUrl(split[2], userCenter?.uid)
                                urls.add(url)
                                requestManager?.load(url)?.centerCrop()
                                    ?.transform(
                                        CenterCrop(),
                                        GlideRoundTransform(10)
                                    )
                                    ?.placeholder(R.drawable.pop_img_placeholder)
                                    ?.error(R.drawable.pop_img_placeholder)
                                    ?.into(view.findViewById<View>(R.id.tv3) as ImageView)
                                view.findViewById<View>(R.id.tv3)
                                    .setOnClickListener(object :
                                        android.view.View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            if (BankUtil.isDoubleClick()) {
                                                return
                                            }
                                            try {
                                                RouterUtils.instance.openImagePreview(
                                                    ArrayList(urls),
                                                    2
                                                )
                                            } catch (e: Exception) {
                                            }
                                        }
                                    })
                            }
                        } else {
                            view.findViewById<View>(R.id.note_img_layout).visibility = View.GONE
                        }
                        // Same label choice as the note row: one string when both remark and files
                        // are empty, the edit string otherwise.
                        if (TextUtils.isEmpty(index.data.remark) && TextUtils.isEmpty(
                                index.data.file_ids
                            )
                        ) {
                            view.findViewById<TextView>(R.id.note_2)
                                .setText(R.string.aa_2_2_n)
                        } else {
                            view.findViewById<TextView>(R.id.note_2)
                                .setText(R.string.request_app_note_edit)
                        }
                        // Here the whole row, not just the add_note view, reacts to taps when
                        // clickable.
                        if (index.data.clickable == 1) {
                            view.setOnClickListener(object :
                                android.view.View.OnClickListener {
                                override fun onClick(v: View?) {
                                    if (!BankUtil.isDoubleClick()) {
                                        handleItemClick(index)
                                    }
                                }
                            })
                        }
                        parent.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Shows the first two rows with a "more" text and down arrow when the second argument is true,
     * or all rows with an up arrow when false; the expander shows only when there are more than
     * two rows.
     */
    private fun setGroupExpanded(
        group_layout2_inner: LinearLayout,
        boolean: Boolean,
        group_layout2_expend: LinearLayout,
        group_layout2_expend_more_text: TextView,
        group_layout2_expend_more_img: ImageView
    ) {
        if (boolean) {
            // collapsed: only the first two rows stay visible
            val last = group_layout2_inner.childCount - 1
            // With no children, last is -1 and the loop is skipped; otherwise it visits indices 0
            // to last.
            if (last >= 0) {
                var child = 0
                while (true) {
                    // Indices 0 and 1 stay visible and every later row is hidden, e.g. five rows
                    // leave rows 2, 3 and 4 gone.
                    if (child > 1) {
                        group_layout2_inner.getChildAt(child).visibility = View.GONE
                    } else {
                        group_layout2_inner.getChildAt(child).visibility = View.VISIBLE
                    }
                    if (child == last) {
                        break
                    }
                    child += 1
                }
            }
            // With two rows or fewer nothing is hidden, so the expander is removed.
            if (group_layout2_inner.childCount > 2) {
                group_layout2_expend.visibility = View.VISIBLE
                group_layout2_expend_more_text.visibility = View.VISIBLE
                group_layout2_expend_more_img.setImageResource(R.drawable.trans_r_arrow_down)
                // Tag 0 marks the collapsed state for the expander's click handler.
                group_layout2_expend.setTag(R.id.group_layout2_expend, 0)
                return
            }
            group_layout2_expend.visibility = View.GONE
            return
        }
        // Expanded: every row is made visible, with the same empty-group guard as above.
        val last = group_layout2_inner.childCount - 1
        if (last >= 0) {
            var child = 0
            while (true) {
                group_layout2_inner.getChildAt(child).visibility = View.VISIBLE
                if (child == last) {
                    break
                } else {
                    child += 1
                }
            }
        }
        if (group_layout2_inner.childCount > 2) {
            group_layout2_expend.visibility = View.VISIBLE
            group_layout2_expend_more_text.visibility = View.GONE
            group_layout2_expend_more_img.setImageResource(R.drawable.trans_r_arrow_up)
            // Tag 1 marks the expanded state, so the next tap collapses the group.
            group_layout2_expend.setTag(R.id.group_layout2_expend, 1)
        } else {
            group_layout2_expend.visibility = View.GONE
        }
    }

    /**
     * Dispatches a tapped row by the first path fragment its value_href contains, checked in this
     * order and matching case; hrefs matching none are routed as links.
     */
    fun handleItemClick(transItem: LinkOrderItem) {
        if (transItem.data != null && transItem.data.value_href != null) {
            val url = transItem.data.value_href
            if (url.contains("/app/transaction_report_issue", false)) {
                showReportIssuePopup()
            } else if (url.contains("/app/transactions_category_edit", false)) {
                showClassifyPopup()
            } else if (url.contains("/app/transactions_note_edit", false)) {
                showNoteEditPopup()
            } else if (url.contains("/app/copy", false)) {
                // A copy href carries the text in its "str" query parameter, e.g.
                // ".../app/copy?str=123" copies 123; without the parameter nothing is copied or
                // shown.
                try {
                    val uri = url.toUri()
                    val query = uri.getQueryParameter("str")
                    if (query != null) {
                        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                            ClipData.newPlainText(
                                "Label",
                                query
                            )
                        )
                        showSnackbarInGroup(
                            1,
                            getString(
                                R.string.copy_2
                            ),
                            viewBinding.errorLayout
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (url.contains("/app/transactions_tel", false)) {
                // Opens the dialer with the "num" query parameter as the number; a missing
                // parameter leaves "tel:null".
                var intent = Intent(
                    "android.intent.action.DIAL",
                    (("tel:" + url.toUri().getQueryParameter("num")).toUri())
                )
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else if (url.contains("/app/transactions_unionpay", false)) {
                // Opens the pay confirmation dialog; confirming it starts the payment request.
                showYinLianPayDialog()
            } else if (url.contains("/app/transactions_close_order", false)) {
                // The "alert" query parameter holds JSON parsed into CloseOrderResult, whose
                // title, description and button texts fill the confirmation dialog; without the
                // parameter nothing happens.
                try {
                    val uri = url.toUri()
                    val alert = uri.getQueryParameter("alert")
                    if (alert != null) {
                        val result = Gson().fromJson(
                            alert,
                            CloseOrderResult::class.java
                        )
                        CustomDialog2.Builder(this)
                            .setTitle(result?.title)
                            .setMessage(result?.description)
                            .setNegativeButton(
                                result?.cancel_button?.text,
                                object :
                                    DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        if (dialog != null) {
                                            dialog.dismiss()
                                        }
                                    }
                                })
                            .setPositiveButton(
                                result?.confirm_button?.text,
                                object :
                                    DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        if (dialog != null) {
                                            dialog.dismiss()
                                        }
                                        // Confirming asks the presenter to close the order; the
                                        // result arrives in showCloseResult, which leaves this
                                        // screen.
                                        orderId?.let { id -> 
                                            this@TransOrderNewActivity.presenter.closeOrder(id)
                                        }
                                    }
                                })
                            .create()?.run {
                                this.setCanceledOnTouchOutside(false)
                                this.show()
                            }
                    }
                } catch (e: Exception) {
                    throw RuntimeException(e.message)
                }
            } else {
                // Any other href is routed to its own screen, and needReload makes onResume
                // refresh the detail when the user comes back.
                needReload = true
                RouterUtils.instance.routeUrl(url, this)
            }
        }
    }

    /**
     * Receives one downloaded note photo, saves it locally, binds it to its Photo entry and to the
     * ImageView, and counts down photoCount.
     */
    override fun showImage(
        body: ResponseBody,
        md5FileNaame: String?,
        img: ImageView
    ) {
        // The coroutine is bound to the activity's lifecycle and is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            try {
                val bitmap = BitmapFactory.decodeStream(
                    body.byteStream()
                )
                // The local file name is the md5 of the file id plus ".jpg".
                val uriPhoto =
                    ImageUtils.saveBitmap(
                        this@TransOrderNewActivity,
                        bitmap,
                        BankUtil.md5(md5FileNaame) + ".jpg"
                    )
                var index = 0
                var position = 0
                // Every entry with the matching id gets the saved uri and path; index keeps the
                // position of the last match and stays 0 if none matches.
                for (photo in notePhotos) {
                    if (photo.fileId.equals(md5FileNaame)) {
                        photo.uri = uriPhoto.uri
                        photo.path = uriPhoto.path
                        index = position
                        requestManager!!.load(photo.uri).centerCrop()
                            .transform(
                                CenterCrop(),
                                GlideRoundTransform(10)
                            )
                            .placeholder(R.drawable.pop_img_placeholder)
                            .error(R.drawable.pop_img_placeholder)
                            .into(img)
                    }
                    position++
                }
                val finalIndex = index
                // Tapping the photo opens the preview of all note photos at this photo's position.
                img.setOnClickListener {
                    openPhotoPreview(this@TransOrderNewActivity, finalIndex, it)
                }
                // photoCount counts down on success and on failure alike, so with three ids the
                // popup gets the photo list after the third response either way.
                photoCount--
                if (photoCount <= 0) {
                    noteWindow?.setPhotos(notePhotos)
                }
            } catch (ex: Exception) {
                photoCount--
                if (photoCount <= 0) {
                    noteWindow?.setPhotos(notePhotos)
                }
            }
        }
    }

    /**
     * Builds the uri strings of all note photos in list order and opens the preview at index;
     * double taps are ignored and failures printed.
     */
    fun openPhotoPreview(
        activity: TransOrderNewActivity,
        index: Int,
        v: View?
    ) {
        if (!BankUtil.isDoubleClick()) {
            try {
                val arrayList = ArrayList<String>()
                for (photo in activity.notePhotos) {
                    arrayList.add(photo.uri.toString())
                }
                RouterUtils.instance.openImagePreviewSecondary(
                    arrayList,
                    index
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the note editor with the last note and photos; on dismiss it decides whether note or
     * photos changed and sends the update.
     */
    fun showNoteEditPopup() {
        noteWindow?.setNoteAndPhotos(pendingNote, notePhotos)
        noteWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onBeforeDismiss(): Boolean {
                return super.onBeforeDismiss()
            }

            override fun onDismissAnimationStart() {
                super.onDismissAnimationStart()
            }

            // The note counts as changed when its text differs, or when the text is the same and
            // the attached photos differ from fileIds. An empty result sends an update with empty
            // text; otherwise photos are uploaded first.
            override fun onDismiss() {
                try {
                    var changed = false
                    val noteText = noteWindow?.noteText
                    // Empty texts on both sides are replaced by the marker "init", so an empty old
                    // note and an empty new note compare equal. The field itself keeps the marker
                    // until the next render resets it.
                    if (TextUtils.isEmpty(savedNote)) {
                        savedNote = "init"
                    }
                    var newNote = noteText
                    if (TextUtils.isEmpty(newNote)) {
                        newNote = "init"
                    }
                    // Both sides are non-empty after the marker step, so changed starts as true
                    // and only equal text with unchanged photos sets it back.
                    if (!TextUtils.isEmpty(savedNote) && !TextUtils.isEmpty(newNote)) {
                        changed = true
                        if (savedNote.equals(newNote)) {
                            // same note text: only a change of the attached photos counts
                            if (TextUtils.isEmpty(fileIds) && CollectionUtils.isNullOrEmpty(
                                    noteWindow?.selectedPhotos
                                )
                            ) {
                                changed = false
                            } else if (!TextUtils.isEmpty(fileIds) && !CollectionUtils.isNullOrEmpty(
                                    noteWindow?.selectedPhotos
                                )
                            ) {
                                // Unchanged photos means the same count and every stored id found
                                // among the selected photos' file ids; e.g. fileIds "a|b" against
                                // selected a and b is unchanged, while a plus a new local photo is
                                // changed.
                                val split = fileIds!!.split("|")
                                if (split.size == noteWindow?.selectedPhotos!!.size) {
                                    var allFound = true
                                    for (photoId in split) {
                                        var found = false
                                        for (photo in noteWindow?.selectedPhotos!!) {
                                            if (photoId.equals(photo.fileId)) {
                                                found = true
                                            }
                                        }
                                        if (!found) {
                                            allFound = false
                                            break
                                        }
                                    }
                                    if (allFound) {
                                        changed = false
                                    }
                                }
                            }
                        }
                    }
                    // The user cleared both text and photos: an update with empty text and empty
                    // ids is sent only if something was there before.
                    if (TextUtils.isEmpty(
                            noteWindow?.noteText
                        ) && CollectionUtils.isNullOrEmpty(
                            noteWindow?.selectedPhotos
                        )
                    ) {
                        if (changed) {
                            if (!TextUtils.isEmpty(this@TransOrderNewActivity.orderId)) {
                                this@TransOrderNewActivity.presenter.updateOrderDetail(
                                    this@TransOrderNewActivity.orderId!!,
                                    noteWindow?.noteText,
                                    "",
                                    orderType
                                )
                                return
                            }
                            return
                        }
                        return
                    }
                    if (changed) {
                        // Changed text with no photos is sent with an empty id list and no upload.
                        if (CollectionUtils.isNullOrEmpty(noteWindow?.selectedPhotos)) {
                            if (!TextUtils.isEmpty(this@TransOrderNewActivity.orderId)) {
                                this@TransOrderNewActivity.presenter.updateOrderDetail(
                                    this@TransOrderNewActivity.orderId!!,
                                    noteWindow?.noteText,
                                    "",
                                    orderType
                                )
                                return
                            }
                            return
                        }
                        // With photos, the update is sent after compression and upload, from the
                        // subscriber or from showImageUploaded.
                        uploadNotePhotos()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        noteWindow?.showPopupWindow()
    }

    /**
     * Selected photos with a fileId were already uploaded (they came from the order's file ids)
     * and are kept in remotePhotos for reuse. Only the other photos are compressed and
     * uploaded. If all photos are remote, the update is sent with just their ids.
     */
    private fun uploadNotePhotos() {
        // Does nothing unless the note popup has at least one selected photo.
        if (noteWindow != null && noteWindow?.selectedPhotos != null && noteWindow?.selectedPhotos!!.size > 0) {
            compressDisposable = Flowable.create(FlowableOnSubscribe<ArrayList<ByteArray?>> { emitter ->
                val bitmaps = ArrayList<ByteArray?>()
                // remotePhotos is refilled on each run, so getUploadedFileIds reflects this
                // selection only.
                remotePhotos.clear()
                for (wrapper in noteWindow!!.selectedPhotos) {
                    if (!TextUtils.isEmpty(wrapper.fileId)) {
                        remotePhotos.add(wrapper)
                    } else {
                        try {
                            // A photo that fails to decode or compress is printed and left out;
                            // null results are filtered before upload.
                            bitmaps.add(
                                BitmapUtils.compressBitmapToJpeg(
                                    BitmapFactory.decodeFile(wrapper.path),
                                    5 * 1024 * 1024,
                                    50
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // One list is emitted for the whole selection, then the flow completes.
                emitter.onNext(bitmaps)
                emitter.onComplete()
            }, BackpressureStrategy.LATEST).compose(RxUtil.rxFlowableSchedulerHelper())
                ?.subscribeWith(object : ResourceSubscriber<ArrayList<ByteArray?>>() {
                    override fun onNext(bitmaps: ArrayList<ByteArray?>) {
                        // With no local photo left to upload, the update is sent directly with the
                        // ids of the remote photos.
                        if (CollectionUtils.isNullOrEmpty(
                                bitmaps
                            )) {
                            if (!TextUtils.isEmpty(orderId)) {
                                this@TransOrderNewActivity.presenter.updateOrderDetail(
                                    this@TransOrderNewActivity.orderId!!,
                                    this@TransOrderNewActivity.noteWindow?.noteText,
                                    this@TransOrderNewActivity.getUploadedFileIds(),
                                    orderType
                                )
                            }
                            return
                        }
                        // The upload result arrives in showImageUploaded, which adds the new file
                        // id to the remote ids.
                        this@TransOrderNewActivity.presenter.uploadImages(ArrayList(bitmaps.filterNotNull()))
                    }

                    // Errors end the pipeline without a message or update.
                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                })
        }
    }

    /**
     * Returns the field itself, so callers see later refills of the list.
     */
    fun getRemotePhotos():ArrayList<Photo> {
        return remotePhotos
    }

    /**
     * Joins the remote photos' file ids with "|" and drops the trailing separator, e.g. ids a and
     * b give "a|b|" and then "a|b"; an empty list or any exception gives "".
     */
    fun getUploadedFileIds():String {
        return try {
            if (CollectionUtils.isNullOrEmpty(remotePhotos)) {
                ""
            } else {
                val builder = StringBuilder()
                for (wrapper in remotePhotos) {
                    builder.append(wrapper.fileId)
                    builder.append("|")
                }
                builder.toString().substring(0, builder.toString().length - 1)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Opens the issue report popup; on dismiss a ready report is submitted, uploading its photos
     * first when there are any.
     */
    fun showReportIssuePopup() {
        reportWindow?.showReportSection()
        reportWindow?.setTitle(getString(R.string.request_order_reprot))
        reportWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onBeforeDismiss(): Boolean {
                return super.onBeforeDismiss()
            }

            override fun onDismissAnimationStart() {
                super.onDismissAnimationStart()
            }

            // Nothing is sent when the report has neither text nor photos, or when the popup is
            // not ready.
            override fun onDismiss() {
                if (TextUtils.isEmpty(
                        reportWindow?.noteText
                    ) && CollectionUtils.isNullOrEmpty(
                        reportWindow?.selectedPhotos
                    )
                ) {
                    return
                }
                if (reportWindow!!.isReady) {
                    if (CollectionUtils.isNullOrEmpty(
                            reportWindow?.selectedPhotos
                        )
                    ) {
                        if (!TextUtils.isEmpty(this@TransOrderNewActivity.orderId)) {
                            // Without photos the report goes straight to submitFiles with an empty
                            // file id and the chosen report code.
                            this@TransOrderNewActivity.presenter.submitFiles(
                                reportWindow?.noteText,
                                "",
                                this@TransOrderNewActivity.orderId!!,
                                orderType.toString(),
                                reportWindow?.reportCode
                            )
                            return
                        }
                        return
                    }
                    uploadReportPhotos()
                }
            }
        })
        reportWindow?.showPopupWindow()
    }

    /**
     * Compresses every selected report photo, skipping any that fail, and uploads the rest; the
     * result comes back in showAttachmentUploaded.
     */
    private fun uploadReportPhotos() {
        if (reportWindow != null && reportWindow?.selectedPhotos != null && reportWindow?.selectedPhotos!!.size > 0) {
            compressDisposable = Flowable.create(FlowableOnSubscribe<ArrayList<ByteArray?>> { emitter ->
                val bitmaps = ArrayList<ByteArray?>()
                for (wrapper in reportWindow!!.selectedPhotos) {
                    try {
                        bitmaps.add(
                            BitmapUtils.compressBitmapToJpeg(
                                BitmapFactory.decodeFile(wrapper.path),
                                5 * 1024 * 1024,
                                50
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                emitter.onNext(bitmaps)
                emitter.onComplete()
            }, BackpressureStrategy.LATEST).compose(RxUtil.rxFlowableSchedulerHelper())
                ?.subscribeWith(object : ResourceSubscriber<ArrayList<ByteArray?>>() {
                    public override fun onNext(bitmaps: ArrayList<ByteArray?>) {
                        // All report photos go in one upload call, with null results dropped.
                        presenter.uploadAttachments(ArrayList(bitmaps.filterNotNull()))
                    }

                    override fun onError(t: Throwable) {}

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Submits the report with the uploaded file id once upload returns one; without a file id
     * nothing is sent.
     */
    override fun showAttachmentUploaded(uploadedFileBean: UploadFileBean?) {
        if (uploadedFileBean != null && uploadedFileBean.data != null && uploadedFileBean.data.file_id != null) {
            presenter.submitFiles(
                reportWindow?.noteText,
                uploadedFileBean.data.file_id,
                orderId!!,
                orderType.toString(),
                reportWindow?.reportCode
            )
        }
    }

    /**
     * Shows the server's message for a submitted report using style 1, the same as the copy
     * confirmation; a missing message shows nothing.
     */
    override fun showSubmitResult(baseBean: BaseResult?) {
        if (baseBean != null && baseBean.msg != null) {
            showSnackbarInGroup(
                1,
                baseBean.msg,
                viewBinding.errorLayout
            )
        }
    }

    /**
     * Completes the note update after a photo upload: the new file id is appended to the ids of
     * already uploaded photos, e.g. remote "a|b" and new "c" give "a|b|c". Without a file id no
     * update is sent.
     */
    override fun showImageUploaded(uploadedFileBean: UploadFileBean?) {
        if (!TextUtils.isEmpty(orderId)) {
            val file_id = if (uploadedFileBean != null && uploadedFileBean.data != null) {
                uploadedFileBean.data.file_id
            } else {
                null
            }
            if (!TextUtils.isEmpty(file_id)) {
                if (TextUtils.isEmpty(this.getUploadedFileIds())) {
                    presenter.updateOrderDetail(
                        orderId!!,
                        noteWindow?.noteText,
                        uploadedFileBean?.data?.file_id,
                        orderType
                    )
                } else {
                    presenter.updateOrderDetail(
                        orderId!!,
                        noteWindow?.noteText,
                        this.getUploadedFileIds() + "|" + uploadedFileBean?.data?.file_id,
                        orderType
                    )
                }
            }
        }
    }

    /**
     * Keeps the sent note for the popup and reloads; the reload then sets pendingNote again from
     * the server's remark.
     */
    override fun showOrderUpdated(result: BaseResult?, note: String?, fileIds: String?) {
        pendingNote = note
        loadOrderDetail()
    }

    /**
     * Errors use style 2 in the error layout below the status bar.
     */
    override fun showErrorMessage(code: Int, s: String) {
        showSnackbarInGroup(
            2,
            s,
            viewBinding.errorLayout
        )
    }

    /**
     * After a rotation or resize the popups are resized to the new window: the category popup to
     * full width, the note and report popups to full width and 90% height, each keeping its
     * showing state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        classifyPopup?.let { popup ->
            popup.updateItemState(
                WindowUtils.getWindowWidth(this),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                popup.isShowing()
            )
        }
        noteWindow?.let { window ->
            window.updateSize(
                WindowUtils.getWindowWidth(this),
                WindowUtils.getWindowHeight(this) - WindowUtils.getWindowHeight(this) / 10,
                window.isShowing()
            )
        }
        // The report popup's inner window is dismissed, not resized, when it is showing.
        reportWindow?.let { window ->
            window.reportIssueWindow?.let { reportWindowInner ->
                if (reportWindowInner.isShowing()) {
                    reportWindowInner.dismiss()
                }
            }
            window.updateSize(
                WindowUtils.getWindowWidth(this),
                WindowUtils.getWindowHeight(this) - WindowUtils.getWindowHeight(this) / 10,
                window.isShowing()
            )
        }
    }

    /**
     * The content view comes from the view binding in onCreate.
     */
    override fun getLayoutId(): Int =
        0

    override fun onDestroy() {
        // Stops a compression still running so its subscriber does not call back into a destroyed
        // screen.
        compressDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Only the back button is handled; double taps are ignored.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (!BankUtil.isDoubleClick()) {
            if (v?.id == R.id.back_img) {
                finish()
            }
        }
    }

    /**
     * Wraps the root once; retry shows the loading state and reloads the detail through onRetry,
     * and the other action closes the screen.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(
                viewBinding.rootAlias,
                true
            )
                .withRetry(
                    {
                        showLoadingState()
                        onRetry()
                    },
                    {
                        finish()
                    }
                )
        }
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Ending a load shows the empty state and hides the progress bar.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
        viewBinding.progressBar.visibility = View.GONE
    }

    /**
     * Closing the dialog marks the wrapped content as loaded.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * The dialog is built once and reused; confirming sends the pay request for this order, whose
     * answer arrives in showPaymentResult.
     */
    private fun showYinLianPayDialog() {
        if (yinLianDialog == null) {
            yinLianDialog = CustomDialog2.Builder(this)
                .setMessage(getString(R.string.trans_yinlian))
                .setNegativeButton(
                    getString(R.string.trans_yinlian_b1),
                    object :
                        DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                        }
                    })
                .setPositiveButton(
                    getString(R.string.trans_yinlian_b2),
                    object :
                        DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                            orderId?.let { id -> 
                                this@TransOrderNewActivity.presenter.payOrder(id)
                            }
                        }
                    })
                .create()
        }
        yinLianDialog?.setCanceledOnTouchOutside(false)
        yinLianDialog?.show()
    }

    /**
     * A status other than "not_pay" ends the pending payment, schedules a reload for the next
     * onResume and opens the success screen; a missing or "not_pay" status keeps the query going.
     */
    override fun showTransactionResult(result: TransactionResult?) {
        if (result?.data?.status != null && "not_pay" != result.data.status) {
            payPending = false
            payOrderId = ""
            needReload = true
            RouterUtils.instance.openPaymentSuccessBpay(result)
        }
    }

    /**
     * Marks the payment pending and opens the pay url with an ACTION_VIEW intent; when the user
     * returns, onResume queries the order by its id.
     */
    override fun showPaymentResult(paymentResult: TransactionResult?) {
        payPending = true
        paymentResult?.data?.let { data ->
            payOrderId = data.order_id
            if (!TextUtils.isEmpty(data.pay_url)) {
                val uri = data.pay_url.toUri()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the closed-order screen with the returned status, which may be null, and closes this
     * one.
     */
    override fun showCloseResult(close: CloseOrderResult2?) {
        RouterUtils.instance.openRequestCeaseWithContent(close?.data?.status)
        finish()
    }

    /**
     * Reloads once if needReload was set by routing or a finished payment, and queries a pending
     * payment on every return until its status changes.
     */
    override fun onResume() {
        super.onResume()
        if (needReload) {
            loadOrderDetail()
            needReload = false
        }
        if (payPending) {
            presenter.queryOrder(payOrderId)
        }
    }

    override fun showErrorToast(s: String) {
        showSnackbarInGroup(
            2,
            s,
            viewBinding.errorLayout
        )
    }

    /**
     * Only hides the progress bar.
     */
    override fun showEmptyView() {
        viewBinding.progressBar.visibility = View.GONE
    }

    /**
     * Retry reloads the detail after the base handling.
     */
    override fun onRetry() {
        super.onRetry()
        loadOrderDetail()
    }

    /**
     * Resource messages use the same error style 2 as showErrorMessage.
     */
    override fun showToast(msg_res: Int) {
        showSnackbarInGroup(
            2,
            resources.getString(
                msg_res
            ),
            viewBinding.errorLayout
        )
    }

    /**
     * Asks Google Play's in-app review API for a review flow and launches it when the request
     * succeeds; failures and the outcome are ignored.
     */
    fun requestReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(
                    this@TransOrderNewActivity,
                    task.result
                ).addOnCompleteListener { _ ->
                }
            }
        }
    }

    companion object
}
