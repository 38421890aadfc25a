/*
 * Holds the languages list carried inside a LanguageList response.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean

@JsonBean
data class LanguageListBean(
    var languages:ArrayList<LanguageListItem>
)
