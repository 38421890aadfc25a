/*
 * Wraps the list of TransferCurrency entries carried in a currency response.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class TransferCurrencyData(var currencies:ArrayList<TransferCurrency>)
