/*
 * Wraps a card list response: a numeric code, message and CardListData payload.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CardListBean(
    var code: Int,
    var msg:String,
    var data:CardListData,
)
