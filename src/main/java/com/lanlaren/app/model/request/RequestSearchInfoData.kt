package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * Request SearchInfo Model
 */
@JsonBean
data class RequestSearchInfoData(
        var recent: ArrayList<RecentUserInfo>,
        var bills:Bills
){

}
