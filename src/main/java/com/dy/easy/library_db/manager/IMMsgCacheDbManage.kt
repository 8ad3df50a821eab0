/*
 * Caches IM messages per user in a database reached through one lazily created shared manager.
 * getDb records the context and returns the shared instance. Each query or write calls openDb
 * first, so the database handle is fetched before every DAO call, and closeDb acts only once that
 * has happened.
 */
package com.dy.easy.library_db.manager

import android.content.Context
import com.dy.easy.library_db.bean.IMMsgCacheEntity
import com.dy.easy.library_db.data_base.IMMsgCacheDbDataBase

class IMMsgCacheDbManage {
    private lateinit var dyDbDataBase: IMMsgCacheDbDataBase

    companion object {
        @Volatile
        private var dbInstance: IMMsgCacheDbManage? = null

        /**
         * Overwritten on every getDb call, so openDb uses the context from the latest call.
         */
        private lateinit var mContext: Context

        fun getDb(context: Context): IMMsgCacheDbManage {
            mContext = context
            if (dbInstance == null) {
                synchronized(this) {
                    if (dbInstance == null) dbInstance = IMMsgCacheDbManage()
                }
            }
            return dbInstance!!
        }
    }

    private fun openDb() {
        dyDbDataBase = IMMsgCacheDbDataBase.getInstance(mContext)!!
    }

    fun closeDb() {
        if (::dyDbDataBase.isInitialized && dyDbDataBase.isOpen) dyDbDataBase.close()
    }

    fun queryMsgList(userId: Long): List<IMMsgCacheEntity> {
        openDb()
        return dyDbDataBase.getIMMsgCacheDao().queryMsgList(userId) ?: ArrayList()
    }

    fun saveMsg(imMsgCacheEntity: IMMsgCacheEntity) {
        openDb()
        dyDbDataBase.getIMMsgCacheDao().insertMsg(imMsgCacheEntity)
    }

    fun deleteMsg(userId: Long, sid: Long) {
        openDb()
        dyDbDataBase.getIMMsgCacheDao().deleteMsg(userId, sid)
    }

}
