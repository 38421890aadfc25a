/*
 * Wraps a numeric code, a message and an ExchangeExtraData payload in one serializable object.
 */
package com.lanlaren.app.model.account

import java.io.Serializable

class ExchangeExtra(
   var code: Int,
   var msg: String,
   var data: ExchangeExtraData,
): Serializable
