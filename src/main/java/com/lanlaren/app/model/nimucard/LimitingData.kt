/*
 * Groups two LimitingBen limits: one for online use and one for Apple Pay.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class LimitingData(
    var online: LimitingBen,
    var apple_pay: LimitingBen
)
