/*
 * Loads an additional-information request by id, shows its description, and collects a text answer
 * plus image or PDF attachments before submitting them through the presenter. onCreate wires the
 * listeners, registers on the event bus and starts the load, which the presenter answers through
 * showAdditionalInfo. Attachments come in through the ImageUploadActivity callbacks and are
 * prepended to uploadList, which the grid adapter shares, and each change reruns
 * updateCommitState. A commit either uploads the files first and submits with the returned file id
 * in showUploadResult, or submits at once; after a submit result the screen shows a message and
 * closes three seconds later.
 */
package com.lanlaren.app.ui.openaccount

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.ImageUploadActivity
import com.lanlaren.app.databinding.ActivityAdditionalInformationBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.openaccount.AdditionalInfoData
import com.lanlaren.app.model.openaccount.AdditionalInfoResult
import com.lanlaren.app.model.openaccount.MultiUploadFile
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.ui.account.AdditionalInformationActivityPresenter
import com.lanlaren.app.ui.account.AdditionalInformationActivityView
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BitmapUtils
import com.lanlaren.app.widget.loading.Gloading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/additional_info")
class AdditionalInformationActivity : ImageUploadActivity<AdditionalInformationActivityPresenter>(),
    AdditionalInformationActivityView {


    @JvmField
    @Autowired(name = "additional_id")
    var additionalId = ""

    /**
     * Kept so onDestroy can unregister the same bus instance registered in onCreate.
     */
    var eventBus: EventBus? = null

    var adapter: AdditionalInfoImageListAdapter? = null

    /**
     * The adapter is built with this same list instance, so every insert here must be followed by
     * notifyDataSetChanged for the grid to show it.
     */
    var uploadList = ArrayList<MultiUploadFile>()

    val binding by viewBinding(ActivityAdditionalInformationBinding::inflate)

    /**
     * Set only by showAdditionalInfo; its id goes into each submit, so a submit before the load
     * arrives passes a null id.
     */
    var additionalInfo: AdditionalInfoData? = null

    override fun initGloading() {
        // Wraps emptyLayout only once; the retry action reloads through retryLoad and the other
        // action closes the page.
        if (null == gloadingHolder) {
            gloadingHolder = Gloading.getDefault().wrap(binding.emptyLayout, true)
                .withRetry( this::retryLoad,  this::closePage)
        }
    }

    override fun onRetry() {
        super.onRetry()
        presenter.loadAdditionalInfo(additionalId)

    }

    override fun showAdditionalInfo(data: AdditionalInfoResult?) {
        if (data != null) {
            if (null != data.data) {
                binding.additionalTitle1.text = data.data?.des
                additionalInfo = data.data
                // Mode 1 hides the gallery button with INVISIBLE, which keeps its layout space, so
                // only the camera button stays usable.
                if (data.data?.camera_mode == 1) {
                    binding.btnGallery.visibility = View.INVISIBLE
                } else {
                    binding.btnGallery.visibility = View.VISIBLE
                }
            }
        }

        // A null result or a result without data shows the empty layout and hides both the form
        // and the commit button.
        if (data != null && data.data != null) {
            binding.emptyLayout.visibility = View.GONE
            binding.scrollLayout.visibility = View.VISIBLE
            binding.btnCommit.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.scrollLayout.visibility = View.GONE
            binding.btnCommit.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventDelete) {
        // Rechecks the commit button after an attachment is deleted, because the list may now be
        // empty.
        updateCommitState()
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun showLoading() {
        super.showLoading()
        showLoadingState()
    }

    /*-***********************************提交相关************************************-*/

    override fun showSubmitResult(data: BaseResult?) {
        showEmptyView()
        val msg = getString(R.string.additional_info_5)
        showErrorMessage(1, msg)

        // lifecycleScope cancels this delay if the activity is destroyed first, so finish runs
        // only while the screen still exists.
        lifecycleScope.launch {
            delay(3000L)
            finish()
        }
    }

    override fun showUploadResult(data: UploadFileBean?) {
        val fileId = data?.data?.file_id
        // Second step of a commit with attachments: the uploaded file id is submitted with the
        // current text; without a file id nothing is submitted.
        if (fileId != null) {
            presenter.submitAdditionalInfo(
                additionalInfo?.id,
                binding.additionalEdit1.text.toString(),
                fileId
            )
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    fun commitAdditionalInfo() {
        // With attachments, the files are uploaded first and the submit waits for
        // showUploadResult; with none, the text is submitted directly with an empty file id.
        if (uploadList.isNotEmpty()) {
            presenter.uploadFiles(uploadList)
        } else {
            presenter.submitAdditionalInfo(
                additionalInfo?.id,
                binding.additionalEdit1.text.toString(),
                ""
            )
        }
    }

    /*-***********************************其他业务实现相关事件************************************-*/
    override fun onClick(view: View?) {
        // Returns before any action when BankUtil.isDoubleClick() reports true, so a repeated tap
        // cannot start a second commit.
        if (BankUtil.isDoubleClick()) {
            return
        }

        when (view?.id) {
            R.id.btn_left -> {
                finish()
            }
            R.id.btn_commit -> {
                commitAdditionalInfo()
            }
            R.id.btn_gallery -> {
                // The gallery and camera URIs differ only in the source parameter and are handed
                // to configureFromUri.
                configureFromUri(
                    "rocbank://gate/app/pic_clip?mask_type=0&source=6&api_type=1&aspect_ratio=0_0&extra_type=0",
                )
            }
            R.id.btn_camera -> {
                configureFromUri(
                    "rocbank://gate/app/pic_clip?mask_type=0&source=1&api_type=1&aspect_ratio=0_0&extra_type=0"
                )
            }
            else -> {}
        }

    }

    /**
     * 检查当前提交状态
     */
    fun updateCommitState() {
        // Commit is enabled by either an attachment or non-empty text: no attachments and text
        // "abc" enables it, and deleting the text then disables it again.
        if (uploadList.isNotEmpty()) {
            binding.btnCommit.isEnabled = true
        } else {
            if (!TextUtils.isEmpty(binding.additionalEdit1.text.toString())) {
                binding.btnCommit.isEnabled = true
            } else {
                binding.btnCommit.isEnabled = false
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI(binding.rootFrame)

        binding.btnLeft.setOnClickListener(this)
        adapter = AdditionalInfoImageListAdapter(this, uploadList)
        eventBus = BusFactory.getEventBus()
        eventBus?.register(this)
        binding.additionalGridView.adapter = adapter
        binding.btnCommit.setOnClickListener(this)
        binding.btnGallery.setOnClickListener(this)
        binding.btnCamera.setOnClickListener(this)
        presenter.loadAdditionalInfo(additionalId)
        // Focus scrolls the form to the description field, and each text change reruns the commit
        // check.
        binding.additionalEdit1.setOnFocusChangeListener(this::onDescriptionFocusChange)
        binding.additionalEdit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCommitState()
            }

        })
    }


    override fun onImageBytes(file_id: ByteArray?, data: ByteArray?, width: Int) {
        if (file_id != null) {
            // Only proceeds when file_id is non-null, then stores the data bytes as a type 0 entry
            // with no bitmap at the front of the list.
            lifecycleScope.launch {
                try {
                    showEmptyView();
                    uploadList.add(0, MultiUploadFile(0, null, data))
                    adapter?.notifyDataSetChanged()
                    updateCommitState()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onPdfBytes(data: ByteArray?, image: ByteArray?, width: Int, path: String?) {
        lifecycleScope.launch {
            // PDFs are stored as type 1 entries with no bitmap, so the newest attachment is always
            // first.
            uploadList.add(0, MultiUploadFile(1, null, data))
            adapter?.notifyDataSetChanged()
            updateCommitState()
        }
    }

    override fun onImageReady(image: Bitmap?) {
        if (image != null) {
            lifecycleScope.launch {
                try {
                    // Compression runs on the IO dispatcher so the main thread is not blocked,
                    // then the bitmap and its JPEG bytes are added together as a type 0 entry.
                    val compressedData = withContext(Dispatchers.IO) {
                        BitmapUtils.compressBitmapToJpeg(
                            image,
                            15 * 1024 * 1024,
                            50
                        )
                    }
                    uploadList.add(0, MultiUploadFile(0, image, compressedData))
                    adapter?.notifyDataSetChanged()
                    updateCommitState()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun retryLoad() {
        // Shows the loading state before onRetry asks the presenter to load again with the same
        // additionalId.
        showLoadingState()
        onRetry()
    }

    private fun closePage() {
        finish()
    }

    private fun onDescriptionFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Scrolls the form so the top edge of the description field sits at the top of the
            // visible area.
            binding.scrollLayout.scrollTo(0, binding.additionalEdit1.top)
        }
    }

    companion object
}
