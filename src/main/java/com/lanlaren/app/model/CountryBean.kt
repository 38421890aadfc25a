/*
 * A plain class rather than a data class, so equality is by identity; it carries a code, a message
 * and one Country.
 */
package com.lanlaren.app.model

import com.lanlaren.app.db.data.Country

@JsonBean
class CountryBean(
    var code   : Int,
    var msg    : String,
    var data   : Country
)
