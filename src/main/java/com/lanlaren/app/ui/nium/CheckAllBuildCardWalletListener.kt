/*
 * Handles the wallet availability check in the all-cards flow. On success it chains into
 * checkIfCardIsAddedToWallet for this card with a CheckAllBuildCardCardAddedListener; on failure
 * it only logs and reports the status.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.MainActivity
import com.lanlaren.app.model.nimucard.CardData
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.Utility
import com.almenix.gp.sdk.CheckWalletListener
import com.google.android.gms.common.api.Status

class CheckAllBuildCardWalletListener(private val card: CardData?, private val fragment: NimuCardNativeFragment) : CheckWalletListener {

    override fun onCheckWalletListenerSuccess() {
        //检查google钱包通过，检查卡是否绑定成功
        Utility.i("googlewallet", " checkAllBuildCardGoogleWalletState onCheckWalletListenerSuccess ")

        // If MainActivity.googlePaySDK is null the call is skipped, and the card's flags stay
        // unchanged.
        MainActivity.googlePaySDK?.checkIfCardIsAddedToWallet(card!!.card_hash_id, CheckAllBuildCardCardAddedListener(card, fragment))
    }

    override fun onCheckWalletListenerFailure(p0: Status?) {

        //检查google钱包失败
        Utility.i("googlewallet", " checkAllBuildCardGoogleWalletState onCheckWalletListenerFailure ")
        // No card flags or buttons change on this path.
        SentryUtils.uploadSentry("GooglePaySdk checkAllBuildCardGoogleWalletState checkWallet onCheckWalletListenerFailure ${card!!.card_hash_id} p0 code ${p0?.statusCode} p0 msg ${p0?.statusMessage}", null)

    }
}
