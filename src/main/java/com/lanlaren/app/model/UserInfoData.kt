/*
 * Carries one user's profile, invite, sharing, tax and background data as a single mutable,
 * Java-serializable value.
 */
package com.lanlaren.app.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is non-null and has no default, so callers must supply all of them. Serializing
 * also needs cover_me and the list elements to be Serializable. The generated equals and hashCode
 * read every var, so changing a field changes the hash.
 */
@JsonBean
data class UserInfoData(
    var bano_id: String,
    var name: String,
    var mobile: String,
    var format_mobile: String,
    var last_name: String,
    var birth: String,
    var first_name: String,
    var full_address: String,
    var avatar: String,
    var full_name: String,
    var email: String,
    var email_validate: Boolean,
    var edit: Boolean,
    var invite_code: String,
    var invite_status: String,
    var jump_account_opening: Boolean,
    var security_code_status: Int,
    var share: String,
    var description: String,
    var url: String,
    var register_des: String,
    var invite_des: String,
    var taxes: ArrayList<TaxBean>,
    var cover_me: CoverMeBean,
    var privacy_url: String,
    var bg_color: ArrayList<BgItem>
) : Serializable
