/*
 * Pairs a host string with one DomainBean record.
 */
package com.lanlaren.app.model

@JsonBean
data class LocalDnsDomainData(
    var host: String,
    var domain: DomainBean
)
