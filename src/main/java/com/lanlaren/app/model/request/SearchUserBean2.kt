/*
 * Holds one user's names, contact details, payment type and request or transfer flags as a mutable
 * data class.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * Only bano_id and show_name are nullable; data-class equality and copy cover all eighteen fields.
 */
@JsonBean
data class SearchUserBean2(var uid: String, var fuid: String, var alias: String,
                          var first_name: String, var last_name: String, var name: String,
                          var display_name: String, var mobile: String, var email: String,
                          var bano_id: String?,var avatar: String, var show_name: String?,var payment_type:String,
                          var type:Int,var disable_request:Boolean,var disable_transfer:Boolean,var tag:String,var needDelete:Boolean)
