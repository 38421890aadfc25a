/*
 * Title, link and color strings for one show-more entry.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

@JsonBean
data class ShowMore(
    var title:String,
    var href:String,
    var color:String
)
