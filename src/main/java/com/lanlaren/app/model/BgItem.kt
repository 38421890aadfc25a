package com.lanlaren.app.model

import java.io.Serializable

/**
 * A background for a split-bill note: its id, picture url and the text colour that suits it
 * (e.g. "#FFFFFF").
 */
@JsonBean
data class BgItem(
    var id: String,
    var url: String,
    var color: String
) : Serializable
