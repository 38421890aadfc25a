/*
 * Wraps a mutable list of AddressData under the addresses field.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class SearchAddressData(
    var addresses: ArrayList<AddressData>,
)
