/*
 * Immutable record of uid, des, status, type, level, id and camera_mode, with no field nullable.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
class AdditionalInfoData(
    val uid: String,
    val des: String,
    val status: Int,
    val type: Int,
    val level: Int,
    val id: String,
    val camera_mode:Int
) {

}
