/*
 * Data class around one mutable deny flag, so equality and copy compare that flag.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AddressDenyBean(var deny:Boolean)
