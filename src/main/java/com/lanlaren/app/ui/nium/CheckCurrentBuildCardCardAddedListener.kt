/*
 * Receives whether one card is in the wallet for the current-card flow, writes the result into the
 * card held by cardRef, and updates the fragment's wallet buttons when the shown card matches. The
 * hash it compares comes from card, while the flags go to cardRef.element, which may be a
 * different object. On failure it only logs and reports.
 */
package com.lanlaren.app.ui.nium

import android.text.TextUtils
import android.view.View
import com.lanlaren.app.model.nimucard.CardData
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.Utility
import com.almenix.gp.model.BaseResult
import com.almenix.gp.sdk.SingleCardResultListener
import kotlin.jvm.internal.Ref

class CheckCurrentBuildCardCardAddedListener(
    private val card: CardData?, private val cardRef: Ref.ObjectRef<CardData>,
    private val fragment: NimuCardNativeFragment
) : SingleCardResultListener {

    override fun onCardAddedStatusSuccess(p0: Boolean) {
        //检查卡绑定状态，成功
        Utility.i("googlewallet", " checkCurrentBuildCardGoogleWalletState onCardAddedStatusSuccess ${card!!.card_hash_id} p0 $p0")

        SentryUtils.uploadSentry("GooglePaySdk checkCurrentBuildCardGoogleWalletState checkIfCardIsAddedToWallet onCardAddedStatusSuccess ${card.card_hash_id} p0 $p0", null)
        // When cardRef.element is null the flags are not stored anywhere, but the buttons below
        // still update.
        cardRef.element?.google_wallet = p0
        cardRef.element?.checkGoogleWalletCardState = true
        val currentCard = fragment.currentCard

        if (currentCard != null && NimuCardNativeFragment.isOpenedBuildCard(currentCard)) {

            // This is the same guard as the all-cards listener: the current card must be an opened
            // build card with a non-empty matching hash.
            if (!TextUtils.isEmpty(currentCard.card_hash_id) && currentCard.card_hash_id == card.card_hash_id) {
                try {

                    // Exactly one of the add button and the added badge is left visible.
                    if (p0) {
                        fragment.googlePayButton?.visibility =
                            View.GONE
                        fragment.binding.addedToGooglePayButton?.visibility =
                            View.VISIBLE
                    } else {
                        fragment.googlePayButton?.visibility =
                            View.VISIBLE
                        fragment.binding.addedToGooglePayButton?.visibility =
                            View.GONE
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

        }

    }

    override fun onCardAddedStatusFailure(p0: BaseResult?) {
        //检查卡绑定状态，错误
        Utility.i("googlewallet", "checkCurrentBuildCardGoogleWalletState onCardAddedStatusFailure ${card!!.card_hash_id} p0 ${p0?.msg}")

        // Unlike the all-cards failure path, the flags and buttons stay as they were.
        SentryUtils.uploadSentry("GooglePaySdk checkCurrentBuildCardGoogleWalletState checkIfCardIsAddedToWallet onCardAddedStatusFailure ${card.card_hash_id} p0 code ${p0?.code} p0 msg ${p0?.msg}", null)


    }
}
