/*
 * Lets the user decorate a card with freehand drawing and stickers, then saves two snapshots and
 * opens a review screen. onCreate wires each button to an action on binding.cardView plus a
 * presenter.requestByParam call with a fixed key. Done captures the layout at view size and the
 * drawing view scaled to 2560 px wide through captureViewBitmap, and stores both as Base64 PNG
 * strings in user preferences before routing on. A CustomCardFinish event on the bus closes the
 * screen; the subscription lives from onCreate to onDestroy.
 */
package com.lanlaren.app.ui.card

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BaseView
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityCustomCardBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.card.Sticker
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/CustomCardActivity")
class CustomCardActivity : BasePresenterActivity<CustomCardPresenter>(), BaseView {

    lateinit var eventBus: EventBus

    @Autowired(name = "card_id")
    @JvmField
    var cardId: String = ""

    @Autowired(name = "virtual_physical")
    @JvmField
    var virtualPhysical: String = ""

    @Autowired(name = "card_state")
    @JvmField
    var cardState: Int = 0

    @Autowired(name = "logo_completed_des")
    @JvmField
    var logoCompletedDes: String = ""

    @Autowired(name = "card_payment")
    @JvmField
    var cardPayment: String = ""


    val binding by viewBinding(ActivityCustomCardBinding::inflate)

    /**
     * Sticker images for the face picker, 37 entries; the picker position indexes this array
     * directly, so positions must stay within 0..36.
     */
    val frameResIds = intArrayOf(
        R.drawable.ic_frame_01_a,
    R.drawable.ic_frame_02_a,
    R.drawable.ic_frame_03_a,
    R.drawable.ic_frame_04_a,
    R.drawable.ic_frame_05_a,
    R.drawable.ic_frame_06_a,
    R.drawable.ic_frame_07_a,
    R.drawable.ic_frame_08_a,
    R.drawable.ic_frame_09_a,
    R.drawable.ic_frame_10_a,
    R.drawable.ic_frame_11_a,
    R.drawable.ic_frame_12_a,
    R.drawable.ic_frame_13_a,
    R.drawable.ic_frame_14_a,
    R.drawable.ic_frame_15_a,
    R.drawable.ic_frame_16_a,
    R.drawable.ic_frame_17_a,
    R.drawable.ic_frame_18_a,
    R.drawable.ic_frame_19_a,
    R.drawable.ic_frame_20_a,
    R.drawable.ic_frame_21_a,
    R.drawable.ic_frame_22_a,
    R.drawable.ic_frame_23_a,
    R.drawable.ic_frame_24_a,
    R.drawable.ic_frame_25_a,
    R.drawable.ic_frame_26_a,
    R.drawable.ic_frame_27_a,
    R.drawable.ic_frame_28_a,
    R.drawable.ic_frame_29_a,
    R.drawable.ic_frame_30_a,
    R.drawable.ic_frame_31_a,
    R.drawable.ic_frame_32_a,
    R.drawable.ic_frame_33_a,
    R.drawable.ic_frame_34_a,
    R.drawable.ic_frame_35_a,
    R.drawable.ic_frame_36_a,
    R.drawable.ic_frame_37_a)

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Assigned anew on each face click; the item listener reads this field, so it dismisses the
     * popup made by that same click.
     */
    private lateinit var customCardPop: CustomCardPop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = BusFactory.getEventBus()
        eventBus.register(this)

        // finish() only schedules closing, so both presenter calls after it still run.
        binding.cancel.setOnClickListener {
            finish()
            presenter.requestByParam("bano_personalized_page_close")
            presenter.requestByParam("bano_personalized_back_click")

        }
        binding.done.setOnClickListener {
            presenter.requestByParam("bano_personalized_done_click")

            lifecycleScope.launch {
                // Unscaled snapshot of the whole layout as PNG (the quality argument does not
                // affect PNG), Base64 with DEFAULT flags, which wraps lines, then an ASCII string
                // stored under card_img.
                val bitmap =  captureViewBitmap(binding.cardLayout, 0)
                val out = ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                val stringBase64 = Base64.encode(out.toByteArray(), Base64.DEFAULT);
                val cardIn = String(stringBase64)
                val preferences = SharedPreferenceUtils.instance.getUserPreferences(this@CustomCardActivity)
                preferences.edit()
                    .putString("card_img", cardIn).apply();

                // Second snapshot of the drawing view alone, rescaled to 2560 px wide and stored
                // under card_img_print; apply() updates the in-memory preferences at once, so both
                // strings are readable when the review route opens below.
                val bitmap2 = captureViewBitmap(binding.cardView, 2560)
                val cardOut = ByteArrayOutputStream();
                bitmap2.compress(Bitmap.CompressFormat.PNG, 100, cardOut);
                val cardOutProgram = Base64.encode(cardOut.toByteArray(), Base64.DEFAULT);
                val cardOutStr = String(cardOutProgram);
                preferences.edit()
                    .putString("card_img_print", cardOutStr).apply();

                RouterUtils.instance.openCustomCardReview(cardId, virtualPhysical, cardState, logoCompletedDes, cardPayment)
            }
        }
        binding.delete.setOnClickListener {
            binding.cardView.clearAll()
            presenter.requestByParam("bano_personalized_del_click")
        }
        binding.back.setOnClickListener {
            binding.cardView.undo()
            presenter.requestByParam("bano_personalized_undo_click")
        }
        // Each click flips the selected state and the draw type follows it, 1 when selected and 0
        // when not; selected stickers are cleared either way.
        binding.input.setOnClickListener {
            binding.input.setSelected(! binding.input.isSelected)
            if (binding.input.isSelected) {
                binding.cardView.setDrawType(1)
            } else {
                binding.cardView.setDrawType(0)
            }
            binding.cardView.unselectAll()
            presenter.requestByParam("bano_personalized_draw_click")
        }
        // Choosing stickers clears the draw toggle and sets draw type 2 before the popup opens.
        binding.face.setOnClickListener {
            presenter.requestByParam("bano_personalized_emotcons_click")
            binding.input.setSelected(false)
            binding.cardView.setDrawType(2)
            // The popup spans the window width and the window height less 60 dp and the status bar
            // height.
            customCardPop =
                CustomCardPop(this, object : FaceAdapter.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        customCardPop.dismiss()
                        val top = binding.cardView.top
                        val left = binding.cardView.left
                        val right = binding.cardView.right
                        val bottom = binding.cardView.bottom
                        // Centre of cardView in its parent's coordinates: with left 40 and right
                        // 1040, pLeft = 1000 / 2 + 40 = 540.
                        val pLeft = (right - left) / 2 + left
                        val pTop = (bottom - top) / 2 + top
                        val st = Sticker(
                            this@CustomCardActivity,
                            frameResIds[position], pLeft, pTop
                        )
                        binding.cardView.addSticker(st)
                        presenter.requestByParam("bano_personalized_emotcons_img_click")

                    }
                }, WindowUtils.getWindowWidth(this),
                    WindowUtils.getWindowHeight(this) - BankUtil.dpToPx(this, 60f) - StatusBarUtil.getStatusBarHeight(
                        this
                    ))
            customCardPop.showPopupWindow()
        }
        presenter.requestByParam("bano_personalized_page_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }
    /**
     * Runs on the main thread for any CustomCardFinish posted while registered, closing the screen
     * like cancel does but without the back-click key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomCardFinish) {
        finish()
        presenter.requestByParam("bano_personalized_page_close")
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, so the view must be laid out
     * with nonzero width and height or createBitmap throws. A positive printW rescales to that
     * width, keeping the aspect ratio with integer division: a 1000×630 view at 2560 gives printH
     * 2560×630/1000 = 1612. Zero or negative printW returns the unscaled bitmap.
     */
    fun captureViewBitmap(view: View, printW : Int): Bitmap {
        var bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        view.draw(canvas)
        if (printW > 0) {
            val printH = printW * view.height / view.width
            val matrix = android.graphics.Matrix()
            matrix.postScale(printW * 1f / bitmap.width, printH * 1f / bitmap.height, 0f, 0f)
            var printBitmap = Bitmap.createBitmap(printW, printH, Bitmap.Config.ARGB_8888)
            android.graphics.Canvas(printBitmap).drawBitmap(bitmap, matrix, android.graphics.Paint())
            return printBitmap
        }

        return bitmap
    }

}
