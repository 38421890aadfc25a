/*
 * Holds a pair string with minimum and maximum text for its from and to sides.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class ExchangePairs(
  var pair : String,
  var from_min_txt : String,
  var from_max_txt : String,
  var to_min_txt : String,
  var to_max_txt : String
): Serializable
