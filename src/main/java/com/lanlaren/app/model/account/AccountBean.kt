/*
 * Holds one account record with its balances, both as numbers and as display strings. Being
 * Serializable lets an instance be passed whole, and implementing TextProvider lets the wheelview
 * picker list accounts by name.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import com.github.gzuliyujiang.wheelview.contract.TextProvider
import java.io.Serializable
import java.util.ArrayList

/**
 * Each Double amount has a matching string field with the _dis suffix.
 */
@JsonBean
data class AccountBean (
        var uid: String,
        var type: Int,
        var currency: String,
        var status: Int,
        var balance: Double,
        var settle: Double,
        var unsettle: Double,
        var frozen: Double,
        var debt: Double,
        var id: String,
        var create_time: String,
        var account_id: String,
        var available: Double,
        var balance_dis: String,
        var balance_str: String,
        var settle_dis: String,
        var unsettle_dis: String,
        var available_dis: String,
        var frozen_dis: String,
        var currency_dis: String,
        var share: String,
        var currency_icon: String,
        var account_des: String,
        var account_name: String,
        var more: String,
        var addNew: Boolean,
        var fields: ArrayList<AccountFieldBean>,

) : Serializable,TextProvider {

    /**
     * Gives the wheel picker the account_name as each row's label.
     */
    override fun provideText(): String? {
        return account_name
    }
}
