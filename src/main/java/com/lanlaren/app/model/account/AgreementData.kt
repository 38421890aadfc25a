/*
 * Agreement record holding type, path, version and text strings with an agreed flag;
 * Java-serializable.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AgreementData(
    var type:String,
    var path:String,
    var version:String,
    var agreed:Boolean,
    var agreement:String
):java.io.Serializable{
}
