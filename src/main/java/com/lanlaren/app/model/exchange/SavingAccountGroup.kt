/*
 * Holds a list of account items tagged with an integer type, under a title that may be null.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class SavingAccountGroup(
    var type: Int,
    var title: String?,
    var group_list: ArrayList<AccountItem>
) : Serializable
