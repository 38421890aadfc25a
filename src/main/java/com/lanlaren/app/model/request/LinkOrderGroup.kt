/*
 * One feed group holds an integer type and its ordered LinkOrderItem list.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
class LinkOrderGroup constructor(
    var group_type: Int,
    var group_items: ArrayList<LinkOrderItem>,
)
