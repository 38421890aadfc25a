/*
 * Contact entry with name, contact, avatar, type and two disable flags; serializable, and supplies
 * its index text to the pinyin base bean.
 */
package com.lanlaren.app.model.request

import android.text.TextUtils
import com.lanlaren.app.model.JsonBean
import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean
import java.io.Serializable

@JsonBean
data class AddRequestNoBanoFriendsData(
    var id: String,
    var name: String,
    var contact: String,
    var avatar: String,
    var display_name: String,
    var type: Int,
    var disable_request: Boolean,
    var disable_transfer: Boolean,
) : BaseIndexPinyinBean(), Serializable {

    /**
     * An empty name returns "#" rather than blank text, e.g. name "" gives "#".
     */
    override fun getTarget(): String {
        if (TextUtils.isEmpty(name)) {
            return "#"
        }
        return name
    }
}
