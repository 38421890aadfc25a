/*
 * Serializable record of the support and track_point flags plus an href string.
 */
package com.lanlaren.app.model

import java.io.Serializable

@JsonBean
data class CoverMeBean(
    var support     : Boolean,
    var track_point : Boolean,
    var href        : String
) : Serializable
