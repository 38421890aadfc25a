/*
 * Groups a title, a description, and cancel and confirm buttons, each a CloseOrderBean.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CloseOrderResult(
        var cancel_button: CloseOrderBean,
        var confirm_button: CloseOrderBean,
        var description: String,
        var title: String
)
