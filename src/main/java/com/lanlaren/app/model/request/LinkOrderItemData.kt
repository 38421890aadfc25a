/*
 * Holds one feed entry's fields, which are all non-null strings except clickable.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * Not a data class, so equality compares references.
 */
@JsonBean
class LinkOrderItemData constructor(
    var title: String,
    var value: String,
    var value_color: String,
    var value_href: String,
    var value_font: String,
    var value_icon_name: String,
    var value_icon: String,
    var remark: String,
    var file_ids: String,
    var clickable: Int
)
