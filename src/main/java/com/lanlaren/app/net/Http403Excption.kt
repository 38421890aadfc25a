/*
 * Runtime exception with a nullable code and message, compared by value as a data class.
 */
package com.lanlaren.app.net

data class Http403Excption(var code: Int?, var msg: String?) : RuntimeException()
