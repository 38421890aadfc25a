/*
 * Runtime exception pairing a BaseResult with a JSON string, compared by value.
 */
package com.lanlaren.app.net

import com.lanlaren.app.model.BaseResult

data class CommonRuntimeException(var baseResult: BaseResult?, var jsonStr: String?) : RuntimeException()
