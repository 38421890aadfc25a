/*
 * Mutable pair of an Int id and a non-null bankName, with equality by identity.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
class BankBean(var id:Int,var bankName:String) {
}
