/*
 * Wraps a CommitAARequestData payload with an integer code and message string.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class CommitAARequest(
        var code: Int,
        var msg: String,
        var data: CommitAARequestData
)
