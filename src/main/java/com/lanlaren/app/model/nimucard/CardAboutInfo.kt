/*
 * Pairs an ArrayList of step strings with a VirtualCardAboutInfoData detail object.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
data class CardAboutInfo(
    var steps: ArrayList<String>,
    var detail:VirtualCardAboutInfoData
)
