package com.lanlaren.app.model

import com.lanlaren.app.db.data.Country

/**
 * The country list for phone codes: every country, and the commonly used ones.
 */
@JsonBean
data class Countries(
    var countries: ArrayList<Country>?,
    var common: ArrayList<Country>?
)
