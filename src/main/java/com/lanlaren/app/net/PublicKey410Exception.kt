/*
 * Data-class runtime exception carrying a nullable code and message, both mutable.
 */
package com.lanlaren.app.net

data class PublicKey410Exception(var code: Int?, var msg: String?) : RuntimeException()
