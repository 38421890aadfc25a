/*
 * Shows one card's frozen state and lets the user flip it with a toggle. onResume asks the
 * presenter for card details, and showCardDetails sets the toggle and the virtual or physical card
 * view from them. Flipping the toggle sends a block update. If the reply asks for a security
 * check, the block value is kept in securityKey and a biometric request is opened. The EventBus
 * result that comes back with extra 1 resends the same update with that result attached, while any
 * other reply or a failed request reloads the details so the toggle matches the server.
 */
package com.lanlaren.app.ui.nium

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityNimucardFreezeBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.util.BankUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/niumcard_freeze")
class NimuCardFreezeActivity : BasePresenterActivity<NimuCardFreezeActivityPresenter>(), NimuCardFreezeActivityView {

    /**
     * Holds the "true" or "false" block value of the update that is waiting for a security check,
     * so onEvent can resend it.
     */
    private var securityKey: String? = null

    private var eventBus: EventBus? = null

    private val binding by viewBinding(ActivityNimucardFreezeBinding::inflate)

    @JvmField
    @Autowired(name = "card_id")
    var cardId: String = ""

    @JvmField
    @Autowired(name = "card_payment")
    var cardPayment: String = ""

    @JvmField
    @Autowired(name = "card_type")
    var cardType: String = ""

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is checked first because registering the same subscriber twice makes
        // EventBus throw; onDestroy undoes it with the matching check.
        eventBus = BusFactory.getEventBus()
        if (eventBus != null && !eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBus != null && eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }

    }

    private fun initViews() {
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.nimuLayoutCard.virtualCardView.setCardStatus(0, false)
        if (cardType != null) {
            // Only the exact string "virtual" shows the virtual card. Any other value, including
            // the empty default, shows the physical card with the payment type from the route.
            if (cardType!!.equals("virtual")) {
                binding.nimuLayoutCard.virtualCardView.setVisibility(View.VISIBLE)
                binding.nimuLayoutCard.realCardView.setVisibility(View.GONE)
                binding.nimuLayoutCard.virtualCardView.setCardTSPType(cardPayment)
            } else {
                binding.nimuLayoutCard.virtualCardView.setVisibility(View.GONE)
                binding.nimuLayoutCard.realCardView.setVisibility(View.VISIBLE)
                binding.nimuLayoutCard.realCardView.setCardTSPType(cardPayment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the details are fetched again when the user returns from
        // the biometric screen.
        presenter.loadCardDetails(cardId)
    }

    override fun showCardDetails(result: NimuCardDetailsResult?) {
        if (result != null && result.data != null) {
            // The listener is detached while the server value is applied. Otherwise setChecked
            // would fire it and send an update for a change the user never made.
            binding.freezeToggle.setOnCheckedChangeListener(null)
            binding.freezeToggle.setChecked(result.data!!.block)
            binding.freezeToggle.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    if (isChecked) {
                        // No security result is attached yet; a reply that asks for a check comes
                        // back through onSecurityResult.
                        presenter.updateCardStatus(cardId, "true", null)
                    } else {
                        presenter.updateCardStatus(cardId, "false", null)
                    }
                }
            })
            if (cardType != null) {
                // Any type other than "virtual", including empty, updates the physical card.
                if (!cardType!!.equals("virtual")) {
                    binding.nimuLayoutCard.realCardView.setCardDataForMode1(result.data)
                    // 2 = frozen, 0 = normal
                    if (result.data!!.block) {
                        binding.nimuLayoutCard.realCardView.setCardStatus(2)
                    } else {
                        binding.nimuLayoutCard.realCardView.setCardStatus(0)
                    }
                } else {
                    if (result.data!!.block) {
                        binding.nimuLayoutCard.virtualCardView.setCardStatus(2, false)
                    } else {
                        binding.nimuLayoutCard.virtualCardView.setCardStatus(0, false)
                        // The card number is only shown while the card is not frozen.
                        binding.nimuLayoutCard.virtualCardView.setCardNumForMode0(result.data!!.card_no)
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // Repeated taps that isDoubleClick catches are ignored.
        if (!BankUtil.isDoubleClick()) {
            if (view?.id ==R.id.btn_left) {
                finish()
            }
        }
    }

    override fun onSecurityResult(result: SecurityResult?, securityKey: String?) {
        if (null != result) {
            if (result.data != null) {
                // the server asks for a security check before applying the change
                if (result.code == 1994) {
                    // The second argument is the block value the presenter sent, for example
                    // "true" when freezing, and it is kept for the resend in onEvent.
                    this.securityKey = securityKey
                    // The trailing 1 comes back as extra on EventSecurityResult, which onEvent
                    // checks before resending.
                    RouterUtils.openBiometricServerRequest(this, result.data!!.security_mode, result.data!!.can_be_return, result.data!!.can_be_logout, 1)
                    return
                }
            }
        }
        // This is reached for any other reply, and for null after a failed request; reloading puts
        // the toggle back to the server's state.
        presenter.loadCardDetails(cardId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSecurityResult: EventSecurityResult) {
        if (eventSecurityResult.extra ==1) {
            // Resends the pending block value together with the check's code, title, description
            // and message.
            presenter.updateCardStatus(cardId, securityKey, eventSecurityResult)
        }
    }

    companion object
}
