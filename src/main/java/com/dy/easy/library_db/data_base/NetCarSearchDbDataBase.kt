/*
 * Room database for NetCarSearchEntity rows in the file net_car_cache, exposed as one shared
 * instance that getInstance builds on first request.
 */
package com.dy.easy.library_db.data_base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dy.easy.library_db.bean.NetCarSearchEntity
import com.dy.easy.library_db.dao.NetCarSearchDao

/**
 * 目的地搜索数据
 */
@Database(entities = [NetCarSearchEntity::class], version = 1, exportSchema = false)
abstract class NetCarSearchDbDataBase:RoomDatabase() {

    abstract fun getNetCarSearchDao(): NetCarSearchDao

    companion object{
        /**
         * Volatile lets threads see the instance once another thread has assigned it.
         */
        @Volatile
        private var instance: NetCarSearchDbDataBase? = null

        fun getInstance(context: Context): NetCarSearchDbDataBase? {
            if (instance == null) {
                synchronized(this) {
                    // This check repeats under the lock so only one thread builds the database.
                    // Destructive migration discards stored rows on an unmigrated version change,
                    // and main-thread queries are enabled.
                    if (instance == null) instance = Room.databaseBuilder(
                        context,
                        NetCarSearchDbDataBase::class.java,
                        "net_car_cache"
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
