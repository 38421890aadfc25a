/*
 * Pairs an integer code and msg text with a SearchAddressData payload.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SearchAddressResult(var code: Int, var msg: String,  var data: SearchAddressData)
