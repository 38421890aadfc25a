/*
 * Pairs an Int code and message with a SearchUser2 payload; as a plain class, it compares by
 * reference.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class SearchUser2Result  (
        var code :Int,
        var msg:String,
        var data: SearchUser2
)
