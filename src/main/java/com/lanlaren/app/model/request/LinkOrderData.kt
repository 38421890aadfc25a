/*
 * Pairs one LinkOrderBean with its ordered list of feed groups.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
class LinkOrderData constructor(
    var info: LinkOrderBean,
    var feeds: ArrayList<LinkOrderGroup>,
)
