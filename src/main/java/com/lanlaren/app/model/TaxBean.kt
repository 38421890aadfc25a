/*
 * Holds an id, country code and tax number; Serializable, so every field must be serializable too.
 */
package com.lanlaren.app.model

import java.io.Serializable

@JsonBean
data class TaxBean(
    var id: String,
    var country_code: String,
    var tax_no: String
): Serializable
