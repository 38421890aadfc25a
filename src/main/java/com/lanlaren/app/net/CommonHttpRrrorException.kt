/*
 * Runtime exception holding a mutable nullable code and message; it is compared by identity
 * because it is not a data class.
 */
package com.lanlaren.app.net

class CommonHttpRrrorException(var code: Int?, var msg: String?) : RuntimeException()
