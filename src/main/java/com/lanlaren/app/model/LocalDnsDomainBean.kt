/*
 * Holds a status code, a message and a mutable list of LocalDnsDomainData entries.
 */
package com.lanlaren.app.model

import java.util.ArrayList

@JsonBean
data class LocalDnsDomainBean(
    var code: Int,
    var msg: String,
    var data: ArrayList<LocalDnsDomainData>,
)
