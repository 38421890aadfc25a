package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

/**
 * One home feed: feed_type says how it is drawn ("tips", banners, transactions...), data holds its items.
 */
@JsonBean
data class FeedBean(
    var feed_type: String,
    var feed_title: String,
    var show_more: ShowMore?,
    var data: ArrayList<FeedDetails>
)
