/*
 * Wraps the carpool search database for callers. getDb stores the latest Context and returns one
 * shared manager, and each operation first calls openDb, which fetches the database singleton with
 * that Context. Saving deduplicates by title against the ten most-searched rows and raises num on
 * a match instead of inserting.
 */
package com.dy.easy.library_db.manager

import android.annotation.SuppressLint
import android.content.Context
import com.dy.easy.library_db.bean.CarpoolSearchEntity
import com.dy.easy.library_db.data_base.CarpoolSearchRecordDbDataBase

class CarpoolSearchRecordDbManage {
    private lateinit var dyDbDataBase: CarpoolSearchRecordDbDataBase

    private fun openDb() {
        // After the first call this only returns the cached database; the !! holds because
        // getInstance assigns the instance before it returns.
        dyDbDataBase = CarpoolSearchRecordDbDataBase.getInstance(mContext)!!
    }

    //关闭数据库
    fun closeDb() {
        // The check lets closeDb run before any other call without reading an unset lateinit
        // field.
        if (::dyDbDataBase.isInitialized) {
            if (dyDbDataBase.isOpen) dyDbDataBase.close()
        }
    }

    //查询数据库最新数据
    private fun getRetRecord(): List<CarpoolSearchEntity> {
        openDb()
        return dyDbDataBase.carpoolSearchDao.getMapSearchData() ?: ArrayList()
    }

    //分页查询数据库
    fun getRetRecord(pageNum:Int): List<CarpoolSearchEntity> {
        openDb()
        // Pages hold 10 rows and pageNum starts at 1, so pageNum 1 returns the first 10 rows in
        // the DAO's order.
        return dyDbDataBase.carpoolSearchDao.getMapSearchList(pageNum,10) ?: ArrayList()
    }

    //保存数据库
    fun saveRetRecord(mapSearchEntity: CarpoolSearchEntity) {
        openDb()
        // Only the ten highest-num rows are searched for a match, so a stored title that ranks
        // lower goes to insertMapSearch instead.
        val recordList = getRetRecord()
        if (recordList.isNotEmpty()) {
            val checkRet = checkData(recordList,mapSearchEntity)
            if (checkRet) {
                // This cannot throw, because checkData has just found a row with this title.
                // Example: a stored "X" with num 2 is updated to num 3, and the passed entity
                // itself is not written.
                val storedRecord = recordList.first { it.title == mapSearchEntity.title }
                storedRecord.num += 1
                updateRetRecord(storedRecord)
            } else {
                dyDbDataBase.carpoolSearchDao.insertMapSearch(mapSearchEntity)
            }
        } else {
            dyDbDataBase.carpoolSearchDao.insertMapSearch(mapSearchEntity)
        }
    }

    //删除某条数据
    fun deleteRetRecord(mapSearchEntity: CarpoolSearchEntity) {
        openDb()
        dyDbDataBase.carpoolSearchDao.delete(mapSearchEntity)
    }

    //更新某条
    fun updateRetRecord(mapSearchEntity: CarpoolSearchEntity) {
        openDb()
        dyDbDataBase.carpoolSearchDao.update(mapSearchEntity)
    }

    //相同去重
    private fun checkData(recordList: List<CarpoolSearchEntity>, searchPlace: CarpoolSearchEntity):Boolean {
        // Returns true on the first equal title; an empty list returns false.
        for (record in recordList) {
            if (searchPlace.title == record.title) {
                return true
            }
        }
        return false
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var mContext: Context

        @Volatile
        private var dbInstance: CarpoolSearchRecordDbManage? = null

        fun getDb(context: Context): CarpoolSearchRecordDbManage {
            // Each call replaces the stored Context, and later openDb calls use the newest one.
            mContext = context
            if (dbInstance == null) {
                synchronized(this) { if (dbInstance == null) dbInstance = CarpoolSearchRecordDbManage() }
            }
            return dbInstance!!
        }
    }
}
