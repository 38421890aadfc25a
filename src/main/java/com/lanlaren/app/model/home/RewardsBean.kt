/*
 * Holds one reward entry as mutable, non-null string fields, covering text, location, link, images
 * and validity window.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

@JsonBean
data class RewardsBean(
    var title:String,
    var content:String,
    var area:String,
    var location:String,
    var url:String,
    var imgType:String,
    var images:String,
    var effectStart:String,
    var effectEnd:String,
    var id:String,
    var create_time :String,
)
