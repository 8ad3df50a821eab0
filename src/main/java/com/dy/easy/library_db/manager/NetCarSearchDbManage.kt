/*
 * Stores net car search records without repeating a name. Every public method calls openDb before
 * using the DAO. saveNetCarRecord reads the list from getNetCarRecord and inserts the entity only
 * when checkData finds no stored row with the same name. Unlike the map search history, a repeat
 * is simply dropped.
 */
package com.dy.easy.library_db.manager

import android.content.Context
import com.dy.easy.library_db.bean.NetCarSearchEntity
import com.dy.easy.library_db.data_base.NetCarSearchDbDataBase

class NetCarSearchDbManage {
    private lateinit var dyDbDataBase: NetCarSearchDbDataBase

    companion object {
        @Volatile
        private var dbInstance: NetCarSearchDbManage? = null

        private lateinit var mContext: Context

        fun getDb(context: Context): NetCarSearchDbManage {
            mContext = context
            if (dbInstance == null) {
                synchronized(this) {
                    if (dbInstance == null) dbInstance = NetCarSearchDbManage()
                }
            }
            return dbInstance!!
        }
    }

    private fun openDb() {
        // The !! throws if getInstance returns null.
        dyDbDataBase = NetCarSearchDbDataBase.getInstance(mContext)!!
    }

    fun closeDb() {
        if (::dyDbDataBase.isInitialized && dyDbDataBase.isOpen) dyDbDataBase.close()
    }

    fun getNetCarRecord() : List<NetCarSearchEntity> {
        openDb()
        // Calls the DAO with 1 and 5 and returns an empty list on null; saveNetCarRecord checks
        // duplicates only against these returned rows.
        return dyDbDataBase.getNetCarSearchDao().getNetCarSearchList(1, 5) ?: ArrayList()
    }

    fun saveNetCarRecord(netCarSearchEntity: NetCarSearchEntity) {
        openDb()
        var retRecord = getNetCarRecord()
        if(retRecord.size > 0){//数据库中存在数据
            var flag = checkData(retRecord, netCarSearchEntity)
            // A name already present leaves the table unchanged; no count is kept.
            if(!flag){
                dyDbDataBase.getNetCarSearchDao().insertNetCarSearch(netCarSearchEntity)
            }
        }else{
            dyDbDataBase.getNetCarSearchDao().insertNetCarSearch(netCarSearchEntity)
        }
    }

    fun deleteNetCarRecord(netCarSearchEntity: NetCarSearchEntity) {
        openDb()
        dyDbDataBase.getNetCarSearchDao().delete(netCarSearchEntity)
    }

    fun updateNetCarRecord(netCarSearchEntity: NetCarSearchEntity) {
        openDb()
        dyDbDataBase.getNetCarSearchDao().update(netCarSearchEntity)
    }

    private fun checkData(recordList: List<NetCarSearchEntity>, searchPlace: NetCarSearchEntity): Boolean {
        var flag = false
        recordList.forEach{
            if(searchPlace.name == it.name){
                flag = true
                return@forEach
            }
        }
        return flag
    }
}
