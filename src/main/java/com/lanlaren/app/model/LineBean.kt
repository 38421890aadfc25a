/*
 * Pairs a line string with an OkHttp Response that may be null.
 */
package com.lanlaren.app.model

import okhttp3.Response

data class LineBean(
    var line: String,
    var response: Response?,
)
