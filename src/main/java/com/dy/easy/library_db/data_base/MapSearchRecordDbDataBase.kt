/*
 * Room database for MapSearchRecordEntity rows in the file map_search_cache, created once by
 * getInstance and reused by every caller afterwards.
 */
package com.dy.easy.library_db.data_base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dy.easy.library_db.bean.MapSearchRecordEntity
import com.dy.easy.library_db.dao.MapSearchRecordDao

@Database(entities = [MapSearchRecordEntity::class], version = 1, exportSchema = false)
abstract class MapSearchRecordDbDataBase:RoomDatabase() {

    abstract fun getMapSearchDao(): MapSearchRecordDao

    companion object{
        /**
         * Volatile so the instance written inside the lock is seen by the check outside it.
         */
        @Volatile
        private var instance: MapSearchRecordDbDataBase? = null

        fun getInstance(context: Context): MapSearchRecordDbDataBase? {
            if (instance == null) {
                synchronized(this) {
                    // The re-check inside synchronized keeps concurrent first calls from creating
                    // two databases. Rows are dropped if the version changes without a migration,
                    // and the DAO may be called from the main thread.
                    if (instance == null) instance = Room.databaseBuilder(
                        context,
                        MapSearchRecordDbDataBase::class.java,
                        "map_search_cache"
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
            }
            return instance
        }
    }
}
