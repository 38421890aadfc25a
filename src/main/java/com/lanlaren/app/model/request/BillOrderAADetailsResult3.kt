/*
 * Same code-and-message wrapper, here carrying a LinkOrderData2 payload instead.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class BillOrderAADetailsResult3(var code: Int, var msg: String, var data: LinkOrderData2)
