/*
 * Same shape as LinkOrderData, except that info is a LinkOrderBean2.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
class LinkOrderData2 constructor(
    var info: LinkOrderBean2,
    var feeds: ArrayList<LinkOrderGroup>,
)
