/*
 * Serializable holder for a server-state notice: icon, title, content, a button title and URL,
 * plus a close-button flag.
 */
package com.lanlaren.app.model.serverstate

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class SeverState(
    var type: Int,
    var id: Long,   //id
    var icon: String,  //图片
    var title: String,  //标题
    var content: String,  //内容
    var btn_title: String,
    var btn_url: String,
    var show_close: Int //0,不显示关闭按钮，1，显示关闭按钮
) : Serializable
