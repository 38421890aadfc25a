/*
 * Shows the user's saved custom card design and runs the card application from it. Tapping apply
 * uploads the stored design images, the upload result either loads the existing card or applies
 * directly, and the apply result may go through a biometric check before the flow moves to its
 * next step. The presenter calls back through the ICustomCardActivityView methods, while security
 * outcomes and the terms-protocol confirmation arrive as EventBus events, so the activity
 * registers on the bus in onCreate and unregisters in onDestroy. The fields fileId and applyResult
 * carry state between these callbacks, and the apply button stays disabled while a request is in
 * flight.
 */
package com.lanlaren.app.ui.card

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.TouchDelegate
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityCustomCardReviewBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardApplyResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.ui.nium.NimuApplyProtocolBus
import com.lanlaren.app.ui.nium.NimuCardStepUtils
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import java.io.ByteArrayInputStream
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/CustomCardReviewActivity")
class CustomCardReviewActivity : BasePresenterActivity<CustomCardPresenter>(), ICustomCardActivityView {

    private val binding by viewBinding(ActivityCustomCardReviewBinding::inflate)
    /**
     * Id from the most recent upload, passed to every applyCard call, including the retry after a
     * security check; it stays empty until an upload returns a file_id.
     */
    private var fileId: String? = ""

    @Autowired(name = "card_id")
    @JvmField
    var cardId: String = ""

    @Autowired(name = "card_payment")
    @JvmField
    var cardPayment: String = ""

    @Autowired(name = "card_state")
    @JvmField
    var cardState = 0

    @Autowired(name = "logo_completed_des")
    @JvmField
    var logoCompletedDes: String = ""

    @Autowired(name = "virtual_physical")
    @JvmField
    var virtualPhysical: String = ""

    lateinit var eventBus: EventBus
    /**
     * Last apply response, kept so the terms-protocol event can later read its form_data and
     * card_id.
     */
    private var applyResult: CardApplyResult? = null

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Reached after the terms step is submitted from the protocol event; it hands any returned
     * step data to NimuCardStepUtils, then posts CustomCardFinish and closes, even when result or
     * its data is null.
     */
    override fun onStepSubmitted(result: SubmitNimucardStepResult?) {
        result?.data?.let {
            NimuCardStepUtils.processCardStep(
                it, this,
                virtualPhysical, cardPayment
            )
        }
        eventBus.post(CustomCardFinish())
        finish()
    }

    /**
     * Uploads without a file_id are ignored. For cardState 3 with a non-empty cardId the existing
     * card is loaded instead of applying; cardState 3 with an empty cardId does nothing further.
     */
    override fun onUploadResult(bean: UploadFileBean?) {
        if (bean?.data?.file_id != null) {
            fileId = bean.data?.file_id
            if (cardState == 3) {
                if (!TextUtils.isEmpty(cardId)) {
                    presenter.loadCard(cardId)
                }
            } else {
                presenter.applyCard(virtualPhysical, fileId, cardPayment, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = BusFactory.getEventBus()
        eventBus.register(this)
        binding.cardText2.text = logoCompletedDes
        binding.btnBack.isEnabled = true
        // Posted so the back button's hit rect is read after layout rather than as zeros.
        binding.titleLayout.post { setupTouchDelegate(this@CustomCardReviewActivity) }
        binding.customButton.setOnClickListener { onEditClick(this@CustomCardReviewActivity, it) }
        binding.applyButton.setOnClickListener { onApplyClick(this@CustomCardReviewActivity, it) }

        // Show the saved card design, slightly tilted
        lifecycleScope.launch {
            val base64 = SharedPreferenceUtils
                .getUserPreferences(this@CustomCardReviewActivity)
                .getString("card_img", "")
            // Nothing is shown when no design was saved; the same preference key is read again on
            // apply.
            if (!TextUtils.isEmpty(base64)) {
                val arrayOfByte = Base64.decode(base64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(arrayOfByte))
                val matrix = Matrix()
                matrix.postRotate(-10f)
                // Rotating by -10 degrees turns the image counter-clockwise, and createBitmap with
                // the matrix returns a bitmap sized to the rotated bounds, so a 1000x630 image
                // grows to about 1094x794.
                val adjustedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                binding.cardImg.setImageBitmap(adjustedBitmap)
            }
        }
        presenter.requestByParam("bano_personalized_complete_show")
    }

    /**
     * Any non-null result starts the application with the stored fileId and keeps the button
     * disabled until onCardApplyResult re-enables it; a null result only re-enables the button.
     */
    override fun onBaseResult(result: BaseResult?) {
        binding.applyButton.isEnabled = true
        if (result != null) {
            binding.applyButton.isEnabled = false
            presenter.applyCard(virtualPhysical, fileId, cardPayment, null)
        }
    }

    /**
     * Records that a card of this kind was applied for, under a key made of the kind plus the card
     * id, such as virtual_card_apply42; a null id gives a key ending in null, and any other
     * virtualPhysical value writes nothing.
     */
    private fun saveApplyFlag(cardId: String?) {
        if ("virtual" == virtualPhysical) {
            SharedPreferenceUtils
                .getUserPreferences(this)
                .edit()
                .putBoolean("virtual_card_apply$cardId", true)
                .apply()
        } else if ("physical" == virtualPhysical) {
            SharedPreferenceUtils
                .getUserPreferences(this@CustomCardReviewActivity)
                .edit()
                .putBoolean("real_card_apply$cardId", true)
                .apply()
        }
    }

    override fun onCardApplyResult(result: CardApplyResult?) {
        this.applyResult = result
        // 1994: extra security verification is required before applying
        if (result?.code == 1994 && result.data != null) {
            // The 9 passed here comes back as EventSecurityResult.extra, which onEvent checks
            // before retrying the application.
            RouterUtils
                .openBiometricServerRequest(
                    this, result.data.security_mode,
                    result.data.can_be_return, result.data.can_be_logout, 9
                )
        } else {
            result?.data?.let { res ->
                saveApplyFlag(res.card_id)
                NimuCardStepUtils.processCardStep(res, this, virtualPhysical, cardPayment)
                // When the next step is terms the activity stays open, waiting for
                // NimuApplyProtocolBus to submit that step.
                if (res.next_step != "terms") {
                    eventBus.post(CustomCardFinish())
                    finish()
                }
            }
        }
        // Re-enabled on every branch, including after the biometric screen opens or finish is
        // called.
        binding.applyButton.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSecurityResult) {
        // Only security results tagged 9, the code sent from onCardApplyResult, retry the apply,
        // this time carrying the verification event.
        if (event.extra == 9) {
            presenter.applyCard(virtualPhysical, fileId, cardPayment, event)
        }
    }

    /**
     * Priority 2 lets this subscriber get the event before lower-priority ones, and
     * cancelEventDelivery, which EventBus permits only in POSTING mode, keeps them from receiving
     * it.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    fun onEvent(event: NimuApplyProtocolBus) {
        val eventBus = BusFactory.getEventBus()
        eventBus.cancelEventDelivery(event)
        val formData = applyResult?.data?.form_data
        if (formData != null) {
            val map: MutableMap<String, String> = HashMap()
            // A repeated field name keeps its last value, and the step entry set afterwards
            // overwrites any form field named step.
            for (info in formData) {
                map[info.field] = info.value
            }
            map["step"] = "terms"
            // card_id is asserted non-null here, and the map is copied into a HashMap for
            // submitStep.
            presenter.submitStep(applyResult?.data?.card_id!!, HashMap(map))
        }
    }

    companion object {
        // Enlarges the back button's touch area by 100px on each side
        private fun setupTouchDelegate(activity: CustomCardReviewActivity) {
            val delegateArea = Rect()

            activity.binding.btnBack.setOnClickListener {
                onBackClick(activity, it)
            }
            activity.binding.btnBack.getHitRect(delegateArea)
            // Grows the rect outward on all sides; a hit rect of (10,10,58,58) becomes
            // (-90,-90,158,158), and titleLayout then forwards touches inside it to the button.
            delegateArea.left -= 100
            delegateArea.top -= 100
            delegateArea.right += 100
            delegateArea.bottom += 100

            val touchDelegate =
                TouchDelegate(delegateArea, activity.binding.btnBack)

            activity.binding.titleLayout.touchDelegate = touchDelegate
        }

        private fun onBackClick(activity: CustomCardReviewActivity, view: View) {
            activity.finish()
        }

        /**
         * Records the edit click and closes this screen.
         */
        private fun onEditClick(activity: CustomCardReviewActivity, view: View) {
            activity.presenter.requestByParam("bano_personalized_edit_click")
            activity.finish()
        }

        private fun onApplyClick(activity: CustomCardReviewActivity, view: View) {
            activity.presenter.requestByParam("bano_personalized_apply_click")
            // Disabled to block repeat taps until an apply or base result arrives, or no image is saved.
            activity.binding.applyButton.isEnabled = false
            // Upload the saved card images before applying
            activity.lifecycleScope.launch {
                // Collects at most two images, the design first and then the print version,
                // skipping either one when its preference is empty.
                val ss = mutableListOf<ByteArray>()
                val userPreferences = SharedPreferenceUtils
                    .getUserPreferences(activity)

                val cardImageBase64 = userPreferences.getString("card_img", "")
                if (!TextUtils.isEmpty(cardImageBase64)) {
                    ss.add(Base64.decode(cardImageBase64, Base64.DEFAULT))
                }

                val printImageBase64 = userPreferences.getString("card_img_print", "")
                if (!TextUtils.isEmpty(printImageBase64)) {
                    ss.add(Base64.decode(printImageBase64, Base64.DEFAULT))
                }

                if (!CollectionUtils.isNullOrEmpty(ss)) {
                    activity.presenter.uploadFiles(ArrayList(ss))
                } else {
                    // With nothing to upload no result callback will arrive, so the button is
                    // re-enabled here.
                    activity.binding.applyButton.isEnabled = true
                }
            }
        }
    }
}
