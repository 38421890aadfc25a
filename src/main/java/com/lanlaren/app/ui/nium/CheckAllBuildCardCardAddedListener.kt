/*
 * Receives the answer to whether one card is in the wallet, stores it on that card, and updates
 * the fragment's two wallet buttons when that card is the one shown.
 * CheckAllBuildCardWalletListener creates it after its wallet check passes. On success the wallet
 * flag comes from the result and the check is marked done. On failure both flags are cleared and
 * both buttons are hidden.
 */
package com.lanlaren.app.ui.nium

import android.text.TextUtils
import android.view.View
import com.lanlaren.app.model.nimucard.CardData
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.Utility
import com.almenix.gp.model.BaseResult
import com.almenix.gp.sdk.SingleCardResultListener

class CheckAllBuildCardCardAddedListener(
    private val card: CardData?, private val fragment: NimuCardNativeFragment
) : SingleCardResultListener {

    override fun onCardAddedStatusSuccess(p0: Boolean) {

        //检查卡是否绑定成功，成功
        Utility.i("googlewallet", " checkAllBuildCardGoogleWalletState onCardAddedStatusSuccess ${card!!.card_hash_id} p0 $p0")

        SentryUtils.uploadSentry("GooglePaySdk checkAllBuildCardGoogleWalletState checkIfCardIsAddedToWallet onCardAddedStatusSuccess ${card.card_hash_id} p0 $p0", null)
        val currentCard = fragment.currentCard

        // Buttons change only when the fragment's current card is an opened build card whose
        // non-empty hash matches this card; results for other cards only update their data.
        if (currentCard != null && NimuCardNativeFragment.isOpenedBuildCard(currentCard)) {

            if (!TextUtils.isEmpty(currentCard.card_hash_id) && currentCard.card_hash_id == card.card_hash_id) {
                try {

                    // true shows the added badge in place of the add button, false does the
                    // reverse, so exactly one of them is visible.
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
        // These flags are set whether or not any button changed.
        card.google_wallet = p0
        card.checkGoogleWalletCardState = true

    }

    override fun onCardAddedStatusFailure(p0: BaseResult?) {
        //检查卡是否绑定成功，错误
        Utility.i("googlewallet", " checkAllBuildCardGoogleWalletState onCardAddedStatusFailure ${card!!.card_hash_id} p0 ${p0?.msg}")

        SentryUtils.uploadSentry("GooglePaySdk checkAllBuildCardGoogleWalletState checkIfCardIsAddedToWallet onCardAddedStatusFailure ${card.card_hash_id} p0 code ${p0?.code} p0 msg ${p0?.msg}", null)

        card.google_wallet = false
        card.checkGoogleWalletCardState = false

        val currentCard = fragment.currentCard

        if (currentCard != null && NimuCardNativeFragment.isOpenedBuildCard(currentCard)) {

            if (!TextUtils.isEmpty(currentCard.card_hash_id) && currentCard.card_hash_id == card.card_hash_id) {
                try {

                    // Hiding both leaves neither an add action nor an added badge on screen while
                    // the card's state is unknown.
                    fragment.googlePayButton?.visibility =
                        View.GONE
                    fragment.binding.addedToGooglePayButton?.visibility =
                        View.GONE

                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

        }


    }
}
