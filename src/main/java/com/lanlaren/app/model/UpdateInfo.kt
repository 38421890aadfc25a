/*
 * Describes one update record: version, md5, title and description as strings, several Int flags,
 * create_time as a Long, and an ArrayList of AppStore entries.
 */
package com.lanlaren.app.model

@JsonBean
data class UpdateInfo(
    var app: Int,
    var version: String,
    var md5: String,
    var title: String,
    var description: String,
    var id: String,
    var create_time: Long,
    var disabled: Int,
    var device_type: Int,
    var download_way: Int,
    var force_level: Int,
    var official_url: String,
    var android_app_stores: ArrayList<AppStore>

)
