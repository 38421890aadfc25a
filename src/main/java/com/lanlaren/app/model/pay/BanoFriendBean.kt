/*
 * Holds one friend or contact record decoded from JSON, and hands its alias to BaseIndexPinyinBean
 * through getTarget as the string it works from.
 */
package com.lanlaren.app.model.pay

import android.text.TextUtils
import com.lanlaren.app.model.JsonBean
import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean
import java.io.Serializable

@JsonBean
data class BanoFriendBean(
    var uid: String,
    var mobile: String,
    var id: String,
    var create_time: String,
    var first_name: String,
    var name: String,
    var last_name: String,
    var avatar: String,
    var add_type: Int,
    var fuid: String,
    var bano_id: String,
    var alias: String,
    var display_name: String,
    var email: String,
    var payment_type: String,
    var disable_request: Boolean,
    var disable_transfer: Boolean,
    var added: Boolean
) : BaseIndexPinyinBean(), Serializable {
    /**
     * TextUtils.isEmpty treats null and "" alike, so an alias of "" gives the target "#", while an
     * alias of "Amy" gives "Amy".
     */
    override fun getTarget(): String {
        return if (TextUtils.isEmpty(alias)) {
            "#"
        } else alias!!
    }
}
