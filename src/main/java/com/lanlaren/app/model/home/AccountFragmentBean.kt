/*
 * One feed section: type and title strings plus its list of AccountFragmentDetails entries.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class AccountFragmentBean(
    var feed_type: String,
    var feed_title: String,
    var data: ArrayList<AccountFragmentDetails>
)
