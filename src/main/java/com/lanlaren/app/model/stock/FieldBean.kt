package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * One labelled line of a stock screen: key names the line, value is its text.
 */
@JsonBean
data class FieldBean(
    val key: String,
    val value: String
) : Serializable
