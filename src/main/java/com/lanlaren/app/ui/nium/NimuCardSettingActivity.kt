/*
 * Shows one card's settings screen and lets the user close the card. The route fields decide in
 * initViews whether the virtual or the physical card view is shown, and onResume asks the
 * presenter for the details that come back through showCardDetails. Closing takes two confirmation
 * dialogs before presenter.closeCard runs; a response with code 1994 opens a security request
 * tagged NIUMCARDCLOSE. The EventSecurityResult that later arrives on the event bus resends
 * closeCard with the check's data. The bus is registered in onCreate and unregistered in
 * onDestroy, so the result event only reaches a live screen.
 */
package com.lanlaren.app.ui.nium

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityNimucardSettingsBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.ui.exchange.ExchangeAccount
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.CustomDialog2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/niumcard_setting")

class NimuCardSettingActivity : NiumCardSettingBasePresenterActivity<NimuCardSettingActivityPresenter>(), NimuCardSettingActivityView {


    private val binding by viewBinding(ActivityNimucardSettingsBinding::inflate)

    /**
     * Stays null until onCreate, and every use goes through ?., so calls made earlier, or when the
     * factory gives null, do nothing.
     */
    private var eventBus: EventBus? = null

    /**
     * Filled by ARouter injection from "card_id", and empty when absent; it is sent with every
     * presenter call and with the limits route.
     */
    @Autowired(name = "card_id")
    @JvmField
    var cardId: String = ""

    /**
     * Only the exact value "virtual" selects the virtual view; any other value, including the
     * empty default, selects the physical one.
     */
    @Autowired(name = "card_type")
    @JvmField
    var cardType: String = ""

    /**
     * Passed to setCardTSPType on whichever card view is made visible.
     */
    @Autowired(name = "card_payment")
    @JvmField
    var cardPayment: String = ""

    private fun initViews() {
        // The virtual view's status is reset to 0 before either view is chosen, even when that
        // view will be hidden.
        binding.nimuLayoutCard.virtualCardView.setCardStatus(0,false)
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.itemLimits.setOnClickListener(this)
        binding.itemCloseCard.setOnClickListener(this)
        if ("virtual"==cardType){
            binding.nimuLayoutCard.virtualCardView.visibility=View.VISIBLE
            binding.nimuLayoutCard.realCardView.visibility=View.GONE

            binding.nimuLayoutCard.virtualCardView.setCardTSPType(cardPayment)
        }else{
            binding.nimuLayoutCard.virtualCardView.visibility=View.GONE
            binding.nimuLayoutCard.realCardView.visibility=View.VISIBLE
            binding.nimuLayoutCard.realCardView.setCardTSPType(cardPayment)
        }
    }

    /**
     * Second confirmation: the positive button calls closeCard with no security result, so the
     * first request carries no check data.
     */
    fun showFinalDialog() {
        CustomDialog2.Builder(this)
            .setMessage(getString(R.string.nimu_card_str_35))
            .setNegativeButton(getString(R.string.nimu_card_str_30)) { dialog, _ -> dialog?.dismiss() }
            .setPositiveButton(getString(R.string.nimu_card_str_29)) { dialog, _ ->
                presenter.closeCard(cardId,null)
                dialog?.dismiss()
            }.create().show()
    }


    override fun getLayoutId(): Int = 0


    override fun onSecurityResult(result: SecurityResult?) {
        // Code 1994 with data means verification is needed; the request code lets onEvent match
        // the returning result, and the return skips the closed-card handling.
        if (result!=null && result.data != null && result.code==1994) {
            RouterUtils.instance.openBiometricServerRequest(this,
                result.data.security_mode,
                result.data.can_be_return,
                result.data.can_be_logout,
                NIUMCARDCLOSE)
            return
        }

        // Any other response, null included, is treated as a closed card: the number is cleared
        // and status 2 is shown, the same status used for a blocked card.
        binding.nimuLayoutCard.virtualCardView.setCardNumForMode0("")
        binding.nimuLayoutCard.virtualCardView.setCardStatus(2,false)
        // Posted sticky so that subscribers registering later still receive the cleared account.
        eventBus?.postSticky(ExchangeAccount(null))
        localBroadcastManager?.sendBroadcast(Intent("finish_nimucard_setting"))
        eventBus?.post(CloseNimuCard())
    }

    /**
     * A null result or null data leaves both card views unchanged.
     */
    override fun showCardDetails(result: NimuCardDetailsResult?) {
        if (result != null && result.data != null) {
            // Any type other than "virtual", including the empty default, updates the physical card.
            if ("virtual"!=cardType){
                binding.nimuLayoutCard.realCardView.setCardDataForMode1(result.data)
                if (result.data.block) {
                    binding.nimuLayoutCard.realCardView.setCardStatus(2)
                } else {
                    binding.nimuLayoutCard.realCardView.setCardStatus(0)
                }
            }else{
                // A blocked virtual card keeps whatever number it already shows; only an unblocked
                // one gets card_no set.
                if (result.data.block) {
                    binding.nimuLayoutCard.virtualCardView.setCardStatus(2,false)
                } else {
                    binding.nimuLayoutCard.virtualCardView.setCardStatus(0,false)
                    binding.nimuLayoutCard.virtualCardView.setCardNumForMode0(result.data?.card_no)
                }
            }

        }
    }

    override fun onClick(view: View?) {
        // Ignores the tap when BankUtil reports a double click, so dialogs and routes are not
        // opened twice.
        if (BankUtil.isDoubleClick()) return
        val id: Int? = view?.id
        when (id) {
            R.id.btn_left-> finish()
            R.id.item_limits-> RouterUtils.instance.openNiumCardLimits(cardId)
            // First confirmation; its positive button opens showFinalDialog, so closing always
            // needs two confirmations.
            R.id.item_close_card->{
                CustomDialog2.Builder(this)
                    .setMessage(getString(R.string.nimu_card_str_34))
                    .setNegativeButton(getString(R.string.nimu_card_str_30)) { dialog, _ -> dialog?.dismiss() }
                    .setPositiveButton(getString(R.string.nimu_card_str_29)) { dialog, _ ->
                        showFinalDialog()
                        dialog?.dismiss()
                    }.create().show()
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = BusFactory.getEventBus()
        // Checking isRegistered first avoids registering the same instance twice.
        if (eventBus != null &&!eventBus!!.isRegistered(this))eventBus?.register(this)

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBus != null && eventBus!!.isRegistered(this)) {
            eventBus?.unregister(this)
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSecurityResult) {
        if (event.extra!=null){
            // Only the NIUMCARDCLOSE request is acted on; the event is passed on so the close
            // request carries its fields.
            when (event.extra) {
                NIUMCARDCLOSE -> {
                    presenter.closeCard(cardId,event)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returns from the limits or security screens.
        presenter.loadCardDetails(cardId)
    }

    companion object {
        // Request code of the security check that resumes closing the card
        private const val NIUMCARDCLOSE = 5
    }
}
