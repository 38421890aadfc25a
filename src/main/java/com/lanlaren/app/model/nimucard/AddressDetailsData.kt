/*
 * Holds one address as string fields: an id, postcode, the full text and its separate parts.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AddressDetailsData (
    var id :String,
    var postcode:String,
    var full_address:String,
    var address1:String,
    var address2:String,
    var suburb:String,
    var state:String

)
