/*
 * Describes one entry with an icon, several titles, an integer max_pic and a type. It also carries
 * a mutable ArrayList of selectable option strings.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class Refrence(
    var icon: String,
    var title: String,
    var sub_title: String,
    var add_page_title: String,
    var max_pic: Int,
    var type: String,
    var select_options: ArrayList<String>
) : Serializable
