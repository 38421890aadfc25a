/*
 * Holds the cards of a list response as an ArrayList of CardData.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
data class CardListData(
    var cards:ArrayList<CardData>,
)
