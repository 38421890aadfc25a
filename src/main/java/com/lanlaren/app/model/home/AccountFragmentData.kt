/*
 * Holds the list of feed sections carried in AccountFragmentResult's data field.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class AccountFragmentData(
    var feeds: ArrayList<AccountFragmentBean>
)
