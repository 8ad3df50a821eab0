/*
 * Room database holding the CarpoolSearchEntity table in the file carpool_search_cache.
 * getInstance hands out one shared instance per process.
 */
package com.dy.easy.library_db.data_base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dy.easy.library_db.bean.CarpoolSearchEntity
import com.dy.easy.library_db.dao.CarpoolSearchRecordDao

@Database(entities = [CarpoolSearchEntity::class], version = 1, exportSchema = false)
abstract class CarpoolSearchRecordDbDataBase:RoomDatabase() {

    abstract val carpoolSearchDao : CarpoolSearchRecordDao

    companion object{
        /**
         * Volatile, so a thread that skips the lock sees an instance another thread has already
         * published.
         */
        @Volatile
        private var instance: CarpoolSearchRecordDbDataBase? = null

        fun getInstance(context: Context): CarpoolSearchRecordDbDataBase? {
            if (instance == null) {
                synchronized(this) {
                    // Checked again inside the lock so that two threads racing past the first
                    // check build only one database. fallbackToDestructiveMigration recreates the
                    // tables, losing stored rows, when the version changes without a migration.
                    // allowMainThreadQueries lets the DAOs run on the UI thread.
                    if (instance == null) instance = Room.databaseBuilder(
                        context,
                        CarpoolSearchRecordDbDataBase::class.java,
                        "carpool_search_cache"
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
