/*
 * Holds tax default values; id and tax_no accept null, country_code never does.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
class TaxDefaultValue {
    var id: String? = ""
    var country_code: String = ""
    var tax_no: String? = ""
}
