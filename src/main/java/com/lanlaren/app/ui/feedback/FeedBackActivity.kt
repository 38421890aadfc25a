/*
 * Screen that collects either feedback or, when opened with the complaint flag, a complaint, with
 * optional photos, and sends it through FeedBaseActivityPresenter. Photos come from the system
 * photo picker through five launchers registered in onCreate. The image adapter passes back a
 * count that picks the launcher, and chosen images go newest-first into the shared photos list. On
 * submit, photos are decoded and compressed into JPEG byte arrays and uploaded, and the returned
 * file id goes with the text; with no usable photo the text is sent with an empty file id. A
 * successful submission sets result 1010 and closes the screen.
 */
package com.lanlaren.app.ui.feedback

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.databinding.ActivityFeedbackBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.permission.PermissionCheckHelper
import com.lanlaren.app.ui.Photo
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BitmapUtils
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.FilePathFromUriUtils
import com.lanlaren.app.util.WordUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber

@Route(path = "/app/feedback")
class FeedBackActivity :
    BasePresenterActivity<FeedBaseActivityPresenter>(),
    FeedBaseView, View.OnClickListener {
    /**
     * Cached answer of hasMultiplePhotos; submit recomputes it each time, so it is never read
     * stale there.
     */
    private var multiplePhotos: Boolean = false
    private var editChangeUtil: EditChangeUtil? = null
    private var imageAdapter: ImageListAdapter? = null
    /**
     * Holds the photo compression subscription so onDestroy can dispose it and stop its callbacks
     * from reaching a finished activity.
     */
    private var compressDisposable: Disposable? = null

    /**
     * Multi-select picker launchers capped at 5, 4, 3 and 2 images, plus a single-image one below;
     * all are assigned in initViews, and launchPicker calls them without checking.
     */
    lateinit var pickVisualMediaRequestMul5: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickVisualMediaRequestMul4: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickVisualMediaRequestMul3: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickVisualMediaRequestMul2: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickVisualMediaRequestSingle: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Attached photos, newest first; passed to ImageListAdapter and grown by addPhotos.
     */
    val photos = arrayListOf<Photo>()

    /**
     * Size at which addPhotos trims the list; reaching 6 entries drops the last one.
     */
    private val maxPhotos = 6

    private val binding by viewBinding(ActivityFeedbackBinding::inflate)

    override fun getLayoutId() = 0

    /**
     * Launches the picker whose limit matches source: 1 opens single-image picking, 2 to 5 open
     * multi-pick capped at that count, and any other value does nothing. All five restrict the
     * picker to images.
     */
    fun launchPicker(source: Int) {
        when (source) {
            1 -> pickVisualMediaRequestSingle.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
            2 -> pickVisualMediaRequestMul2.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
            3 -> pickVisualMediaRequestMul3.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
            4 -> pickVisualMediaRequestMul4.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
            5 -> pickVisualMediaRequestMul5.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    private fun initViews() {
        // Registration must happen while the activity is being created, before it starts, as the
        // Activity Result API requires, which is why initViews runs from onCreate. Every
        // multi-pick result feeds addPhotos, which ignores the empty list returned on cancel.
        pickVisualMediaRequestMul5 =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
                addPhotos(uris)
            }
        pickVisualMediaRequestMul4 =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(4)) { uris ->
                addPhotos(uris)
            }
        pickVisualMediaRequestMul3 =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
                addPhotos(uris)
            }
        pickVisualMediaRequestMul2 =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
                addPhotos(uris)
            }
        pickVisualMediaRequestSingle =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) {
                    addPhotos(listOf(uri))
                }
            }
        binding.commonTitleLayout.backBtnLayout.btnLeft.setOnClickListener(this)
        // Complaint mode retitles the screen and button, changes the hint, and hides the second
        // edit field and third title, so no contact text is entered.
        if (isComplaint) {
            binding.commonTitleLayout.activityTitle.text = getString(R.string.title_complaint)
            binding.feedbackTitle1.text = getString(R.string.title_complaint2)
            binding.feedbackButton.text = getString(R.string.edit_banoid_submit)
            binding.feedbackEdit1.setHint(R.string.title_complaint_hint)
            binding.feedbackEdit2.visibility = View.GONE
            binding.feedbackTitle3.visibility = View.GONE

        } else {
            binding.commonTitleLayout.activityTitle.text = getString(R.string.title_feedback)
        }
        binding.commonTitleLayout.btnRightLayout.visibility = View.GONE
        // The adapter reports a picker count through onSourceChosen; this callback routes it to
        // launchPicker, putting a permission request first on older devices without the photo
        // picker.
        imageAdapter = ImageListAdapter(this, photos, maxPhotos, object : PickVisualMediaChoose {
            override fun onSourceChosen(source: Int) {
                // Without the system photo picker, storage permission is needed first
                if (Build.VERSION.SDK_INT < 30 &&
                    !ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this@FeedBackActivity)
                ) {
                    PermissionCheckHelper.getInstance().requestPermissions(
                        this@FeedBackActivity,
                        0,
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                        arrayOf(getString(R.string.permission_storage)),
                        arrayOf(getString(R.string.permission_storage_avatar))
                    ) { _, _, grantResults ->
                        for (result in grantResults) {
                            if (result != 0) {
                                break
                            }
                            launchPicker(source)
                        }
                    }
                    // In this branch the picker is launched only from the permission callback.
                    return
                }
                launchPicker(source)
            }
        })
        binding.feedbackGridView.adapter = imageAdapter
        binding.feedbackEdit1.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Rewrites the text through WordUtils.capitalizeWords. setText fires this watcher
                // again, so the equality check is what stops the rewrite once the text no longer
                // changes; the cursor is moved to the end because setText resets it.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    try {
                        val text: String = WordUtils.capitalizeWords("" + binding.feedbackEdit1.text)
                        if (text != "" + binding.feedbackEdit1.text) {
                            binding.feedbackEdit1.setText("" + text)
                            binding.feedbackEdit1.setSelection(binding.feedbackEdit1.text.length)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun afterTextChanged(editable: Editable) {

                }

            }
        )
        // When the second field gains focus, the scroll layout jumps to y = 3000 to bring the
        // lower part of the form into view.
        binding.feedbackEdit2.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.scrollLayout.scrollTo(0, 3000)
                }
            }
        // Submit starts disabled; the EditChangeUtil listener then enables it according to the
        // content of the first field only.
        binding.feedbackButton.isEnabled = false
        editChangeUtil = EditChangeUtil(binding.feedbackButton).apply {
            bindEditTexts(binding.feedbackEdit1)
            setContentListener {
                binding.feedbackButton.isEnabled = it
            }
        }
        binding.feedbackButton.setOnClickListener(this)
    }

    /**
     * Each URI is resolved to a file path, wrapped in a Photo with only uri and path set, and
     * inserted at index 0, so a batch [a, b] ends up as [b, a, ...]. The trim checks only for
     * exactly maxPhotos: with 5 entries and one new URI the list reaches 6 and the entry at index
     * 5 is removed. Reassigning the adapter refreshes the grid with the updated list.
     */
    fun addPhotos(uris: List<Uri>) {
        if (!CollectionUtils.isNullOrEmpty(uris)) {
            uris.forEach { uri ->
                val path = FilePathFromUriUtils.getFilePath(
                    this,
                    uri
                )
                val photo = Photo("", uri, path, 0L, 0, 0, 0, 0L, 0L, null)
                photos.add(0, photo)
            }
            if (photos.size == maxPhotos) {
                photos.removeAt(maxPhotos - 1)
            }
            binding.feedbackGridView.adapter = imageAdapter
        }
    }

    @Autowired(name = "complaint")
    @JvmField
    var isComplaint: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }


    companion object {
    }

    /**
     * Disposes the compression pipeline before the base teardown.
     */
    override fun onDestroy() {
        compressDisposable?.dispose()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance().trackScreen(this, FeedBackActivity::class.java.simpleName,"意见反馈页")
    }

    /**
     * Both success paths return result code 1010 to the caller and close; the server result is not
     * inspected.
     */
    override fun onFeedbackSubmitted(result: BaseResult?) {
        setResult(1010)
        finish()
    }

    override fun onComplaintSubmitted(result: BaseResult?) {
        setResult(1010)
        finish()
    }

    /**
     * True when photos holds more than one entry; a single entry is treated as no attachment by
     * submit.
     */
    fun hasMultiplePhotos(): Boolean {
        multiplePhotos = photos.size > 1
        return multiplePhotos
    }

    override fun onClick(v: View?) {
        // Returns early when BankUtil.isDoubleClick reports a repeat tap, so neither button acts
        // twice.
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.btn_left -> {
                finish()
            }
            R.id.feedback_button -> {
                submit()
            }
        }
    }

    /**
     * Second step of a submission with photos: the uploaded file_id is attached to the text. A
     * null bean or missing id submits nothing. Complaints go to submitFeedback without contact;
     * feedback adds the second field as contact.
     */
    override fun onFileUploaded(bean: UploadFileBean?) {
        if (bean != null) {
            val id = bean.data?.file_id
            if (id != null) {
                if (isComplaint) {
                    presenter.submitFeedback(binding.feedbackEdit1.text.toString(), id)
                } else {
                    presenter.submitFeedbackWithContact(
                        binding.feedbackEdit1.text.toString(),
                        id,
                        binding.feedbackEdit2.text.toString()
                    )
                }

            }
        }
    }

    /**
     * Chooses between a text-only submission and compress, upload, then submit. Example: photos
     * with 3 entries takes the upload path; with 1 entry it submits directly with an empty file
     * id.
     */
    private fun submit() {
        multiplePhotos = hasMultiplePhotos()

        if (multiplePhotos) {
            showLoading()
            compressDisposable = Flowable.create(
                object : FlowableOnSubscribe<ArrayList<ByteArray>> {
                    override fun subscribe(emitter: FlowableEmitter<ArrayList<ByteArray>>) {
                        // Entries named "add" are skipped, and a photo whose decode or compression
                        // throws is logged and left out, so the emitted list can be shorter than
                        // photos or empty.
                        val list = arrayListOf<ByteArray>()
                        photos.forEach {
                            if ("add" != it.name) {
                                try {
                                    list.add(
                                        BitmapUtils.compressBitmapToJpeg(
                                            BitmapFactory.decodeFile(
                                                it.path
                                            ), 5242880, 50
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Emits the whole batch once, then completes.
                        emitter.onNext(list)
                        emitter.onComplete()
                    }
                }, BackpressureStrategy.LATEST
            ).compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<ArrayList<ByteArray>>() {
                    override fun onNext(t: ArrayList<ByteArray>) {
                        // If no photo could be compressed, falls back to the same text-only
                        // submission as the single-photo path; otherwise uploads and lets
                        // onFileUploaded finish.
                        if (CollectionUtils.isNullOrEmpty(t)) {
                            if (isComplaint) {
                                presenter.submitFeedback(binding.feedbackEdit1.text.toString(), "")
                            } else {
                                presenter.submitFeedbackWithContact(
                                    binding.feedbackEdit1.text.toString(),
                                    "",
                                    binding.feedbackEdit2.text.toString()
                                )
                            }
                        } else {
                            presenter.uploadFiles(t)
                        }
                    }

                    override fun onError(t: Throwable?) {
                    }

                    override fun onComplete() {

                    }

                })
        } else {
            if (isComplaint) {
                presenter.submitFeedback(binding.feedbackEdit1.text.toString(), "")
            } else {
                presenter.submitFeedbackWithContact(
                    binding.feedbackEdit1.text.toString(),
                    "",
                    binding.feedbackEdit2.text.toString()
                )
            }
        }
    }

    /**
     * Callback from ImageListAdapter carrying a picker count, which launchPicker maps for values 1
     * to 5.
     */
    interface PickVisualMediaChoose {
        fun onSourceChosen(source: Int)
    }

}
