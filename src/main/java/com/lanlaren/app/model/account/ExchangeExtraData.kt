/*
 * Groups the fee and reason lists, the exchange rate data, a lock key and the amounts into one
 * serializable value.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Amounts and fee totals are held as strings, so any arithmetic on them needs parsing first.
 */
@JsonBean
data class ExchangeExtraData (
    var fees: ArrayList<ExchangeFee>,
    var reasons: ArrayList<TransferReasonBean>,
    var exchange_rate: ExchangeRateData,
    var lock_key: String,
    var from_amount: String,
    var to_amount: String,
    var total_fee_txt: String,
    var total_fee_str: String
): Serializable
