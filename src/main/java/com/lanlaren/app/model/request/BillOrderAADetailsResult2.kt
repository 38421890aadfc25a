/*
 * Same code-and-message wrapper, carrying a BillOrderAADetailsData2 as its data.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class BillOrderAADetailsResult2(var code: Int, var msg: String, var data: BillOrderAADetailsData2)
