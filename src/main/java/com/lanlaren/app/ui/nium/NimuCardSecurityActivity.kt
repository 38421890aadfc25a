/*
 * Shows a card's security switches for online, contactless ("wireless"), ATM and cross-border use,
 * and sends each switch change to the server through the presenter. Card details are reloaded in
 * onResume and after any reply that is not a challenge. showCardDetails sets the switches while
 * their listeners are detached, then attaches them, so only user taps submit a change. A reply
 * with code 1994 saves the pending key and value and opens a biometric request tagged 4. The
 * matching EventSecurityResult from the event bus then resends that same key and value together
 * with the outcome of the check.
 */
package com.lanlaren.app.ui.nium

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityNimucardSecurityBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.util.BankUtil

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through the ARouter path above. The three string fields start empty and are marked for
 * injection from the route extras named in their annotations.
 */
@Route(path = "/app/niumcard_security")
class NimuCardSecurityActivity :
    BasePresenterActivity<NimuCardSecurityActivityPresenter>(), NimuCardSecurityActivityView {
    /**
     * Sent as the card id in every presenter call, so an empty value is passed on as it stands.
     */
    @JvmField
    @Autowired(name = "card_id")
    var cardId = ""

    @JvmField
    @Autowired(name = "card_payment")
    var cardPayment = ""

    /**
     * Compared with "virtual" in both setupCardView and showCardDetails to choose which card view
     * is drawn.
     */
    @JvmField
    @Autowired(name = "card_type")
    var cardType = ""
    private val binding: ActivityNimucardSecurityBinding by viewBinding(ActivityNimucardSecurityBinding::inflate)
    private var eventBus: EventBus? = null
    /**
     * Holds the setting key that the presenter echoes back when a 1994 challenge arrives, and
     * onEvent replays it as the key.
     */
    private var securityToken: String? = null
    /**
     * Holds the matching setting value, "true" or "false", which onEvent replays alongside the
     * stored key.
     */
    private var securityTicket: String? = null
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * For virtual cards this also hides the ATM row and its divider, so their ATM switch is never
     * visible.
     */
    private fun setupCardView() {
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        cardType?.let {
            if (it.equals("virtual")) {
                binding.nimuLayoutCard.virtualCardView.setVisibility(View.VISIBLE)
                binding.nimuLayoutCard.realCardView.setVisibility(View.GONE)
                binding.atmCard.visibility = View.GONE
                binding.atmCardLine.visibility = View.GONE
                binding.nimuLayoutCard.virtualCardView.setCardTSPType(cardPayment)
            } else {
                binding.nimuLayoutCard.virtualCardView.setVisibility(View.GONE)
                binding.nimuLayoutCard.realCardView.setVisibility(View.VISIBLE)
                binding.nimuLayoutCard.realCardView.setCardTSPType(cardPayment)
            }
        }
        // Runs for both card types, so the virtual view is given status 0 even when it is hidden.
        binding.nimuLayoutCard.virtualCardView.setCardStatus(0, false)
    }

    /**
     * Passing true clears all four listeners, and passing false attaches them, each sending its
     * own key with "true" or "false" from the checked state. showCardDetails calls it with true
     * before setting isChecked and with false afterwards, so loaded values do not trigger
     * submissions.
     */
    fun setListenersEnabled(enabled: Boolean) {
        if (enabled) {
            binding.onlinePayToggle.setOnCheckedChangeListener(null)
            binding.tapPayToggle.setOnCheckedChangeListener(null)
            binding.atmToggle.setOnCheckedChangeListener(null)
            binding.offshoreToggle.setOnCheckedChangeListener(null)
        } else {
            binding.onlinePayToggle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    presenter.submitSecuritySetting(cardId, "online", "true", null)
                } else {
                    presenter.submitSecuritySetting(cardId, "online", "false", null)
                }
            }
            binding.tapPayToggle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    presenter.submitSecuritySetting(cardId, "wireless", "true", null)
                } else {
                    presenter.submitSecuritySetting(cardId, "wireless", "false", null)
                }
            }
            binding.atmToggle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    presenter.submitSecuritySetting(cardId, "atm", "true", null)
                } else {
                    presenter.submitSecuritySetting(cardId, "atm", "false", null)
                }
            }
            binding.offshoreToggle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    presenter.submitSecuritySetting(cardId, "cross_border", "true", null)
                } else {
                    presenter.submitSecuritySetting(cardId, "cross_border", "false", null)
                }
            }
        }
    }

    /**
     * Example: turning the ATM switch on sends ("atm", "true") with no event. If the reply has
     * data and code 1994, "atm" and "true" are kept here and the biometric screen opens with extra
     * 4. Any other reply, including null, reloads the details so the switches show the server's
     * state.
     */
    override fun onSecurityResult(
        result: SecurityResult?,
        token: String?,
        ticket: String?
    ) {
        if (result?.data != null && result.code == 1994) {
            securityToken = token
            securityTicket = ticket
            RouterUtils.openBiometricServerRequest(
                this,
                result.data.security_mode,
                result.data.can_be_return,
                result.data.can_be_logout,
                4
            )
        } else {
            presenter.loadCardDetails(cardId)
        }
    }

    override fun showCardDetails(result: NimuCardDetailsResult?) {
        setListenersEnabled(true)
        // When setting is null, the switches keep whatever checked state they already had.
        if (result?.data != null) { //load card setting
            result.data.setting?.let {
                binding.onlinePayToggle.isChecked = it.online

                binding.tapPayToggle.isChecked = it.wireless

                binding.atmToggle.isChecked = it.atm

                binding.offshoreToggle.isChecked = it.cross_border
            }
        }
        setListenersEnabled(false)
        if (result?.data != null) {
            cardType?.let {
                // This branch checks for "virtual", so any other type, including empty, is drawn
                // as physical.
                if (!it.equals("virtual")) { //設置卡冻結狀狀
                    // A blocked card gets status 2, and any other card gets status 0.
                    result.data?.let {
                        if (it.block) {
                            binding.nimuLayoutCard.realCardView.setCardStatus(2)
                        } else {
                            binding.nimuLayoutCard.realCardView.setCardStatus(0)
                        }
                        binding.nimuLayoutCard.realCardView.setCardDataForMode1(result.data)
                    }
                } else {
                    // The virtual card number is only set when the card is not blocked.
                    result.data?.let {
                        if (it.block) {
                            binding.nimuLayoutCard.virtualCardView.setCardStatus(2, false)
                        } else {
                            binding.nimuLayoutCard.virtualCardView.setCardStatus(0, false)
                            binding.nimuLayoutCard.virtualCardView.setCardNumForMode0(result.data?.card_no)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Taps that BankUtil.isDoubleClick reports as repeats are ignored.
        if (!BankUtil.isDoubleClick()) {
            val id = v?.id
            when (id) {
                R.id.btn_left -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = BusFactory.getEventBus()
        // The isRegistered check stops the same subscriber from being registered twice, and
        // onDestroy undoes the registration.
        if (eventBus != null && !eventBus!!.isRegistered(this)) {
            eventBus?.register(this)
        }
        setupCardView()

    }

    public override fun onDestroy() {
        super.onDestroy()
        if (eventBus != null && eventBus!!.isRegistered(this)) {
            eventBus?.unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(evenbusTag: EventSecurityResult) {
        // Only events tagged 4, the extra passed in onSecurityResult, are handled. The event's
        // fields are sent together with the stored key and value.
        evenbusTag.extra?.let {
            if (it == 4) {
                presenter.submitSecuritySetting(cardId, securityToken, securityTicket, evenbusTag)
            }
        }
    }

    /**
     * Because this runs on every resume, the switches are also refreshed on return from the
     * biometric screen.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadCardDetails(cardId)
    }

    companion object
}
