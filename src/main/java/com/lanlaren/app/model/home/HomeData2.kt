package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

/**
 * The home screen's feeds, in the order they are shown.
 */
@JsonBean
data class HomeData2(
    var feeds: ArrayList<FeedBean>
)
