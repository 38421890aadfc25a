/*
 * Holds one card record as a data class whose fields are mostly Strings, plus Int and Boolean
 * flags; it is Serializable and carries the project's JsonBean annotation.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * All 29 parameters are non-null with no defaults, so every value must be supplied; doodle,
 * logo_completed_des and logo_id are val and fixed after construction, while the rest can be
 * reassigned.
 */
@JsonBean
data class CardData(
    var status :String,
    var virtual_physical :String, // Card Type
    var expiry :String, // Card Expiry Date
    var card_no :String,
    var card_id :String,
    var summary_content :String,
    var summary_title :String,
    var customer_hash_id :String,
    var customer_id :String,
    var provider :String,
    var wallet_hash_id :String,
    var card_hash_id :String,
    var logistics_number :String,
    var logistics_company :String,
    var post :Int,
    val doodle :Boolean,
    val logo_completed_des :String,
    val logo_id :String,
    var deduction :Boolean,
    var card_payment :String,
    var issur_name_google :String,
    var cvv2 :String,
    var expiry_2 :String,
    var unmask_card_no : String, // unmask card no
    var original_card_no: String, // original card no
    var holder: String, //name on card
    var stateCard :Int,
    var google_wallet :Boolean, // Google Wallet Status
    var checkGoogleWalletCardState :Boolean
) : Serializable
