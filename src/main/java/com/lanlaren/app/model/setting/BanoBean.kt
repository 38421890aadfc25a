/*
 * Holds a single bano_id string, the payload carried by BanoIdBean.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BanoBean(
    var bano_id: String
)
