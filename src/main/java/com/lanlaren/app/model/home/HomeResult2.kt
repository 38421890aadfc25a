/*
 * Home answer: code and msg as in BaseResult, plus the feeds in data.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

@JsonBean
data class HomeResult2(
    var code: Int,
    var msg: String,
    var data: HomeData2
)
