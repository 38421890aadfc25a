/*
 * Holds a list of FormData fields plus a consent name and its URL.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BpayContactFormData(
    var fields: ArrayList<FormData>,
    var consent_name: String,
    var consent_url: String
)
