/*
 * Holds a status code, a message and one Countries payload.
 */
package com.lanlaren.app.model

@JsonBean
data class CountriesBean(
    var code    : Int,
    var msg     : String,
    var data    : Countries
)
