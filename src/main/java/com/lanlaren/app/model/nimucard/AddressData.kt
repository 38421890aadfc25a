/*
 * Holds an address id, its full text and a related address id, all as strings.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AddressData(var id: String, var full_address: String, var cononical_address_id: String)
