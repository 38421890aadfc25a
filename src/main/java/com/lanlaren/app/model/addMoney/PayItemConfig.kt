/*
 * Holds one payment configuration as a flat data class of mutable, non-nullable properties, so
 * every value must be supplied at construction; implementing Serializable lets instances pass
 * through Java object serialization, which works here because the lists are ArrayLists of Strings.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class it compares all 26 properties, list contents included, in equals and hashCode,
 * and copy is shallow, so copies share the same ArrayList instances.
 */
@JsonBean
data class PayItemConfig(
    var merchantIdentifier: String,
    var label: String,
    var supportedNetworks: ArrayList<String>,
    var merchantCapabilities: ArrayList<String>,
    var requiredBillingContactFields: ArrayList<String>,
    var countryCode: String,
    var currencyCode: String,
    var billingAddressRequired: Boolean,
    var gatewayMerchantId: String,
    var allowedCountryCodes: ArrayList<String>,
    var checkoutOption: String,
    var locale: String,
    var type: String,
    var allowCreditCards: Boolean,
    var phoneNumberRequired: Boolean,
    var merchantName: String,
    var paymentType: String,
    var environment: Int,
    var allowedAuthMethods: ArrayList<String>,
    var merchantId: String,
    var allowedCardNetworks: ArrayList<String>,
    var totalPriceStatus: String,
    var shippingAddressRequired: Boolean,
    var billingAddressFormat: String,
    var gateway: String,
    var allowPrepaidCards: Boolean
): Serializable
