package com.lanlaren.app.model

import java.io.Serializable

/**
 * An app store that carries the app: its name and the package of its market app.
 */
@JsonBean
data class AppStore(
    var name: String?,
    var package_name: String?
) : Serializable
