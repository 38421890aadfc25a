/*
 * Holds two mutable lists: PlacePopup entries, and FieldBean entries kept under the name tips.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class PlaceInfoData(
    val popup: ArrayList<PlacePopup>,
    val tips: ArrayList<FieldBean>
)
