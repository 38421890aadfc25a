/*
 * Models one bank recipient entry, carrying its identifiers, currency, field lists and payment
 * details. It extends BaseIndexPinyinBean and supplies getTarget as the text to index by, and is
 * Serializable so instances can be stored or passed whole.
 */
package com.lanlaren.app.model.pay

import android.text.TextUtils
import com.lanlaren.app.model.JsonBean
import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean
import java.io.Serializable

@JsonBean
data class BankContactsBean(
    var uid:String,
    var currency:String,
    var avatar:String,
    var id:String,
    var create_time:String,
    var fields:ArrayList<BankFieldBean>,
    var payment_type:String?,
    var recipient_type:Int,
    var all_fields:ArrayList<BankFieldBean>,
    var added:Boolean,
    var name:String,
    var type_channel:String,
): BaseIndexPinyinBean(), Serializable {
    override fun getTarget(): String {
        // An empty name yields "#" as the target instead of an empty string.
        if (TextUtils.isEmpty(name)) {
            return "#"
        }
        return name
    }

    override fun toString(): String {
        return "BankContactsBean(uid=$uid, currency=$currency, avatar=$avatar, id=$id, create_time=$create_time, fields=$fields, payment_type=$payment_type, recipient_type=$recipient_type, all_fields=$all_fields, added=$added, name=$name, type_channel=$type_channel)"
    }

}
