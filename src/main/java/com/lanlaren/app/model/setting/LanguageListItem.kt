/*
 * One selectable language: a code plus its description.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean
import com.github.gzuliyujiang.wheelview.contract.TextProvider

@JsonBean
data class LanguageListItem(
    var code: String,
    var des: String
):TextProvider{
    /**
     * Wheel views show des as the row text, not code.
     */
    override fun provideText(): String? {
        return des
    }

}
