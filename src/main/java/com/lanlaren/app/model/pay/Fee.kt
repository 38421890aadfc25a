/*
 * Carries a single fee amount as a Double value.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean

@JsonBean
data class Fee(var fee: Double)
