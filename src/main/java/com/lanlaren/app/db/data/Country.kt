/*
 * Room entity and Serializable data class for one country row, keyed by the pair country_code and
 * code.
 */
package com.lanlaren.app.db.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
@Entity(primaryKeys = ["country_code", "code"])
data class Country(
    @ColumnInfo
    var country_code:String,

    @ColumnInfo
    var name:String,

    @ColumnInfo
    var en:String,

    @ColumnInfo
    var code:String,

    @ColumnInfo
    var pinyin:String,

    @ColumnInfo
    var idr:String,

    @ColumnInfo
    var pinyinall:String,

    @ColumnInfo
    var type:Int
) : Serializable {
    @Ignore
    constructor() : this("", "", "", "", "", "", "", 0)
}
