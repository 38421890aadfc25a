/*
 * Collects a code in a split input field and either sets it as a card PIN or uses it to activate
 * the card, depending on the route's type extra. Types 0 and 1 call presenter.submitPin, and any
 * other type calls presenter.activateCard; the presenter answers through showPinResult,
 * showCardActive or showCardList. Only type 0 also loads the card list on creation and, after a
 * PIN result, calls RouterUtils.openNiumCardPin with type 2. The screen closes on the back button,
 * on a local broadcast with FINISH_ACTION, from the OK button of the result dialog, or once
 * activation returns a request id. A CardActiveFailed EventBus event shows a toast and clears the
 * input.
 */
package com.lanlaren.app.ui.nium

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.al.open.OnInputListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityNimuSetPinBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardActiveResult
import com.lanlaren.app.model.nimucard.CardListBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.card.CardActiveFailed
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.CustomDialog2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/niumcard_pin")
class NimuSetPinActivity : BasePresenterActivity<NimuSetPinActivityPresenter>(), NimuSetPinActivityView {

    companion object {
        /**
         * Action a LocalBroadcastManager broadcast must carry for finishReceiver to close this
         * screen.
         */
        val FINISH_ACTION = "finish_pin"
    }

    /**
     * Filled from the route's "cid" extra; passed to every presenter call and matched against each
     * card's card_id in showCardList.
     */
    @Autowired(name = "cid")
    @JvmField
    var cardId = ""

    /**
     * Filled from the route's "type" extra; 0 and 1 pick the PIN texts and submitPin, any other
     * value picks the activation texts and activateCard.
     */
    @Autowired(name = "type")
    @JvmField
    var cardType = 0

    private val binding by viewBinding(ActivityNimuSetPinBinding::inflate)

    private var localBroadcastManager: LocalBroadcastManager? = null

    private var dialog: CustomDialog2? = null

    private var eventBus: EventBus? = null

    /**
     * Created during activity construction, so the delayed focus request is posted to that
     * thread's looper.
     */
    private val handler = Handler()


    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (cardType) {
            0, 1 -> {
                binding.titleP.text = getString(R.string.nimu_card_str_23)
                binding.info.text = getString(R.string.nimu_card_str_24)
            }

            else -> {
                binding.titleP.text = getString(R.string.nimu_card_str_25)
                binding.info.text = getString(R.string.nimu_card_str_26)
            }
        }

        // The card list is requested only for type 0, so showCardList can redirect to tab 1 only
        // on that path.
        if (this.cardType == 0) {
            presenter.loadCards()
        }
        registerFinishReceiver()

        // BusFactory may return null, so registration is skipped in that case; isRegistered
        // prevents EventBus from rejecting a second registration.
        eventBus = BusFactory.getEventBus()
        if (eventBus != null) {
            if (!eventBus!!.isRegistered(this)) eventBus!!.register(this)
        }

        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.splitEdit.setOnInputListener(object : OnInputListener() {
            override fun onInputChanged(pwd: String) {

            }

            // Receives the whole entered code once the field is full.
            override fun onInputFinished(num: String) {
                // types 0 and 1 set the PIN, any other type activates the card
                if (cardType == 0 || cardType == 1) {
                    presenter.submitPin(cardId, num)
                } else {
                    presenter.activateCard(num, cardId)
                }
            }
        })

        scheduleFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters both the local receiver and the EventBus subscriber that onCreate
        // registered.
        unregisterFinishReceiver()
        if (eventBus != null && eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    private fun scheduleFocus() {
        handler.postDelayed({
            requestInputFocus()
        }, 300)
    }

    private fun requestInputFocus() {
        // Any exception from focusing or showing the keyboard is swallowed, leaving the field
        // unfocused.
        try {
            if (binding.splitEdit != null) {
                binding.splitEdit.isFocusable = true
                binding.splitEdit.isFocusableInTouchMode = true
                binding.splitEdit.requestFocus()
                Utility.showKeyboard(binding.splitEdit)
            }
        } catch (e: Exception) {
        }

    }

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (FINISH_ACTION == intent.action) {
                finish()
            }
        }
    }

    private fun registerFinishReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(FINISH_ACTION)
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager?.registerReceiver(finishReceiver, intentFilter)
    }

    private fun unregisterFinishReceiver() {
        localBroadcastManager?.unregisterReceiver(finishReceiver)
    }

    /**
     * A null result marks failure from either presenter call or from CardActiveFailed, and only
     * clears the input so the code can be typed again. Any non-null result counts as success: type
     * 0 opens the next route without finishing this screen, and other types show a confirmation
     * dialog.
     */
    override fun showPinResult(result: BaseResult?) {
        if (result == null) {
            binding.splitEdit.setText("")
            return
        }
        if (cardType == 0) {
            RouterUtils.openNiumCardPin(2, cardId)
            return
        }
        val view = LayoutInflater.from(this).inflate(R.layout.virtualcard_dialog, null)
        val desc = view.findViewById<TextView>(R.id.text)
        desc.setText(R.string.nimu_card_str_27)
        // Any earlier dialog is dismissed before the field is replaced, so at most one stays
        // visible.
        dialog?.dismiss();
        dialog = CustomDialog2.Builder(this)
                .setCustomView(view)
                .setPositiveButton(getString(R.string.button_text_ok),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dr: DialogInterface?, which: Int) {
                                dr?.dismiss()
                                finish()
                            }
                        })
                .create()
            // The dialog cannot be cancelled by back or by outside touch, so OK, which also
            // finishes the activity, is the only way out.
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            dialog?.show()

    }

    /**
     * Looks for a card that is "physical" and whose card_id equals cardId. An inactive match with
     * post 0 opens tab 1, and a match with any other status also opens tab 1. For example, status
     * "inactive" with post 1 leaves the user here. A null result or an empty list does nothing.
     */
    override fun showCardList(result: CardListBean?) {
        if (result == null) {
            return
        }
        val cards = result.data?.cards
        cards?.let {
            for (card in it) {
                if (!TextUtils.isEmpty(card.virtual_physical) && card.virtual_physical == "physical"
                        && !TextUtils.isEmpty(card.card_id) && card.card_id == cardId) {
                    if (card.status == "inactive") {
                        if (card.post == 0) {
                            RouterUtils.openTabAtIndex(1)
                        }
                    } else {
                        RouterUtils.openTabAtIndex(1)
                    }

                }
            }
        }
    }

    override fun onClick(v: View?) {
        // BankUtil.isDoubleClick drops rapid repeat taps before the view id is checked.
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.btn_left -> {
                finish()
            }
        }
    }

    /**
     * Runs on the main thread and reuses the failure branch of showPinResult to reset the input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardActiveFailed) {
        val msg = getString(R.string.active_card_active_failure)
        showErrorToast(msg)
        showPinResult(null)
    }

    /**
     * Only a response that carries a request_id moves on to the waiting screen; anything else
     * leaves this screen and its input unchanged.
     */
    override fun showCardActive(result: CardActiveResult?) {
        if (result != null && result.data != null && result.data!!.request_id != null) {
            RouterUtils.openActiveCardWaiting(result.data!!.request_id!!)
            finish()
        }
    }

}
