/*
 * Room database for IMMessageEntity rows in the file im_message_cache, shared as one lazily built
 * instance that getInstance returns.
 */
package com.dy.easy.library_db.data_base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dy.easy.library_db.bean.IMMessageEntity
import com.dy.easy.library_db.dao.IMMessageDao

@Database(entities = [IMMessageEntity::class], version = 1, exportSchema = false)
abstract class IMMessageDbDataBase:RoomDatabase(){

    abstract val iMMessageDao : IMMessageDao

    companion object{
        /**
         * Volatile makes the published instance visible to threads that read it outside the lock.
         */
        @Volatile
        private var instance: IMMessageDbDataBase? = null

        fun getInstance(context: Context): IMMessageDbDataBase? {
            if (instance == null) {
                synchronized(this) {
                    // The second null check under the lock stops a racing thread from building a
                    // second database. A version change without a migration drops the stored
                    // messages, and queries are allowed on the main thread.
                    if (instance == null) instance = Room.databaseBuilder(
                        context,
                        IMMessageDbDataBase::class.java,
                        "im_message_cache"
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
