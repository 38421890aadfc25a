/*
 * Outermost layer of the feed model, pairing code and msg with AccountFragmentData; as a plain
 * class it gets no generated equals or copy.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

@JsonBean
class AccountFragmentResult(
    var code: Int,
    var msg: String,
    var data: AccountFragmentData
)
