/*
 * Shows the user's payment cards in a swipeable pager and runs card application, card actions and
 * adding a card to Google Pay. The presenter's list result goes into showCardList, which maps each
 * card's server status to a numeric stateCard and caches opened build cards for wallet checks. It
 * starts the Google Pay SDK once and redraws the pager and the action panel for the card at
 * currentPosition. Clicks read currentCard and cardType; apply results return through the show*
 * callbacks, and EventBus events re-enter the apply flow or reload the list.
 */
package com.lanlaren.app.ui.nium

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowMetrics
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.lanlaren.app.MainActivity
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.NimucardNativeLayoutBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardApplyResult
import com.lanlaren.app.model.nimucard.CardData
import com.lanlaren.app.model.nimucard.CardListBean
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.ui.card.CardActiveSuccess
import com.lanlaren.app.ui.card.CardActiveTimeOut
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.OpenAccountUtils
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.nimucard.NimuRealCardView
import com.lanlaren.app.widget.nimucard.NimuVirtualCardView
import com.almenix.gp.model.BaseResult as GpBaseResult
import com.almenix.gp.sdk.GooglePaySDK
import com.almenix.gp.sdk.PushProvisioningResultListener
import com.almenix.gp.sdk.SdkInitResultListener
import com.google.android.gms.common.api.Status

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter's callbacks write into the fields below, and the pager listener and click handler
 * read them. currentCard, currentPosition and cardType must therefore be kept in step: each is set
 * together in refreshCardPager and onPageSelected.
 */
class NimuCardNativeFragment : BasePresenterFragment<NimuCardNativeFragmentPresenter>(), NimuCardNativeFragmentView {
    private var eventBus: EventBus?=null
    /**
     * The cards from the last list response, in pager order. The adapter receives the same list
     * instance, so stateCard values written in showCardList and details merged in showCardDetails
     * reach the pages.
     */
    private var cardList: ArrayList<CardData>? = null
    /**
     * Index of the selected pager page. It survives list reloads. refreshCardPager resets it to 0
     * when the new list has too few cards.
     */
    private var currentPosition = 0
    /**
     * Holds the virtual_physical value of the selected card, such as "virtual" or "physical".
     * onApplyClick branches on its prefix, and it picks the preference key in saveCardApplyFlag.
     */
    private var cardType: String? = null
    /**
     * The physical card page view most recently given a logo download. It is exposed through
     * getRealCardView.
     */
    private var realCardView: NimuRealCardView? = null
    var currentCard: CardData? = null
    /**
     * The last response of submitCardApplication. submitApplyForm later reads its form_data and
     * card_id when the apply protocol event arrives.
     */
    private var applyResult: CardApplyResult? = null
    /**
     * Set in showCardApplyResult when the server asks for a "terms" step. submitTermsForm posts
     * its form_data back after the doodle protocol event.
     */
    private var termsResult: CardApplyResult? = null
    /**
     * True from the SDK initialize call until onInitResult. Without it, every list refresh before
     * the callback would start another initialization.
     */
    private var initInProgress = false
    var googlePayButton: View? = null
    /**
     * The value of MyApplication.getBackCount() when a full reload was last requested. onResume
     * compares against it. It starts at 0.
     */
    private var lastCardVersion = 0
    /**
     * Set just before the Google Pay add flow starts. The next onResume then skips its list
     * reload, and onResume clears it again.
     */
    private var addingToWallet = false
    /**
     * Only one physical and one virtual status dialog is kept; a newer one dismisses the older one
     * before it is shown.
     */
    private var realCardDialog: CustomDialog2? = null
    private var virtualCardDialog: CustomDialog2? = null
    /**
     * Comes from the "isMain" argument and defaults to true. When false, setupViews hides the
     * title bar.
     */
    private var isMainPage = true
    /**
     * Opened build cards, deduplicated by card_hash_id and kept across list reloads. Each entry's
     * google_wallet and checkGoogleWalletCardState flags remember what is known about that card's
     * Google Pay state.
     */
    private val cachedCards = ArrayList<CardData>()
    val binding by viewBinding(NimucardNativeLayoutBinding::inflate)

    /**
     * onViewCreated already loads the list. This flag keeps the first onResume from loading it a
     * second time.
     */
    private var firstResume = true
    private val handler: Handler = Handler()
    /**
     * Records that this device applied for the card, under "virtual_card_apply" or
     * "real_card_apply" plus the card id. The dialog methods show a status dialog only when this
     * flag exists. A null id gives the key suffix "null", through Kotlin string templates. Any
     * other cardType writes nothing.
     */
    private fun saveCardApplyFlag(value: String?) {
        if ("virtual" == cardType) {
            SharedPreferenceUtils.Companion.instance
                .getUserPreferences(requireContext())
                .edit()
                .putBoolean("virtual_card_apply$value", true)
                .apply()
        } else if ("physical" == cardType) {
            SharedPreferenceUtils.Companion.instance
                .getUserPreferences(requireContext())
                .edit()
                .putBoolean("real_card_apply$value", true)
                .apply()
        }
    }

    override fun showLoading() {
        binding.progressChild?.visibility = View.VISIBLE
    }

    /**
     * Receives the result of fetchCardStatus, which onApplyClick calls for a failed card. A
     * non-null result starts a new application right away and keeps the button disabled until
     * showSubmitApplyResult enables it again. A null result only enables the button.
     */
    override fun showCardStatus(baseResult: BaseResult?) {
        binding.applyButton.isEnabled = true
        if (baseResult != null) {
            binding.applyButton.isEnabled = false
            presenter.submitCardApplication(cardType, "", currentCard?.card_payment, null)
        }
    }

    /**
     * Runs for every list load. The per-card loop does three things in order: wallet caching and
     * SDK setup, status-to-stateCard mapping with its one-time dialogs, and a redraw of the panel
     * for the card at currentPosition. After the loop come the indicator, the pager and the empty
     * view. A null response or null cards skips all of it except the empty view.
     */
    override fun showCardList(cardList: CardListBean?, addToGpResult: Boolean, checkGpResult: Boolean) {
        binding.smartRefreshLayoutNimunative.visibility = View.VISIBLE
        binding.smartRefreshLayoutNimunative.finishRefresh()
        // The new list replaces the old one before the loop. refreshCardPager and the click
        // handlers read this.cardList.
        cardList?.data?.cards?.let {
            this.cardList = it
            var position = 0
            for (card in it) {
                // Only opened build cards, as isOpenedBuildCard defines them, take part in Google
                // Pay.
                if (isOpenedBuildCard(card)) {
                    var exists = false
                    // A cached entry with an empty card_hash_id never matches, so a card with no
                    // hash id is added again on each reload. A card already cached keeps its old
                    // entry and that entry's wallet flags.
                    for (cached in cachedCards) {
                        if (!TextUtils.isEmpty(cached.card_hash_id)
                            && cached.card_hash_id == card.card_hash_id
                        ) {
                            exists = true
                            break
                        }
                    }
                    if (!exists) {
                        cachedCards.add(card)
                    }
                    // SDK setup needs both customer_id and customer_hash_id from the card. The
                    // first opened build card in list order that has both supplies them.
                    if (!TextUtils.isEmpty(card.customer_id) && !TextUtils.isEmpty(card.customer_hash_id)) {
                        // initialize runs only if no earlier init succeeded and none is in flight.
                        // MainActivity.initSuccess and googlePaySDK live in MainActivity's
                        // companion, so they are shared with other screens.
                        if (!MainActivity.Companion.initSuccess && !initInProgress) {
                            initInProgress = true
                            MainActivity.Companion.googlePaySDK = GooglePaySDK.getInstance()
                            MainActivity.Companion.googlePaySDK?.initialize(
                                MyApplication.Companion.instance(),
                                card.customer_hash_id,
                                card.customer_id,
                                "",
                                UUID.randomUUID().toString(),
                                false,
                                object : SdkInitResultListener {
                                    override fun onInitResult(success: Boolean, result: GpBaseResult?) {
                                        Utility.i(
                                            "googlewallet",
                                            " initialize--- " + success + " p1 " + result?.code + " " + result?.msg
                                        )
                                        SentryUtils.Companion.uploadSentry(
                                            "Google pay sdk init result " + success + " msg: " + result?.code + " " + result?.msg,
                                            null
                                        )
                                        // On the result, the in-flight guard is cleared and the
                                        // success is stored before the wallet checks run. Both
                                        // check methods return early unless initSuccess is true.
                                        initInProgress = false
                                        MainActivity.Companion.initSuccess = success
                                        checkCurrentBuildCardWalletState(currentCard)
                                        checkAllBuildCardWalletStates()
                                    }
                                })
                        } else if (MainActivity.Companion.initSuccess && addToGpResult) {
                            checkAllBuildCardWalletStates()
                        } else if (MainActivity.Companion.initSuccess && checkGpResult) {
                            checkAllBuildCardWalletStates()
                        }
                    } else {
                        // With customer ids missing, both the add button and the added badge are
                        // hidden. An IllegalStateException from touching the views is printed and
                        // ignored.
                        try {
                            if (googlePayButton != null) {
                                googlePayButton?.visibility = View.GONE
                            }
                            binding.addedToGooglePayButton?.visibility = View.GONE
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
                // virtual starts true, so a card whose virtual_physical is empty or another value
                // is drawn with updateVirtualCardView here.
                var virtual = true
                if (!TextUtils.isEmpty(card.virtual_physical) && card.virtual_physical == "physical") {
                    virtual = false
                    // Physical statuses map to these stateCard values: not_apply 0, pending 1,
                    // opened 2, failure 3, underway 4, inactive 5, unsupported 6. Any other status
                    // leaves the card's previous stateCard unchanged.
                    when (card.status) {
                        "not_apply" -> card.stateCard = 0
                        "unsupported" -> card.stateCard = 6
                        "inactive" -> {
                            card.stateCard = 5
                            showPhysicalCardDialog(card)
                        }

                        "underway" -> card.stateCard = 4
                        "pending" -> card.stateCard = 1
                        "opened" -> {
                            card.stateCard = 2
                            showPhysicalCardDialog(card)
                        }

                        "failure" -> {
                            card.stateCard = 3
                            showPhysicalCardDialog(card)
                        }

                        else -> {}
                    }
                } else if (!TextUtils.isEmpty(card.virtual_physical) && card.virtual_physical == "virtual") {
                    // Virtual cards use 5 for "unsupported" and have no "inactive" state. The same
                    // stateCard number therefore means different things in updatePhysicalCardView
                    // and updateVirtualCardView.
                    when (card.status) {
                        "not_apply" -> card.stateCard = 0
                        "unsupported" -> card.stateCard = 5
                        "underway" -> card.stateCard = 4
                        "pending" -> card.stateCard = 1
                        "opened" -> {
                            // Opened virtual cards also request full details. showCardDetails
                            // merges them into this list later and redraws the pager.
                            card.card_id?.let {
                                presenter.loadCardDetails(it)
                            }
                            card.stateCard = 2
                            showVirtualCardDialog(card)
                        }

                        "failure" -> {
                            card.stateCard = 3
                            showVirtualCardDialog(card)
                        }

                        else-> {}
                    }
                }
                // Only the selected card redraws the panel below the pager. A currentPosition past
                // the end matches no card here; refreshCardPager resets it afterwards.
                if (position == currentPosition) {
                    if (virtual) {
                        updateVirtualCardView(card)
                    } else {
                        updatePhysicalCardView(card)
                    }
                }
                position++
            }
            // The page indicator is hidden with 0 or 1 cards and shown from 2 cards on.
            if (it.size < 2) {
                binding.indicatorLayout.visibility = View.INVISIBLE
            } else {
                binding.indicatorLayout.visibility = View.VISIBLE
            }
            // Called once the loop has set every card's stateCard. The pages then draw from the
            // updated list.
            refreshCardPager()
        }
        // The empty layout depends only on whether cards is null or empty. It is left alone when
        // the whole response is null.
        cardList?.let {
            if (CollectionUtils.isNullOrEmpty(it.data?.cards)) {
                binding.layoutEmpty.visibility = View.VISIBLE
            } else {
                binding.layoutEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Asks the SDK about each cached card, each with its own CheckAllBuildCardWalletListener. It
     * does nothing until initSuccess is true or while the cache is empty.
     */
    fun checkAllBuildCardWalletStates() {
        Utility.i("googlewallet", "checkAllBuildCardGoogleWalletState ")
        if (MainActivity.Companion.initSuccess && !CollectionUtils.isNullOrEmpty(cachedCards)) {
            for (buildCardCache in cachedCards) {
                MainActivity.Companion.googlePaySDK?.checkWallet(
                    activity,
                    CheckAllBuildCardWalletListener(buildCardCache, this)
                )
            }
        }
    }

    /**
     * Updates the add-to-Google-Pay button and the added badge for the selected card. It uses the
     * cached answer when one is known; otherwise it asks the SDK.
     */
    fun checkCurrentBuildCardWalletState(buildCard: CardData?) {
        Utility.i("googlewallet", "checkCurrentBuildCardGoogleWalletState ")
        // The gate checks currentCard while the lookup below uses buildCard. Every caller in this
        // class passes currentCard, so both name the same card. A card that is not an opened build
        // card hides both buttons.
        if (isOpenedBuildCard(currentCard)) {
            if (MainActivity.Companion.initSuccess) {
                var buildCardCache: CardData? = null
                if (!CollectionUtils.isNullOrEmpty(cachedCards)) {
                    Utility.i("googlewallet", "checkCurrentBuildCardGoogleWalletState initSuccess true  cache size " + cachedCards.size)
                    for (cached in cachedCards) {
                        if (buildCard!!.card_hash_id == cached.card_hash_id) {
                            buildCardCache = cached
                            break
                        }
                    }
                }
                // checkGoogleWalletCardState marks a cache entry whose google_wallet value is
                // already known, for example after onPushProvisioningSuccess. The buttons are then
                // set from it with no SDK call. The badge shows when the card is in the wallet,
                // otherwise the add button.
                if (buildCardCache != null && buildCardCache.checkGoogleWalletCardState) {
                    Utility.i("googlewallet", " checkCurrentBuildCardGoogleWalletState cacheMode " + buildCard!!.card_hash_id + " buildCardCache!!.google_wallet " + buildCardCache.google_wallet)
                    try {
                        if (buildCardCache.google_wallet) {
                            if (googlePayButton != null) {
                                googlePayButton!!.visibility = View.GONE
                            }
                            binding.addedToGooglePayButton?.visibility = View.VISIBLE
                        } else {
                            if (googlePayButton != null) {
                                googlePayButton!!.visibility = View.VISIBLE
                            }
                            binding.addedToGooglePayButton?.visibility = View.GONE
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    return
                }
                // An uncached card is added here so that the add-to-wallet success handler and
                // later checks find it by card_hash_id.
                if (buildCardCache == null) {
                    cachedCards.add(buildCard!!)
                    buildCardCache = buildCard
                }
                // Ref.ObjectRef carries the cache entry to CheckCurrentBuildCardWalletListener
                // together with the card and this fragment.
                MainActivity.Companion.googlePaySDK?.checkWallet(
                    activity,
                    CheckCurrentBuildCardWalletListener(buildCard, Ref.ObjectRef<CardData>().apply { element = buildCardCache }, this)
                )
            }
        } else {
            // Not an opened build card, so neither wallet button applies.
            try {
                if (googlePayButton != null) {
                    googlePayButton!!.visibility = View.GONE
                }
                binding.addedToGooglePayButton?.visibility = View.GONE
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the fragment's own list, not a copy. Callers that change it change what the wallet
     * checks use.
     */
    fun getCachedCards(): ArrayList<CardData> {
        return cachedCards
    }

    fun getCardList(): ArrayList<CardData>? {
        return cardList
    }

    /**
     * Handles the response of submitCardApplication. Code 1994 with data opens the biometric
     * request with extra 3. handleSecurityResult later acts only on an EventSecurityResult whose
     * extra is 3 and resubmits with it.
     */
    override fun showSubmitApplyResult(applyResult: CardApplyResult?) {
        this.applyResult = applyResult
        if (applyResult != null && applyResult.code == 1994 && applyResult.data != null) {
            RouterUtils.Companion.instance.openBiometricServerRequest(requireContext(),
                applyResult.data.security_mode,
                applyResult.data.can_be_return,
                applyResult.data.can_be_logout, 3)
        } else if (applyResult != null) {
            // Any other response with data records the apply flag and hands the step data to
            // NimuCardStepUtils.processCardStep. A response without data only re-enables the
            // button.
            applyResult.data?.let {
                saveCardApplyFlag(it.card_id)
                NimuCardStepUtils.processCardStep(
                    it,
                    requireContext(),
                    cardType,
                    currentCard?.card_payment
                )
            }
        }
        // Re-enables the button that onApplyClick or showCardStatus disabled, whatever the
        // response was.
        binding.applyButton.isEnabled = true
    }

    /**
     * Besides the base behaviour, hides the inner progress view and lets the base class decide on
     * the empty view.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.progressChild?.visibility = View.GONE
        showEmptyView()
    }

    fun getRealCardDialog(): CustomDialog2? {
        return realCardDialog
    }

    fun getRealCardView(): NimuRealCardView? {
        return realCardView
    }

    /**
     * Does nothing when OpenAccountUtils.showAccountDialog returns true. Otherwise it either
     * re-checks a failed card or submits a new application, disabling the button until a result
     * arrives.
     */
    fun onApplyClick() {
        val utils = OpenAccountUtils()
        if (!utils.showAccountDialog(-1, userCenter, requireContext())) {
            if (!TextUtils.isEmpty(cardType)) {
                if (cardType!!.startsWith("physical")) {
                    // A failed card (stateCard 3) with a card_id first fetches its status;
                    // showCardStatus then reapplies. A failed card with no card_id does nothing,
                    // and the button stays enabled.
                    if (currentCard != null && currentCard?.stateCard == 3) {
                        if (currentCard != null) {
                            currentCard!!.card_id?.let {
                                binding.applyButton.isEnabled = false
                                presenter.fetchCardStatus(it)
                                return
                            }
                        }
                    } else {
                        // Every other state submits directly with an empty second argument and no
                        // security result. The same call is repeated after verification in
                        // handleSecurityResult.
                        binding.applyButton.isEnabled = false
                        presenter.submitCardApplication(cardType, "", currentCard?.card_payment, null)
                        return
                    }
                } else if (cardType!!.startsWith("virtual")) {
                    if (currentCard != null && currentCard!!.stateCard == 3) {
                        if (currentCard != null) {
                            currentCard!!.card_id?.let {
                                binding.applyButton.isEnabled = false
                                presenter.fetchCardStatus(it)
                                return
                            }
                        }
                    } else {
                        binding.applyButton.isEnabled = false
                        presenter.submitCardApplication(cardType, "", currentCard?.card_payment, null)
                        return
                    }
                }
            }
        }
    }

    /**
     * Reached from the EventSecurityResult subscriber. The extra value 3 matches the one passed to
     * openBiometricServerRequest in showSubmitApplyResult; other values are ignored.
     */
    fun handleSecurityResult(result: EventSecurityResult?) {
        if (result != null) {
            if (result.extra == 3) {
                presenter.submitCardApplication(cardType, "", currentCard?.card_payment, result)
            }
        }
    }

    /**
     * Builds the request from applyResult's form_data, one entry per field. A repeated field name
     * keeps its last value. The step entry is written after the loop, so "terms" replaces any form
     * field named step.
     */
    fun submitApplyForm() {
        if (applyResult != null && applyResult!!.data != null && applyResult!!.data!!.form_data != null) {
            val map = HashMap<String, String>()
            for (info in applyResult!!.data!!.form_data!!) {
                map[info.field] = info.value
            }
            map["step"] = "terms"
            // The card id comes from the same applyResult whose form_data was just read.
            presenter.submitCardStep(
                (if (applyResult != null && applyResult!!.data != null) applyResult!!.data!!.card_id else null)!!,
                map
            )
        }
    }

    /**
     * Posts the stored terms form back through applyCard, tagged as the "terms" step. The selected
     * card's card_payment is added when a card is selected. Nothing happens if showCardApplyResult
     * never stored a terms response.
     */
    fun submitTermsForm() {
        if (termsResult != null && termsResult!!.data != null && termsResult!!.data!!.form_data != null) {
            val map = HashMap<String, String>()
            for (info in termsResult!!.data!!.form_data!!) {
                map[info.field] = info.value
            }
            map["step"] = "terms"
            if (currentCard != null) {
                // card_payment is written after the form fields, so it overrides a form field of
                // the same name.
                map["card_payment"] = currentCard!!.card_payment
            }
            presenter.applyCard(map)
        }
    }

    /**
     * Shows a dialog for a physical card once per card id. It appears only if this device applied
     * for the card and the matching shown key is still empty. The shown key is written afterwards,
     * so it is set even when the dialog was skipped.
     */
    fun showPhysicalCardDialog(realCardInfo: CardData) {
        // Runs only while the card tab is current, meaning currentTag starts with "nimu" inside
        // MainActivity, or when hosted by NimuCardNativieActivity.
        if (requireActivity() is MainActivity && !TextUtils.isEmpty(
                MainActivity.Companion.currentTag
            ) && MainActivity.Companion.currentTag!!.startsWith("nimu")
            || requireActivity() is NimuCardNativieActivity
        ) {
            // stateCard 2 (opened) uses the "real_card_opened" key. Example: card id 7 is checked
            // under "real_card_apply7" and "real_card_opened7", and after the first pass
            // "real_card_opened7" holds "open".
            if (realCardInfo.stateCard == 2) {
                val sharedPreferences = SharedPreferenceUtils.Companion.instance
                    .getUserPreferences(requireContext())
                val applyResult = sharedPreferences.getBoolean("real_card_apply" + realCardInfo.card_id, false)
                val openedResult = sharedPreferences.getString("real_card_opened" + realCardInfo.card_id, null)
                if (applyResult && TextUtils.isEmpty(openedResult)) {
                    val contentView = LayoutInflater
                        .from(requireContext())
                        .inflate(R.layout.virtualcard_dialog, null)
                    // A previous physical dialog is dismissed before the field is overwritten, so
                    // only one is on screen.
                    if (realCardDialog != null) {
                        realCardDialog!!.dismiss()
                    }
                    (contentView.findViewById<View>(R.id.text) as TextView).setText(R.string.nimu_card_str_20)
                    realCardDialog = CustomDialog2.Builder(requireContext())
                        .setCustomView(contentView)
                        .setPositiveButton(getString(R.string.nimu_card_str_9), object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                if (realCardDialog != null) {
                                    realCardDialog!!.dismiss()
                                }
                            }
                        })
                        .create()
                    realCardDialog?.setCanceledOnTouchOutside(false)
                    realCardDialog?.show()
                }
                // Written even when no dialog was shown. A card first seen as opened before any
                // local apply never shows this dialog later.
                sharedPreferences.edit()
                    .putString("real_card_opened" + realCardInfo.card_id, "open")
                    .apply()
            } else if (realCardInfo.stateCard == 3) {
                // stateCard 3 (failure) uses the "real_card_failed" key and shows the failure
                // image.
                val sharedPreferences = SharedPreferenceUtils.Companion.instance
                    .getUserPreferences(requireContext())
                val applyResult = sharedPreferences.getBoolean("real_card_apply" + realCardInfo.card_id, false)
                val status = sharedPreferences.getString("real_card_failed" + realCardInfo.card_id, null)
                if (applyResult && TextUtils.isEmpty(status)) {
                    val contentView = LayoutInflater
                        .from(requireContext())
                        .inflate(R.layout.virtualcard_dialog, null)
                    (contentView.findViewById<View>(R.id.text) as TextView).setText(R.string.nimu_card_str_39)
                    (contentView.findViewById<View>(R.id.image) as ImageView).setImageResource(R.drawable.virtualcard_apply_failed)
                    if (realCardDialog != null) {
                        realCardDialog!!.dismiss()
                    }
                    realCardDialog = CustomDialog2.Builder(requireContext())
                        .setCustomView(contentView)
                        .setPositiveButton(getString(R.string.button_text_ok), object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                if (realCardDialog != null) {
                                    realCardDialog!!.dismiss()
                                }
                            }
                        })
                        .create()
                    realCardDialog?.setCanceledOnTouchOutside(false)
                    realCardDialog?.show()
                }
                sharedPreferences.edit()
                    .putString("real_card_failed" + realCardInfo.card_id, "failed")
                    .apply()
            } else if (realCardInfo.stateCard == 5) {
                // For stateCard 5 (inactive), a dialog is considered only when post is 1. With any
                // other post value, no key is written.
                if (realCardInfo.post == 1) {
                    val sharedPreferences = SharedPreferenceUtils.Companion.instance
                        .getUserPreferences(requireContext())
                    val applyResult = sharedPreferences.getBoolean("real_card_apply" + realCardInfo.card_id, false)
                    val status = sharedPreferences.getString("real_card_delivery" + realCardInfo.card_id, null)
                    if (applyResult && TextUtils.isEmpty(status)) {
                        val contentView = LayoutInflater
                            .from(requireContext())
                            .inflate(R.layout.virtualcard_dialog, null)
                        (contentView.findViewById<View>(R.id.text) as TextView).setText(R.string.nimu_card_str_21)
                        if (realCardDialog != null) {
                            realCardDialog!!.dismiss()
                        }
                        realCardDialog = CustomDialog2.Builder(requireContext())
                            .setCustomView(contentView)
                            .setPositiveButton(getString(R.string.button_text_ok), object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    if (realCardDialog != null) {
                                        realCardDialog!!.dismiss()
                                    }
                                }
                            })
                            .create()
                        realCardDialog?.setCanceledOnTouchOutside(false)
                        realCardDialog?.show()
                    }
                    sharedPreferences.edit()
                        .putString("real_card_delivery" + realCardInfo.card_id, "failed")
                        .apply()
                }
            }
        }
    }

    /**
     * The virtual counterpart of showPhysicalCardDialog. It uses the "virtual_card_*" keys and
     * handles only stateCard 2 and 3.
     */
    fun showVirtualCardDialog(virtualCardInfo: CardData) {
        if (requireActivity() is MainActivity && !TextUtils.isEmpty(
                MainActivity.Companion.currentTag
            ) && MainActivity.Companion.currentTag!!.startsWith("nimu")
            || requireActivity() is NimuCardNativieActivity
        ) {
            if (virtualCardInfo.stateCard == 2) {
                val sharedPreferences = SharedPreferenceUtils.Companion.instance
                    .getUserPreferences(requireContext())
                val applyCard = sharedPreferences.getBoolean("virtual_card_apply" + virtualCardInfo.card_id, false)
                val openCard = sharedPreferences.getString("virtual_card_opened" + virtualCardInfo.card_id, null)
                if (applyCard && TextUtils.isEmpty(openCard)) {
                    val contentView = LayoutInflater
                        .from(requireContext())
                        .inflate(R.layout.virtualcard_dialog, null)
                    if (virtualCardDialog != null) {
                        virtualCardDialog!!.dismiss()
                    }
                    virtualCardDialog = CustomDialog2.Builder(requireContext())
                        .setCustomView(contentView)
                        .setPositiveButton(getString(R.string.nimu_card_str_9), object : DialogInterface.OnClickListener {
                            // Dismisses through the dialog argument, so the click handler holds no
                            // reference to virtualCardDialog.
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                            }
                        })
                        .create()
                    virtualCardDialog?.setCanceledOnTouchOutside(false)
                    virtualCardDialog?.show()
                }
                // As on the physical path, the opened key is written whether or not the dialog
                // appeared.
                sharedPreferences.edit()
                    .putString("virtual_card_opened" + virtualCardInfo.card_id, "open")
                    .apply()
            } else if (virtualCardInfo.stateCard == 3) {
                val sharedPreferences = SharedPreferenceUtils.Companion.instance
                    .getUserPreferences(requireContext())
                val applyCard = sharedPreferences.getBoolean("virtual_card_apply" + virtualCardInfo.card_id, false)
                val status = sharedPreferences.getString("virtual_card_failed" + virtualCardInfo.card_id, null)
                if (applyCard && TextUtils.isEmpty(status)) {
                    val contentView = LayoutInflater
                        .from(requireContext())
                        .inflate(R.layout.virtualcard_dialog, null)
                    (contentView.findViewById<View>(R.id.text) as TextView).setText(R.string.nimu_card_str_8)
                    (contentView.findViewById<View>(R.id.image) as ImageView).setImageResource(R.drawable.virtualcard_apply_failed)
                    if (virtualCardDialog != null) {
                        virtualCardDialog!!.dismiss()
                    }
                    virtualCardDialog = CustomDialog2.Builder(requireContext())
                        .setCustomView(contentView)
                        .setPositiveButton(getString(R.string.button_text_ok), object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                            }
                        })
                        .create()
                    virtualCardDialog?.setCanceledOnTouchOutside(false)
                    virtualCardDialog?.show()
                }
                sharedPreferences.edit()
                    .putString("virtual_card_failed" + virtualCardInfo.card_id, "failed")
                    .apply()
            }
        }
    }

    /**
     * After the base dismissal, the content page is shown again.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        showContentPage()
    }

    /**
     * Points the adapter at the current cardList, clamps currentPosition, and syncs currentCard,
     * cardType and the wallet buttons with the selected page.
     */
    fun refreshCardPager() {
        // The adapter is created once. Later reloads swap its list, and because getItemPosition
        // returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
        if (binding.cardPager.adapter == null) {
            binding.cardPager.adapter = CardPagerAdapter(requireContext(), cardList)
        } else {
            (binding.cardPager.adapter as CardPagerAdapter).setCardList(cardList!!)
        }
        if (binding.cardPager != null && binding.cardPager.adapter != null) {
            try {
                // Clamping example: with 3 cards and currentPosition 4, the count check fails and
                // the pager returns to card 0. With an empty list, index 0 throws; the catch
                // prints it, and currentCard keeps its previous value.
                if (binding.cardPager.adapter!!.count > currentPosition) {
                    binding.cardPager.currentItem = currentPosition
                    cardType = if (cardList != null && cardList!![currentPosition] != null) cardList!![currentPosition].virtual_physical else null
                } else {
                    currentPosition = 0
                    binding.cardPager.currentItem = currentPosition
                    cardType = if (cardList != null && cardList!![currentPosition] != null) cardList!![currentPosition].virtual_physical else null
                }
                // currentCard follows the clamped position, and the wallet state check then uses
                // it.
                currentCard = cardList?.get(currentPosition)
                checkCurrentBuildCardWalletState(currentCard)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sizes the pager so a card fills most of the width, wires the page listener and click
     * listeners, and finds the Google Pay button. onViewCreated calls it before the first load.
     */
    fun setupViews(view: View) {
        // A non-main page drops the title bar and lets the refresh layout take the whole screen.
        if (!isMainPage) {
            binding.titleLayout.visibility = View.GONE
            binding.smartRefreshLayoutNimunative.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The list area stays hidden until showCardList makes it visible. Pull-to-refresh reloads
        // with false.
        binding.smartRefreshLayoutNimunative.visibility = View.GONE
        binding.smartRefreshLayoutNimunative.setOnRefreshListener { presenter.loadCardList(false) }

        // Screen width comes from WindowMetrics on API 30 and later, and from the Display on older
        // versions.
        val width: Int
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics: WindowMetrics = requireActivity().windowManager.currentWindowMetrics
            val bounds: Rect? = windowMetrics.bounds
            width = bounds?.width() ?: requireContext().resources.displayMetrics.widthPixels
        } else {
            val display: Display = requireActivity().windowManager.defaultDisplay
            width = display.width
        }

        // The card width is the screen width minus 50dp on each side, at most 450dp, with height
        // width/1.58. Example: if the screen is 1080px and dpToPx(50f) gives 150, the width is 780
        // (below the cap of 1350), and the height is (780/1.58).toInt() = 493.
        var cardWidth = width - BankUtil.dpToPx(requireContext(), 50f) * 2
        val maxWidth = BankUtil.dpToPx(requireContext(), 450f)
        if (cardWidth > maxWidth) {
            cardWidth = maxWidth
        }
        val cardHeight = (cardWidth / 1.58).toInt()

        // The pager is pinned to parent_layout's top, left and right with 50dp side margins, so it
        // is centred horizontally.
        val params = ConstraintLayout.LayoutParams(cardWidth, cardHeight)
        params.leftToLeft = R.id.parent_layout
        params.rightToRight = R.id.parent_layout
        params.topToTop = R.id.parent_layout
        params.topMargin = BankUtil.dpToPx(requireContext(), 20f)
        params.leftMargin = BankUtil.dpToPx(requireContext(), 50f)
        params.rightMargin = BankUtil.dpToPx(requireContext(), 50f)
        binding.cardPager.pageMargin = BankUtil.dpToPx(requireContext(), 30f)
        binding.cardPager.setLayoutParams(params)

        // With clipping off on both the pager and its parent, neighbouring cards can draw into the
        // side margins beside the current one, 30dp apart.
        binding.cardPager.clipChildren = false
        binding.parentLayout.clipChildren = false

        // Keeps up to four pages on each side alive while swiping.
        binding.cardPager.offscreenPageLimit = 4
        binding.cardPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swiping updates the same state that refreshCardPager sets. Here any card whose
            // virtual_physical is not "virtual" gets the physical panel.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                binding.indicatorLayout.setSelection(position)
                if (!CollectionUtils.isNullOrEmpty(cardList)) {
                    val card = cardList!![position]
                    currentCard = card
                    if (card.virtual_physical == "virtual") {
                        updateVirtualCardView(card)
                    } else {
                        updatePhysicalCardView(card)
                    }
                    cardType = card.virtual_physical
                    checkCurrentBuildCardWalletState(currentCard)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // One handler, onClick, serves all these views. It dispatches on view id.
        binding.applyButton.setOnClickListener(this)
        binding.customButton.setOnClickListener(this)
        binding.itemCardTransfer.setOnClickListener(this)
        binding.itemFreeze.setOnClickListener(this)
        binding.itemSecurity.setOnClickListener(this)
        binding.itemSetting.setOnClickListener(this)
        binding.activeButton.setOnClickListener(this)
        binding.itemPinReal.setOnClickListener(this)
        binding.itemMulCard.setOnClickListener(this)
        // Found through the root view instead of the binding. It can be null, so every use is
        // null-checked.
        googlePayButton = view.findViewById<View?>(R.id.add_to_google_pay_button)
        googlePayButton?.setOnClickListener(this)
    }

    /**
     * Handles applyCard results from the custom button and submitTermsForm. Only code 0 is acted
     * on. next_step then chooses a popup ("block"), an external terms page ("terms") or the
     * customisation screen ("success").
     */
    override fun showCardApplyResult(applyResult: CardApplyResult?) {
        binding.customButton.isEnabled = true
        // The account dialog check repeats here. If it is shown, the result is dropped and no
        // apply flag is saved.
        if (applyResult != null && applyResult.code == 0) {
            val utils = OpenAccountUtils()
            if (!utils.showAccountDialog(-1, userCenter, requireContext())) {
                if (applyResult.data != null) {
                    saveCardApplyFlag(applyResult.data?.card_id)
                }
                // For "block", the popup's title and content come from form_data fields named
                // "title" and "content". A missing field leaves an empty string.
                if (applyResult.data != null
                    && !TextUtils.isEmpty(applyResult.data?.next_step)
                    && "block" == applyResult.data?.next_step
                ) {
                    var title = ""
                    var content = ""
                    if (!CollectionUtils.isNullOrEmpty(applyResult.data?.form_data)) {
                        for (info in applyResult.data!!.form_data!!) {
                            if ("title" == info.field) {
                                title = info.value
                            } else if ("content" == info.field) {
                                content = info.value
                            }
                        }
                    }
                    NimuCardDoodlePopWindow(
                        requireContext(),
                        title,
                        content
                    ).showPopupWindow()
                } else if (applyResult.data != null
                    && !TextUtils.isEmpty(applyResult.data?.next_step)
                    && "terms" == applyResult.data?.next_step
                ) {
                    // For "terms", the result is stored so submitTermsForm can replay it. The page
                    // to open is the value of the first "terms" field; without one, nothing opens
                    // and termsResult stays unset.
                    if (!CollectionUtils.isNullOrEmpty(applyResult.data?.form_data)) {
                        for (info in applyResult.data!!.form_data!!) {
                            if ("terms" == info.field) {
                                termsResult = applyResult
                                RouterUtils.Companion.instance
                                    .routeUrl(info.value, requireContext())
                                break
                            }
                        }
                    }
                } else if (applyResult.data != null
                    && !TextUtils.isEmpty(applyResult.data?.next_step)
                    && "success" == applyResult.data?.next_step
                ) {
                    // For "success", the customisation screen opens with the selected card's id,
                    // type, state, logo description and payment type.
                    if (currentCard != null) {
                        RouterUtils.Companion.instance.openCustomCard(
                            currentCard!!.card_id,
                            cardType,
                            currentCard!!.stateCard,
                            currentCard!!.logo_completed_des,
                            currentCard!!.card_payment)
                    }
                }
            }
        }
    }

    fun updatePhysicalCardView(realCardInfo: CardData) {
        when (realCardInfo.stateCard) {
            // When doodle is false, the custom button is not touched in states 0, 1, 3 and 4, so
            // it keeps the visibility from the previously drawn card.
            0 -> {
                if (realCardInfo.doodle) {
                    binding.customButton.visibility = View.VISIBLE
                    binding.customButton.setTextColor(resources.getColor(R.color.color_1f1f1f))
                    binding.customButton.isEnabled = true
                }
                presenter.requestByParam("bano_personalized_card_show")
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.isEnabled = true
                binding.applyButton.setText(R.string.nimu_card_str_4)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = realCardInfo.summary_title
                binding.cardInfo.text = realCardInfo.summary_content
            }

            // Pending (1): the custom and apply buttons are greyed and disabled, and the apply
            // button shows nimu_card_str_5.
            1 -> {
                if (realCardInfo.doodle) {
                    binding.customButton.visibility = View.VISIBLE
                    binding.customButton.setTextColor(resources.getColor(R.color.color_c1c1c1))
                    binding.customButton.isEnabled = false
                }
                presenter.requestByParam("bano_personalized_card_show")
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.isEnabled = false
                binding.applyButton.setText(R.string.nimu_card_str_5)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = realCardInfo.summary_title
                binding.cardInfo.text = realCardInfo.summary_content
            }

            // Opened (2): the success actions replace the apply area. The physical PIN item is
            // shown, and the multi-card item only when deduction is true.
            2 -> {
                binding.customButton.visibility = View.GONE
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.GONE
                binding.cardNoSuccessLayout.visibility = View.GONE
                binding.cardSuccessLayout.visibility = View.VISIBLE
                binding.itemPinReal.visibility = View.VISIBLE
                if (realCardInfo.deduction) {
                    binding.itemMulCard.visibility = View.VISIBLE
                } else {
                    binding.itemMulCard.visibility = View.GONE
                }

            }

            3 -> {
                if (realCardInfo.doodle) {
                    binding.customButton.visibility = View.VISIBLE
                    binding.customButton.setTextColor(resources.getColor(R.color.color_1f1f1f))
                    binding.customButton.isEnabled = true
                }
                presenter.requestByParam("bano_personalized_card_show")
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.isEnabled = true
                binding.applyButton.setText(R.string.nimu_card_str_4)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = realCardInfo.summary_title
                binding.cardInfo.text = realCardInfo.summary_content
            }

            4 -> {
                if (realCardInfo.doodle) {
                    binding.customButton.visibility = View.VISIBLE
                    binding.customButton.setTextColor(resources.getColor(R.color.color_1f1f1f))
                    binding.customButton.isEnabled = true
                }
                presenter.requestByParam("bano_personalized_card_show")
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.isEnabled = true
                binding.applyButton.setText(R.string.nimu_card_str_4)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = realCardInfo.summary_title
                binding.cardInfo.text = realCardInfo.summary_content
            }

            // Inactive (5): with post 0, a disabled button with nimu_card_str_17 is shown; any
            // other post value shows the inactive layout instead.
            5 -> {
                binding.customButton.visibility = View.GONE
                if (realCardInfo.post == 0) {
                    binding.realcardInactiveLayout.visibility = View.GONE
                    binding.applyButton.visibility = View.VISIBLE
                    binding.applyButton.isEnabled = false
                    binding.applyButton.setText(R.string.nimu_card_str_17)
                } else {
                    binding.realcardInactiveLayout.visibility = View.VISIBLE
                    binding.applyButton.visibility = View.GONE
                    binding.applyButton.isEnabled = false
                }
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = realCardInfo.summary_title
                binding.cardInfo.text = realCardInfo.summary_content
            }

            // Unsupported (6): a disabled apply button with nimu_card_str_3.
            6 -> {
                binding.customButton.visibility = View.GONE
                binding.applyButton.isEnabled = false
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.setText(R.string.nimu_card_str_3)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = realCardInfo.summary_title
                binding.cardInfo.text = realCardInfo.summary_content
            }
        }
    }

    /**
     * Merges details from loadCardDetails into every listed card with the same non-empty card_id.
     * Only the non-null detail fields overwrite card values; the others keep their old values.
     */
    override fun showCardDetails(nimuCardDetailsResult: NimuCardDetailsResult?) {
        if (nimuCardDetailsResult != null) {
            val it = nimuCardDetailsResult.data
            if (it != null) {
                if (!CollectionUtils.isNullOrEmpty(cardList)) {
                    for (card in cardList!!) {
                        if (!TextUtils.isEmpty(card.card_id) && card.card_id == it.card_id) {
                            if (it.cvv2 != null) {
                                card.cvv2 = it.cvv2
                            }
                            if (it.expiry != null) {
                                card.expiry_2 = it.expiry
                            }
                            if (it.unmask_card_no != null) {
                                card.unmask_card_no = it.unmask_card_no
                            }
                            if (it.original_card_no != null) {
                                card.original_card_no = it.original_card_no
                            }
                            if (it.holder != null) {
                                card.holder = it.holder
                            }
                        }
                    }
                }
                // Redraws even when no card matched. POSITION_NONE makes every page rebuild from
                // the merged data.
                binding.cardPager.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only stores the index. The pager moves to it on the next refreshCardPager.
     */
    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    fun hideLoadingView() {
        binding.progressChild?.visibility = View.GONE
    }

    fun setRealCardView(realCardView: NimuRealCardView?) {
        this.realCardView = realCardView
    }

    fun setInitInProgress(initInProgress: Boolean) {
        this.initInProgress = initInProgress
    }

    fun setCardType(cardType: String?) {
        this.cardType = cardType
    }

    /**
     * The virtual counterpart of updatePhysicalCardView. Here 5 means unsupported, the custom
     * button is always hidden, and states 0, 3 and 4 share one layout.
     */
    fun updateVirtualCardView(virtualCardInfo: CardData) {
        binding.customButton.visibility = View.GONE
        when (virtualCardInfo.stateCard) {
            0 -> {
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.isEnabled = true
                binding.applyButton.setText(R.string.nimu_card_str_4)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = virtualCardInfo.summary_title
                binding.cardInfo.text = virtualCardInfo.summary_content
            }

            1 -> {
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.isEnabled = false
                binding.applyButton.setText(R.string.nimu_card_str_5)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = virtualCardInfo.summary_title
                binding.cardInfo.text = virtualCardInfo.summary_content
            }

            // Opened (2): the success actions are shown with the PIN item hidden. That item
            // belongs to physical cards.
            2 -> {
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.GONE
                binding.cardNoSuccessLayout.visibility = View.GONE
                binding.cardSuccessLayout.visibility = View.VISIBLE
                binding.itemPinReal.visibility = View.GONE
                if (virtualCardInfo.deduction) {
                    binding.itemMulCard.visibility = View.VISIBLE
                } else {
                    binding.itemMulCard.visibility = View.GONE
                }
            }

            3 -> {
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.isEnabled = true
                binding.applyButton.setText(R.string.nimu_card_str_4)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = virtualCardInfo.summary_title
                binding.cardInfo.text = virtualCardInfo.summary_content
            }

            4 -> {
                binding.realcardInactiveLayout.visibility = View.GONE
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.isEnabled = true
                binding.applyButton.setText(R.string.nimu_card_str_4)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = virtualCardInfo.summary_title
                binding.cardInfo.text = virtualCardInfo.summary_content
            }

            // Unsupported (5) leaves realcardInactiveLayout as it was.
            5 -> {
                binding.applyButton.isEnabled = false
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.setText(R.string.nimu_card_str_3)
                binding.cardNoSuccessLayout.visibility = View.VISIBLE
                binding.cardSuccessLayout.visibility = View.GONE
                binding.cardInfoTitle.text = virtualCardInfo.summary_title
                binding.cardInfo.text = virtualCardInfo.summary_content
            }
        }
    }

    /**
     * Passes step data from submitCardStep to NimuCardStepUtils.processCardStep along with the
     * current cardType and card_payment. A null result or null data does nothing.
     */
    override fun showStepResult(stepResult: SubmitNimucardStepResult?) {
        stepResult?.data?.let {
            NimuCardStepUtils.processCardStep(
                it,
                requireContext(),
                cardType,
                currentCard?.card_payment
            )
        }
    }

    /**
     * Hands the logo document response to NimuCardFileDownload inside lifecycleScope, so the
     * coroutine is cancelled with the fragment's lifecycle.
     */
    override fun showCardDocument(responseBody: ResponseBody) {
        lifecycleScope.launch {
            NimuCardFileDownload(
                responseBody,
                this@NimuCardNativeFragment
            )
        }
    }

    /**
     * The base class handles the click first. BankUtil.isDoubleClick then filters out rapid repeat
     * taps before the dispatch.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (!BankUtil.isDoubleClick()) {
            when (view?.id) {
                R.id.apply_button -> onApplyClick()
                // Starts the customisation application: the button is disabled until
                // showCardApplyResult enables it, and the click key is sent through
                // requestByParam.
                R.id.custom_button -> {
                    val utils = OpenAccountUtils()
                    if (!utils.showAccountDialog(-1, userCenter, requireContext())) {
                        binding.customButton.isEnabled = false
                        val fields = HashMap<String, String>()
                        if (currentCard != null) {
                            fields["card_payment"] = currentCard!!.card_payment
                        }
                        // With no selected card, applyCard is sent an empty map.
                        presenter.applyCard(fields)
                        presenter.requestByParam("bano_personalized_card_click")
                    }
                }

                R.id.item_card_transfer -> if (currentCard != null) {
                    RouterUtils.Companion.instance
                        .openTransactionRecordsByCard(currentCard!!.card_id)
                }

                R.id.item_freeze -> if (currentCard != null) {
                    RouterUtils.Companion.instance.openNiumCardFreeze(
                        currentCard!!.card_id,
                        currentCard!!.virtual_physical,
                        currentCard!!.card_payment
                    )
                }

                R.id.item_security -> if (currentCard != null) {
                    RouterUtils.Companion.instance.openNiumCardSecurity(
                        currentCard!!.card_id,
                        currentCard!!.virtual_physical,
                        currentCard!!.card_payment
                    )
                }

                R.id.item_setting -> if (currentCard != null) {
                    RouterUtils.Companion.instance.openNiumCardSetting(
                        currentCard!!.card_id,
                        currentCard!!.virtual_physical,
                        currentCard!!.card_payment
                    )
                }

                // active_button opens the PIN screen with mode 0 and item_pin_real with mode 1.
                // Both need a card_id.
                R.id.active_button -> if (currentCard != null && currentCard!!.card_id != null) {
                    RouterUtils.Companion.instance.openNiumCardPin(
                        0,
                        currentCard!!.card_id as String
                    )
                }

                R.id.item_pin_real -> if (currentCard != null && currentCard!!.card_id != null) {
                    RouterUtils.Companion.instance.openNiumCardPin(
                        1,
                        currentCard!!.card_id as String
                    )
                }

                R.id.item_mul_card -> {
                    RouterUtils.Companion.instance.openNiumCardPaySequence()
                }

                // Only runs after a successful SDK init. Otherwise tapping the button does
                // nothing.
                R.id.add_to_google_pay_button -> if (currentCard != null) {
                    if (MainActivity.Companion.initSuccess) {
                        showLoading()
                        val buildCardHashId = currentCard!!.card_hash_id
                        // Set before addToWallet so that the onResume which follows the wallet
                        // flow does not reload the list.
                        addingToWallet = true
                        MainActivity.Companion.googlePaySDK?.addToWallet(
                            buildCardHashId,
                            activity,
                            object : PushProvisioningResultListener {
                                // Failing to get a token hides the loader, shows the common error
                                // toast and reports the message through SentryUtils.
                                override fun onTokenGetFailure(result: GpBaseResult?) {
                                    hideLoadingView()
                                    Utility.i("googlewallet", " onTokenGetFailure--" + result?.msg)
                                    showErrorToast(getString(R.string.added_to_gp_common_error))
                                    SentryUtils.Companion.uploadSentry(
                                        "GooglePaySdk addToWallet onTokenGetFailure " + result?.msg,
                                        null
                                    )
                                }

                                // On success, the cache entry with the same hash id is marked as
                                // in the wallet and as already checked.
                                // checkCurrentBuildCardWalletState then answers from the cache
                                // without asking the SDK.
                                override fun onPushProvisioningSuccess(tokenId: String?, walletId: String?) {
                                    hideLoadingView()
                                    Utility.i("googlewallet", " onPushProvisioningSuccess--$tokenId")
                                    SentryUtils.Companion.uploadSentry(
                                        "GooglePaySdk addToWallet onPushProvisioningSuccess $buildCardHashId p0 $tokenId p1 $walletId",
                                        null
                                    )
                                    if (!CollectionUtils.isNullOrEmpty(cachedCards)) {
                                        for (buildCardCache in cachedCards) {
                                            if (buildCardHashId == buildCardCache.card_hash_id) {
                                                buildCardCache.google_wallet = true
                                                buildCardCache.checkGoogleWalletCardState = true
                                                // The buttons change only if the selected card is
                                                // still the one that was added. If the user swiped
                                                // away, only the cache changes.
                                                if (currentCard != null && isOpenedBuildCard(
                                                        currentCard!!
                                                    ) && !TextUtils.isEmpty(currentCard!!.card_hash_id) && currentCard!!.card_hash_id == buildCardCache.card_hash_id
                                                ) {
                                                    try {
                                                        if (googlePayButton != null) {
                                                            googlePayButton!!.visibility =
                                                                View.GONE
                                                        }
                                                        binding.addedToGooglePayButton?.visibility =
                                                            View.VISIBLE
                                                    } catch (e: IllegalStateException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                                break
                                            }
                                        }
                                    }
                                }

                                // A failure shows a toast only when a status is present and not
                                // cancelled. A user cancel or a null status only logs and reports.
                                override fun onPushProvisioningFailure(status: Status?) {
                                    hideLoadingView()
                                    Utility.i("googlewallet", " onPushProvisioningFailure--$status")
                                    if (status != null && !status.isCanceled) {
                                        showErrorToast(getString(R.string.added_to_gp_common_error))
                                    }
                                    SentryUtils.Companion.uploadSentry(
                                        "GooglePaySdk addToWallet onPushProvisioningFailure $buildCardHashId code " + status?.statusCode + " msg " + status?.statusMessage,
                                        null
                                    )
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Reads the "isMain" argument from newInstance and turns on the base class's loading handling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireArguments() != null) {
            isMainPage = requireArguments().getBoolean("isMain", true)
        }
        loadingEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    /**
     * Unregisters from the same bus that onViewCreated registered on.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (eventBus != null && eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    /**
     * A CloseNimuCard event reloads the list with false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseNimuCard) {
        presenter.loadCardList(false)
    }

    /**
     * Reloads on every resume except the first and the one just after the Google Pay flow. Both
     * flags are cleared afterwards.
     */
    override fun onResume() {
        super.onResume()
        if (!firstResume && !addingToWallet) {
            // Example: with lastCardVersion 2 and getBackCount() now 3, loadCardList(true) runs
            // and the stored value becomes 3. The next resume with the count still 3 calls
            // loadCardList(false).
            if (lastCardVersion < MyApplication.Companion.instance().getBackCount()) {
                presenter.loadCardList(true)
                lastCardVersion = MyApplication.Companion.instance().getBackCount()
            } else {
                presenter.loadCardList(false)
            }
        }
        addingToWallet = false
        firstResume = false
    }

    /**
     * Registers for events before the first load, so events posted during loading reach this
     * fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventBus = BusFactory.getEventBus()
        if (eventBus != null && !eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
        setupViews(view)
        // The initial load. Pull-to-refresh, onResume and the bus events use loadCardList or
        // refreshCardList instead.
        presenter.reloadCardList()
    }

    /**
     * After the base retry handling, the list is loaded again as on first display.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.reloadCardList()
    }

    /**
     * One page per card. An inner class, so it can call the fragment's presenter and error display
     * directly.
     */
    inner class CardPagerAdapter(var context: Context, var cards: ArrayList<CardData>?) : PagerAdapter() {


        fun setCardList(cardListData: ArrayList<CardData>) {
            cards = cardListData
            notifyDataSetChanged()
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return if (CollectionUtils.isNullOrEmpty(cards)) 0 else cards!!.size
        }
        /**
         * POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged, so
         * changed card data is always redrawn.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Inflates a page that holds both card views and shows the one matching virtual_physical.
         * A missing card yields a plain View that is not added to the container.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val card = cards?.get(position)
            card?.let {
                val view = LayoutInflater.from(context).inflate(R.layout.nimucard_nativie_item, container, false)
                container.addView(view)
                val virtualCardView = view.findViewById<NimuVirtualCardView>(R.id.nimu_card_virtual)
                val realCardView = view.findViewById<NimuRealCardView>(R.id.nimu_card_real)
                // Virtual pages show the card number in mode 0 and send the view's messages to
                // showErrorMessage.
                if (card.virtual_physical == "virtual") {
                    virtualCardView.visibility = View.VISIBLE
                    realCardView.visibility = View.GONE
                    virtualCardView.setCardTSPType(it.card_payment)
                    virtualCardView.setCardNumForMode0(it.card_no)
                    virtualCardView.setCardData(it)
                    virtualCardView.setShowMode(0, true)
                    virtualCardView.setShowMesssage { type, msg ->
                        showErrorMessage(
                            type,
                            msg!!
                        )
                    }
                } else {
                    virtualCardView.visibility = View.GONE
                    realCardView.visibility = View.VISIBLE
                    realCardView.setCardTSPType(it.card_payment)
                    realCardView.setCardData(it)
                    // The fragment records this page before requesting the logo document, so the
                    // download result can reach it through getRealCardView. With several pages
                    // alive, the last physical page built wins.
                    if (!TextUtils.isEmpty(it.logo_id)) {
                        setRealCardView(realCardView)
                        // Only the text before the first "|" is used as the document id. "a|b"
                        // gives "a", and a value without "|" is used whole.
                        val logoId = it.logo_id.split("|")[0]
                        presenter.downloadCardDocument(logoId)
                    }
                }
                return view
            }
            return View(context)
        }


    }

    /**
     * While a second card page is live, a copy hosted in MainActivity ignores the event. This
     * leaves the result to the other page, as in the two subscribers below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSecurityResult) {
        if (requireActivity() != null && requireActivity() is MainActivity) {
            if (!NimuCardNativieActivity.Companion.SECOND_NIMUCARD_PAGE_LIVE) {
                handleSecurityResult(event)
            }
        } else {
            handleSecurityResult(event)
        }
    }

    /**
     * Priority 1 with POSTING delivers on the posting thread, ahead of lower-priority subscribers
     * on that thread.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onEvent(event: NimuApplyProtocolBus) {
        if (requireActivity() != null && requireActivity() is MainActivity) {
            if (!NimuCardNativieActivity.Companion.SECOND_NIMUCARD_PAGE_LIVE) {
                submitApplyForm()
            }
        } else {
            submitApplyForm()
        }
    }

    /**
     * Accepting the customisation protocol replays the stored terms form through submitTermsForm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NimuDoodleProtocolBus) {
        if (requireActivity() != null && requireActivity() is MainActivity) {
            if (!NimuCardNativieActivity.Companion.SECOND_NIMUCARD_PAGE_LIVE) {
                submitTermsForm()
            }
        } else {
            submitTermsForm()
        }
    }

    /**
     * Shows the content page first, then asks the presenter for a refreshed list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NimuRefresh) {
        showContentPage()
        presenter.refreshCardList()
    }

    /**
     * Activation success is shown with showErrorMessage type 1, the same type the active-success
     * message always uses here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardActiveSuccess) {
        showErrorMessage(
            1,
            getString(R.string.active_card_active_success)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardActiveTimeOut) {
        showErrorToast(getString(R.string.active_card_active_timeout))
    }

    companion object {
        /**
         * The provider value that marks a build card in isOpenedBuildCard.
         */
        val PROVIDER_CARD = "build"

        /**
         * Creates the fragment with "isMain" in its arguments. onCreate reads it, with true as the
         * default.
         */
        fun newInstance(main: Boolean): NimuCardNativeFragment {
            val fragment = NimuCardNativeFragment()
            val bundle = Bundle()
            bundle.putBoolean("isMain", main)
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * True only for a non-null card with status "opened", card_payment "master" and provider
         * "build". Only these cards are cached and checked for Google Pay.
         */
        fun isOpenedBuildCard(buildCard: CardData?): Boolean {
            if (buildCard == null) {
                return false
            }
            return !TextUtils.isEmpty(buildCard.status)
                    && buildCard.status == "opened"
                    && !TextUtils.isEmpty(buildCard.provider)
                    && !TextUtils.isEmpty(buildCard.card_payment)
                    && buildCard.card_payment == "master"
                    && buildCard.provider == PROVIDER_CARD
        }
    }
}
