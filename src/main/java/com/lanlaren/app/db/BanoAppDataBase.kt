/*
 * Room database holding the Country table; getInstance builds it on the first call and hands every
 * later caller that same stored instance, and callers reach the table through countryDao.
 */
package com.lanlaren.app.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanlaren.app.db.dao.CountryDao
import com.lanlaren.app.db.data.Country

@Database(entities = [Country::class],version = 1)
abstract class BanoAppDataBase :  RoomDatabase(){
    companion object{
        @Volatile
        private var database:BanoAppDataBase? = null

        fun getInstance(context: Context):BanoAppDataBase {

            // The second null check inside synchronized stops two threads that both saw null from
            // building two databases, and @Volatile makes the stored instance visible to other
            // threads.
            return database ?: synchronized(this) {
                database ?: buildDatabase(context).apply {
                    database = this
                }
            }
        }

        fun buildDatabase(context: Context):BanoAppDataBase {
            return Room.databaseBuilder(context, BanoAppDataBase::class.java, "bano-app-database")
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .build()
        }
    }
    abstract fun countryDao(): CountryDao

}
