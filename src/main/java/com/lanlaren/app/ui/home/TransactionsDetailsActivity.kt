/*
 * Shows the details of one transaction flow and lets the user edit its note, receipt photos and
 * category and start a follow-up payment. Each onResume asks the presenter for the flow details,
 * and showFlowDetails fills the screen from them and starts a download for every stored receipt
 * id. Edits made in the note and category popups go back through the presenter, and each save
 * callback reloads the details. A payment opened from the union-pay dialog sets payPending, so the
 * next onResume checks the order's status until it is no longer "not_pay". showDownloadedFile and
 * compressAndUploadPhotos share pendingUploads, photos and filePhotos with the note window.
 */
package com.lanlaren.app.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseListAdapter
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.ActivityTransactionsDetailsBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.account.TransferClassifyBean
import com.lanlaren.app.model.flows.FlowsDetailsData
import com.lanlaren.app.model.flows.FlowsDetailsResult
import com.lanlaren.app.model.flows.LineBean
import com.lanlaren.app.model.pay.TransactionData
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.Photo
import com.lanlaren.app.ui.payment.AddNotePicWindow
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BitmapUtils
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.ImageUtils
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.TransferClassifyPopupWindow
import com.lanlaren.app.widget.loading.Gloading
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import razerdp.basepopup.BasePopupWindow

@Route(path = "/app/transactions_details")
class TransactionsDetailsActivity : BasePresenterActivity<TransactionsDetailsActivityPresenter>(), TransactionsDetailsView {

    /**
     * Holds the background compression started by compressAndUploadPhotos, so onDestroy can
     * dispose it before the activity goes away.
     */
    private var compressDisposable: Disposable? = null

    // Receipt images still being downloaded before they are handed to the note window
    var pendingUploads = 0

    /**
     * Declared for ARouter to fill from the route's "id" parameter; every presenter call that
     * loads or saves flow data is skipped while it is null or empty.
     */
    @JvmField
    @Autowired(name = "id")
    var flowId: String? = ""
    /**
     * Filled from the route's "type" parameter; the value 10 makes onCreate re-route and close
     * instead of showing this screen.
     */
    @JvmField
    @Autowired(name = "type")
    var flowType: Int? = 0

    /**
     * Set by showReceipt when a payment page is opened, and cleared by showTransaction once the
     * order status is no longer "not_pay"; while it is true, every onResume polls the order.
     */
    var payPending = false

    /**
     * Built on the first call to showYinLianPayDialog and reused after that.
     */
    var yinLianDialog: CustomDialog2? = null
    /**
     * Category list from the presenter; it stays null until showTransferClassify gets a non-null
     * list, and onClick uses that null to decide whether to fetch first.
     */
    var classifies: ArrayList<TransferClassifyBean>? = null
    /**
     * Selected photos that already have a fileId; compressAndUploadPhotos refills it and
     * joinPhotoIds joins its ids.
     */
    var photos: ArrayList<Photo> = ArrayList<Photo>()
    var remark: String? = ""
    var files: String? = ""
    var classify: String? = ""
    /**
     * One Photo for each stored receipt id of the loaded flow; showDownloadedFile fills in path
     * and uri as each download lands.
     */
    var filePhotos: ArrayList<Photo> = ArrayList()
    var classifyPopup: TransferClassifyPopupWindow? = null
    var notePicWindow: AddNotePicWindow? = null
    /**
     * Order id from showReceipt, used by onResume to poll the payment; it is reset to empty once
     * the payment leaves "not_pay".
     */
    var orderId: String = ""
    lateinit var viewBinding: ActivityTransactionsDetailsBinding

    /**
     * The view comes from view binding in onCreate, not from this layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onRetry() {
        super.onRetry()
        if (flowId != null) {
            presenter.loadFlowDetails(flowId!!)
        }
    }

    /**
     * Every time loading is hidden, the loading holder switches to its empty state.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    /**
     * Closing a dialog moves the loading holder to its success state, if it has been created.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * The holder is created only once and wraps viewBinding.parentFrame, so it needs the binding
     * that onCreate inflates.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.parentFrame, true).withRetry(
                { refreshAfterRetry() },
                { exitActivity() }
            )
        }
    }

    /**
     * Retry shows the loading state first and then reloads the details through onRetry.
     */
    private fun refreshAfterRetry() {
        showLoadingState()
        onRetry()
    }

    private fun exitActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTransactionsDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // Type 10 is handed to RouterUtils.openTransactionDetails with the same id and type, and
        // this activity finishes without binding clicks or loading anything.
        if (flowType == 10) {
            flowId?.let {
                RouterUtils.openTransactionDetails(it, flowType!!)
            }
            finish()
        } else {
            bindClickListeners()
            // Fetches the categories early with show = false, so that a later tap can open the
            // popup at once.
            presenter.loadTransferClassify(false)

            val screenWidth = WindowUtils.getWindowWidth(this)
            val screenHeight = WindowUtils.getWindowHeight(this)
            // The note window is as wide as the screen and takes its height minus a tenth, for
            // example 2400 - 240 = 2160 pixels.
            notePicWindow = AddNotePicWindow(
                this,
                screenWidth,
                screenHeight - screenHeight / 10,
                3
            )
        }
    }

    private fun bindClickListeners() {
        viewBinding.backBtnLayout.btnLeft.setOnClickListener(this)
        viewBinding.payNoteLayout.setOnClickListener(this)
        viewBinding.payClassifyLayout.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Details reload on every resume unless notePicWindow?.isShowing() returns true; a null window
        // counts as not true.
        if (notePicWindow?.isShowing() != true && flowId != null) {
            presenter.loadFlowDetails(flowId!!)
        }
        // On return from the payment page opened by showReceipt, this asks for the order's status;
        // showTransaction stops the polling.
        if (payPending) {
            presenter.loadTransaction(orderId)
        }
    }

    /**
     * Runs after uploadFiles; it saves the note text with the new file_id added after the ids that
     * were already uploaded, for example "a|b" and "c" give "a|b|c". Nothing is saved if the flow
     * id or the returned file_id is empty.
     */
    override fun showUploadResult(bean: UploadFileBean?) {
        if (!TextUtils.isEmpty(flowId)) {
            val list = bean?.data?.file_id
            if (!TextUtils.isEmpty(list)) {
                if (TextUtils.isEmpty(joinPhotoIds())) {
                    presenter.submitAdditionalInfo(
                        flowId!!,
                        notePicWindow?.noteText,
                        bean?.data?.file_id
                    )
                } else {
                    presenter.submitAdditionalInfo(
                        flowId!!, notePicWindow?.noteText,
                        joinPhotoIds() + "|" + bean?.data?.file_id
                    )
                }
            }
        }
    }

    /**
     * Stores the saved note and file ids and then reloads the details, so the screen shows what
     * the server keeps.
     */
    override fun onRemarkSaved(remark: BaseResult?, content: String?, files: String?) {
        this.remark = content
        this.files = files
        if (!TextUtils.isEmpty(flowId)) {
            presenter?.loadFlowDetails(flowId!!)
        }
    }

    /**
     * Remembers the chosen category id, which showClassifyPopup compares against, and reloads the
     * details.
     */
    override fun onClassifySaved(remark: BaseResult?, classify: String) {
        this.classify = classify
        if (flowId != null) {
            presenter?.loadFlowDetails(flowId!!)
        }
    }

    override fun showFlowDetails(result: FlowsDetailsResult?) {
        val data: FlowsDetailsData? = result?.data
        if (data != null) {
            this.remark = data.remark
            this.files = data.files

            // A fresh list is created on every load and passed to the note window before any
            // downloads finish; the window gets the full list through setPhotos once
            // pendingUploads reaches zero.
            filePhotos = ArrayList<Photo>()
            notePicWindow?.setNoteAndPhotos(this.remark, filePhotos)

            if (!TextUtils.isEmpty(files)) {
                // The stored ids are joined by "|", so "a|b" gives two placeholder photos and two
                // downloadReceipt calls, and pendingUploads starts at 2.
                val list = files!!.split("|")
                pendingUploads = list.size
                for (item in list) {
                    filePhotos.add(Photo(item, null, "", 0L, 0, 0, 0, 0L, 0L, null))
                    presenter.downloadReceipt(item)
                }
            }

            classify = data.classify
            // The note icon and text are coloured only when there is a note or a file; when both
            // are empty, the look set earlier stays.
            if (!TextUtils.isEmpty(this.remark) || !TextUtils.isEmpty(files)) {
                viewBinding.noteImage.setImageResource(R.drawable.note_img_2)
                viewBinding.noteText.setTextColor(
                    ThemeManager.getThemeColor(
                        this,
                        R.attr.color_n1_n1
                    )
                )
            }
            if (!TextUtils.isEmpty(data.classify_name)) {
                viewBinding.classifyText.text = data.classify_name
            }

            // A missing avatar hides the image view; otherwise Glide loads it with rounded corners
            // and falls back to the default avatar on error.
            if (TextUtils.isEmpty(data.contact_avatar)) {
                viewBinding.userImage.visibility = View.GONE
            } else {
                val requestManager = requestManager
                requestManager?.load(data.contact_avatar)
                    ?.transform(GlideRoundTransform(7))
                    ?.placeholder(R.drawable.ic_default_avatar)
                    ?.error(R.drawable.ic_default_avatar)
                    ?.into(viewBinding.userImage)
            }

            // The contact row is hidden only when both the avatar and the name are empty; it is
            // shown again further down if either one is present.
            if (TextUtils.isEmpty(data.contact_avatar) && TextUtils.isEmpty(data.contact_name)) {
                viewBinding.parentLayout.visibility = View.GONE
            }
            viewBinding.userName.setText(data.contact_name)

            TransactionsType.loadIcon(
                this,
                data.icon_name,
                viewBinding.typeImage,
                data.icon,
                data.direct
            )
            viewBinding.moneyText.setText(data.amount)

            val adapter: BaseListAdapter<LineBean> = FlowsDetailsAdapter(this)
            adapter.setItems(data.items)
            viewBinding.flowsDetailsList.adapter = adapter
            adapter.notifyDataSetChanged()

            // The union-pay button starts hidden and is shown only when data.union_pay is true.
            viewBinding.buttonYinlian.visibility = View.GONE
            // A split_status of 0 hides the split area, 1 opens the collection-bill screen for
            // this flow, and 2 opens data.split_link; any other value leaves the split views as
            // they were.
            if (data.split_status == 0) {
                viewBinding.splitLayout.visibility = View.GONE
                viewBinding.buttonSplit.visibility = View.GONE
            } else if (data.split_status == 1) {
                viewBinding.splitLayout.visibility = View.VISIBLE
                viewBinding.buttonSplit.visibility = View.VISIBLE
                viewBinding.buttonSplit.text = data.split_btn
                viewBinding.buttonSplit.setOnClickListener {
                    if (!BankUtil.isDoubleClick()) {
                        RouterUtils.openRequestCollectionBill(flowId!!)
                    }
                }
            } else if (data.split_status == 2) {
                viewBinding.splitLayout.visibility = View.VISIBLE
                viewBinding.buttonSplit.visibility = View.VISIBLE
                viewBinding.buttonSplit.text = data.split_btn
                // The link is captured when the details load, so a click opens the value from the
                // most recent load.
                val link = data.split_link
                viewBinding.buttonSplit.setOnClickListener {
                    if (!BankUtil.isDoubleClick()) {
                        RouterUtils.routeUrl(link, this)
                    }
                }
            }
            if (data.union_pay) {
                viewBinding.splitLayout.visibility = View.VISIBLE
                viewBinding.buttonYinlian.visibility = View.VISIBLE
                viewBinding.buttonYinlian.setOnClickListener {
                    if (!BankUtil.isDoubleClick()) {
                        showYinLianPayDialog()
                    }
                }
            }

            // Layout backBtnLayout is visible only when both the union-pay and split buttons are
            // visible, and gone otherwise.
            if (viewBinding.buttonYinlian.visibility == View.VISIBLE && viewBinding.buttonSplit.visibility == View.VISIBLE) {
                viewBinding.backBtnLayout.root.visibility = View.VISIBLE
            } else {
                viewBinding.backBtnLayout.root.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(data.contact_avatar) || !TextUtils.isEmpty(data.contact_name)) {
                viewBinding.parentLayout.visibility = View.VISIBLE
            }

            // Ask for a Google Play review
            if (data.rate == 1) {
                requestAppReview()
            }
        }
    }

    /**
     * Uses the Play In-App Review API: it first requests a ReviewInfo and launches the review flow
     * only when that request succeeds; the result of the launch is ignored.
     */
    fun requestAppReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo? = task.result
                val flow: Task<Void> = manager.launchReviewFlow(this, reviewInfo!!)
                flow.addOnCompleteListener { task1: Task<Void?>? -> }
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btn_left) {
            finish()
        } else if (id == R.id.pay_classify_t) {
            // With no category list yet, the list is fetched with show = true, so
            // showTransferClassify opens the popup when it arrives.
            if (classifies == null) {
                presenter.loadTransferClassify(true)
            } else {
                showClassifyPopup()
            }
        } else if (id == R.id.pay_note_t) {
            // The window gets the latest note and the downloaded receipt photos before it opens.
            notePicWindow?.setNoteAndPhotos(remark, filePhotos)
            // What gets saved is decided when the window closes. An empty note with no photos
            // greys the icon and saves empty text and files. Text with no photos saves the text
            // with no files, and any photos go through compressAndUploadPhotos. Nothing is saved
            // unless notePicWindow.isReady is true.
            notePicWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    if (TextUtils.isEmpty(notePicWindow?.noteText) && CollectionUtils.isNullOrEmpty(
                            notePicWindow?.selectedPhotos
                        )
                    ) {
                        viewBinding.noteImage.setImageResource(R.drawable.note_img_2_g)
                        viewBinding.noteText.setTextColor(
                            resources.getColor(R.color.n_color_t1_2C2C2C)
                        )
                        if (notePicWindow!!.isReady) {
                            if (!TextUtils.isEmpty(flowId)) {
                                presenter?.submitAdditionalInfo(
                                    flowId!!,
                                    notePicWindow?.noteText,
                                    ""
                                )
                            }
                        }
                    } else {
                        viewBinding.noteImage.setImageResource(R.drawable.note_img_2)
                        viewBinding.noteText.setTextColor(
                            ThemeManager.getThemeColor(
                                this@TransactionsDetailsActivity,
                                R.attr.color_n1_n1
                            )
                        )
                        if (notePicWindow!!.isReady) {
                            if (CollectionUtils.isNullOrEmpty(notePicWindow?.selectedPhotos)) {
                                if (!TextUtils.isEmpty(flowId)) {
                                    presenter?.submitAdditionalInfo(
                                        flowId!!,
                                        notePicWindow?.noteText,
                                        ""
                                    )
                                }
                            } else {
                                compressAndUploadPhotos()
                            }
                        }
                    }
                }
            })
            notePicWindow?.showPopupWindow()
        }
    }

    /**
     * Photos with a fileId are treated as already uploaded and kept in photos, so their ids are
     * reused. Every other photo is decoded and compressed to a JPEG of at most 5 * 1048576 =
     * 5,242,880 bytes. A photo that fails to decode or compress is skipped without error.
     */
    fun compressAndUploadPhotos() {
        // Does nothing when the note window has no selected photos.
        if (notePicWindow?.selectedPhotos != null && notePicWindow!!.selectedPhotos!!.size > 0) {
            compressDisposable = Flowable.create(
                object : FlowableOnSubscribe<ArrayList<ByteArray?>> {
                    override fun subscribe(e: FlowableEmitter<ArrayList<ByteArray?>>) {
                        val fileList = ArrayList<ByteArray?>()
                        // The list is cleared before each run, so only photos from this selection
                        // have their ids joined afterwards.
                        photos.clear()
                        for (photo in notePicWindow!!.selectedPhotos!!) {
                            if (!TextUtils.isEmpty(photo.fileId)) {
                                photos.add(photo)
                            } else {
                                //Compress without exceeding 5MB
                                try {
                                    val bitmap = BitmapFactory.decodeFile(photo.path)
                                    val bytes =
                                        BitmapUtils.compressBitmapToJpeg(bitmap, 5 * 1048576, 50)
                                    fileList.add(bytes)
                                } catch (excepiton: Exception) {
                                    excepiton.printStackTrace()
                                }
                            }
                        }
                        // A single list is sent for the whole selection; it is empty when every
                        // photo already had a fileId or failed to compress.
                        e.onNext(fileList)
                        e.onComplete()
                    }
                },
                BackpressureStrategy.LATEST
            )
                .compose<ArrayList<ByteArray?>>(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<ArrayList<ByteArray?>>() {
                    override fun onNext(bytes: ArrayList<ByteArray?>) {
                        // When there is nothing new to upload, the note is saved with the existing
                        // ids only; otherwise the compressed bytes are uploaded and
                        // showUploadResult finishes the save.
                        if (CollectionUtils.isNullOrEmpty(bytes)) {
                            if (!TextUtils.isEmpty(flowId)) {
                                presenter?.submitAdditionalInfo(
                                    flowId!!,
                                    notePicWindow?.noteText,
                                    joinPhotoIds()
                                )
                            }
                        } else {
                            presenter?.uploadFiles(ArrayList(bytes.filterNotNull()))
                        }
                    }

                    override fun onError(t: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * Joins the fileId of each entry in photos with "|": ids "x" and "y" build "x|y|", and
     * dropping the last character gives "x|y". An empty list, or an exception while building,
     * gives "".
     */
    fun joinPhotoIds(): String {
        try {
            if (CollectionUtils.isNullOrEmpty(photos)) {
                return ""
            }
            val sb = StringBuilder()
            for (p in photos) {
                sb.append(p.fileId).append("|")
            }
            val result = sb.toString()
            return result.substring(0, sb.toString().length - 1)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Keeps the list only when the response has one; show is true only when the request came from
     * a tap.
     */
    override fun showTransferClassify(classify: TransferClassify?, show: Boolean) {
        if (classify?.data?.classifies != null) {
            this.classifies = classify.data?.classifies
            if (show) {
                showClassifyPopup()
            }
        }
    }

    fun showClassifyPopup() {
        // The popup is built once with the list as it was on the first call.
        if (classifyPopup == null) {
            classifyPopup = TransferClassifyPopupWindow(this, classifies)
        }

        if (classifies != null) {
            // Moves the popup to the currently saved category; if no id matches, setInitialIndex
            // is not called.
            var index = 0
            for (bean in classifies!!) {
                if (bean.id == this.classify) {
                    classifyPopup?.setInitialIndex(index)
                    break
                }
                index++
            }
        }

        classifyPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                classifyPopup?.let {
                    // A picked item updates the label and is saved only when its id differs from
                    // the stored category; with nothing picked, the default label comes back and
                    // an empty category is saved.
                    val pendingItem = it.getPendingItem()
                    if (pendingItem != null) {
                        viewBinding.classifyText.text = pendingItem.des
                        if (pendingItem.id != classify) {
                            if (!TextUtils.isEmpty(flowId)) {
                                presenter?.submitClassify(flowId!!, pendingItem.id)
                            }
                        }
                    } else {
                        viewBinding.classifyText.setText(R.string.classify_trade_details)
                        if (!TextUtils.isEmpty(flowId)) {
                            presenter?.submitClassify(flowId!!, "")
                        }
                    }
                }
            }
        })
        classifyPopup?.showPopupWindow()
    }

    fun showYinLianPayDialog() {
        if (yinLianDialog == null) {
            yinLianDialog = CustomDialog2.Builder(this)
                .setMessage(getString(R.string.trans_yinlian))
                .setNegativeButton(
                    getString(R.string.trans_yinlian_b1)
                ) { dialog: DialogInterface?, which: Int ->
                    if (null != dialog) {
                        dialog.dismiss()
                    }
                }
                .setPositiveButton(
                    getString(R.string.trans_yinlian_b2)
                ) { dialog: DialogInterface?, which: Int ->
                    if (null != dialog) {
                        dialog.dismiss()
                    }
                    // The positive button asks for the payment receipt, which comes back through
                    // showReceipt.
                    flowId?.let {
                        presenter?.loadReceipt(it)
                    }
                }
                .create()
        }
        // The dialog can only be closed through its buttons.
        yinLianDialog?.setCanceledOnTouchOutside(false)
        yinLianDialog?.show()
    }

    /**
     * Any status other than "not_pay" ends the polling that onResume does and opens the
     * payment-success screen; a null result, data or status changes nothing.
     */
    override fun showTransaction(result: TransactionResult?) {
        if (null != result && null != result.data && null != result.data.status) {
            if ("not_pay" != result.data.status) {
                payPending = false
                orderId = ""
                RouterUtils.openPaymentSuccessBpay(result)
            }
        }
    }

    override fun showReceipt(result: TransactionResult?) {
        // Polling is turned on even when the result or its data is null; orderId keeps its old
        // value then.
        payPending = true
        if (null != result) {
            val data: TransactionData? = result.data
            if (null != data) {
                orderId = data.order_id
                if (!TextUtils.isEmpty(data.pay_url)) {
                    // The pay URL is opened with ACTION_VIEW in whichever app handles it; on
                    // return, onResume polls the order.
                    val uri: Uri = Uri.parse(data.pay_url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }
    }

    override fun showDownloadedFile(responseBody: ResponseBody, tag: String?) {
        // Runs on lifecycleScope, so the work is cancelled when the activity is destroyed. The tag
        // is the receipt id that was requested.
        lifecycleScope.launch {
            try {
                val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
                // The file name is the MD5 of the tag, so the same receipt is saved under the same
                // name each time.
                val saved = ImageUtils.saveBitmap(this@TransactionsDetailsActivity, bitmap, BankUtil.md5(tag) + ".jpg")
                // Every placeholder with a matching fileId gets the saved path and uri, so
                // duplicate ids share one file.
                for (photo in filePhotos) {
                    if (photo.fileId == tag) {
                        photo.path = saved.path
                        photo.uri = saved.uri
                    }
                }
                pendingUploads = pendingUploads - 1
                // If decoding or saving throws, the catch below still counts this download, so
                // setPhotos is reached for this load.
                if (pendingUploads <= 0) {
                    notePicWindow?.setPhotos(filePhotos)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                pendingUploads = pendingUploads - 1
                if (pendingUploads <= 0) {
                    notePicWindow?.setPhotos(filePhotos)
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposed first, so a compression still running cannot call the presenter or the note
        // window once the activity is destroyed.
        compressDisposable?.dispose()
        super.onDestroy()
    }

    companion object
}
