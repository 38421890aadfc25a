/*
 * Holds a mutable list of BankContactsBean entries as one JSON-mapped object.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class BankContactsData(
    var contacts: ArrayList<BankContactsBean>
)
