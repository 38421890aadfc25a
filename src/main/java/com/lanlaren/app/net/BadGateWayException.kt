/*
 * Runtime exception carrying a nullable numeric code and message, compared by value.
 */
package com.lanlaren.app.net

data class BadGateWayException (var code: Int?, var msg: String?) : RuntimeException()
