/*
 * One feed entry holds a string feed type paired with its LinkOrderItemData.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class LinkOrderItem constructor(
    var feed_type: String,
    var data: LinkOrderItemData,
)
