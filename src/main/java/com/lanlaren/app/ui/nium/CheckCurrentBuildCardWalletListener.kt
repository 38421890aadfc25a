/*
 * Handles the wallet availability check for the current card. On success it asks the SDK whether
 * the card is in the wallet and passes card, cardRef and fragment on to
 * CheckCurrentBuildCardCardAddedListener. On failure it logs and reports the status code and
 * message.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.MainActivity
import com.lanlaren.app.model.nimucard.CardData
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.Utility
import com.almenix.gp.sdk.CheckWalletListener
import com.google.android.gms.common.api.Status
import kotlin.jvm.internal.Ref

class CheckCurrentBuildCardWalletListener(
    private val card: CardData?, private val cardRef: Ref.ObjectRef<CardData>, private val fragment: NimuCardNativeFragment
) : CheckWalletListener {

    override fun onCheckWalletListenerSuccess() {
        Utility.i("googlewallet", "checkCurrentBuildCardGoogleWalletState onCheckWalletListenerSuccess ")

        // Skipped when MainActivity.googlePaySDK is null, so no result listener runs.
        MainActivity.googlePaySDK?.checkIfCardIsAddedToWallet(card!!.card_hash_id, CheckCurrentBuildCardCardAddedListener(card, cardRef, fragment))
    }

    override fun onCheckWalletListenerFailure(p0: Status?) {
        Utility.i("googlewallet", "checkCurrentBuildCardGoogleWalletState onCheckWalletListenerFailure ")

        SentryUtils.uploadSentry("GooglePaySdk checkCurrentBuildCardGoogleWalletState checkWallet onCheckWalletListenerFailure ${card!!.card_hash_id} p0 code ${p0?.statusCode} p0 msg ${p0?.statusMessage}", null)

    }

}
