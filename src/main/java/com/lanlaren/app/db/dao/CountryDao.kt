/*
 * Room queries over the Country table, each emitted as a Flowable and sorted by pinyin, plus a
 * bulk insert returned as a Completable.
 */
package com.lanlaren.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lanlaren.app.db.data.Country
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface CountryDao {
    @Query("SELECT * FROM Country ORDER BY pinyin")
    fun findAll():Flowable<List<Country>>

    /**
     * The argument is wrapped in % on both sides, so this is a substring match: code "86" matches
     * any row whose code contains 86.
     */
    @Query("SELECT * FROM Country WHERE code LIKE '%'||:code||'%' ORDER BY pinyin")
    fun findByCode(code:String):Flowable<Country>

    @Query("SELECT * FROM Country WHERE country_code LIKE '%'||:name||'%' or name LIKE '%'||:name||'%' or en LIKE '%'||:name||'%' ORDER BY pinyin")
    fun findByName(name:String):Flowable<List<Country>>

    @Query("SELECT * FROM Country WHERE pinyin LIKE '%'||:pinyin||'%' ORDER BY pinyin")
    fun findByPinyin(pinyin:String):Flowable<List<Country>>

    @Query("SELECT * FROM Country ORDER BY pinyin")
    fun findAllCountries():Flowable<List<Country>>


    @Insert
    fun insertAll(countries:List<Country>):Completable

}
