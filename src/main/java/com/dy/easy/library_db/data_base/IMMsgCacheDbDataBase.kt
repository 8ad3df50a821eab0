/*
 * Room database for IMMsgCacheEntity rows in the file im_msg_read_cache; getInstance builds it
 * once and then returns the same object.
 */
package com.dy.easy.library_db.data_base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dy.easy.library_db.bean.IMMsgCacheEntity
import com.dy.easy.library_db.dao.IMMsgCacheDao

@Database(entities = [IMMsgCacheEntity::class], version = 1, exportSchema = false)
abstract class IMMsgCacheDbDataBase:RoomDatabase() {

    abstract fun getIMMsgCacheDao(): IMMsgCacheDao

    companion object{
        /**
         * Volatile, so the unlocked first check sees an instance written by another thread.
         */
        @Volatile
        private var instance: IMMsgCacheDbDataBase? = null

        fun getInstance(context: Context): IMMsgCacheDbDataBase? {
            if (instance == null) {
                synchronized(this) {
                    // The elvis operator keeps an instance that was built while this thread waited
                    // for the lock. Destructive fallback clears the table on an unmigrated version
                    // change, and main-thread queries are permitted.
                    instance = instance ?: Room.databaseBuilder(
                        context,
                        IMMsgCacheDbDataBase::class.java,
                        "im_msg_read_cache"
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
