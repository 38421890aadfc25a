/*
 * Holds one user record as mutable properties, mostly strings plus an Int type and two Boolean
 * flags, with data-class equality and copy.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * All sixteen parameters are non-null and have no defaults, so every value must be supplied.
 */
@JsonBean
data class SearchUserBean(
        var uid: String,
        var fuid: String,
        var alias: String,
        var first_name: String,
        var last_name: String,
        var name: String,
        var display_name: String,
        var mobile: String,
        var email: String,
        var bano_id: String,
        var avatar: String,
        var show_name: String,
        var payment_type: String,
        var type: Int,
        var disable_request: Boolean,
        var disable_transfer: Boolean
)
