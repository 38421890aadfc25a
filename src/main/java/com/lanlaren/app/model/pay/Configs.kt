/*
 * Holds a list of PaymentBean entries under the field configs.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class Configs(var configs: ArrayList<PaymentBean>)
