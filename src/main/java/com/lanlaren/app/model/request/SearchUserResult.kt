/*
 * Wraps a code and message around one SearchUser payload.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class SearchUserResult(var code: Int, var msg: String, var data: SearchUser)
