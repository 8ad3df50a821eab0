/*
 * Keeps a history of map search records and counts repeat searches instead of storing duplicates.
 * Every public method calls openDb before using the DAO, so callers need only getDb first.
 * saveRetRecord reads all stored rows through the private getRetRecord. checkData then decides by
 * title whether to insert the new entity or raise the num of the stored row with that title.
 */
package com.dy.easy.library_db.manager

import android.content.Context
import com.dy.easy.library_db.bean.MapSearchRecordEntity
import com.dy.easy.library_db.data_base.MapSearchRecordDbDataBase

class MapSearchRecordDbManage {
    private lateinit var dyDbDataBase: MapSearchRecordDbDataBase

    companion object {
        @Volatile
        private var dbInstance: MapSearchRecordDbManage? = null

        private lateinit var mContext: Context

        fun getDb(context: Context): MapSearchRecordDbManage {
            mContext = context
            if (dbInstance == null) {
                synchronized(this) {
                    if (dbInstance == null) dbInstance = MapSearchRecordDbManage()
                }
            }
            return dbInstance!!
        }
    }

    private fun openDb() {
        dyDbDataBase = MapSearchRecordDbDataBase.getInstance(mContext)!!
    }

    fun closeDb() {
        if (::dyDbDataBase.isInitialized && dyDbDataBase.isOpen) dyDbDataBase.close()
    }

    /**
     * Returns every stored record, or an empty list when the DAO yields null; only saveRetRecord
     * uses it.
     */
    private fun getRetRecord(): List<MapSearchRecordEntity> {//返回搜索结果
        openDb()
        return dyDbDataBase.getMapSearchDao().getMapSearchData() ?: ArrayList()
    }

    fun getRetRecord(pageNum: Int): List<MapSearchRecordEntity> {
        openDb()
        // Passes the page number with a fixed 10 to the DAO, and falls back to an empty list on
        // null.
        return dyDbDataBase.getMapSearchDao().getMapSearchList(pageNum, 10) ?: ArrayList()
    }

    fun saveRetRecord(mapSearchEntity: MapSearchRecordEntity) {
        openDb()
        var retRecord = getRetRecord()
        if (retRecord.size > 0) {//数据库中存在数据
            var flag = checkData(retRecord, mapSearchEntity)
            if (flag) {//存在相同的数据 则更新次数
                // The count is the stored row's num plus one, and that stored row is updated.
                val stored = retRecord.first { it.title == mapSearchEntity.title }
                stored.num = stored.num + 1
                updateRetRecord(stored)
            } else {//不存在相同的数据 则存入
                dyDbDataBase.getMapSearchDao().insertMapSearch(mapSearchEntity)
            }
        } else {//数据库中不存在数据
            dyDbDataBase.getMapSearchDao().insertMapSearch(mapSearchEntity)
        }
    }

    fun deleteRetRecord(mapSearchEntity: MapSearchRecordEntity) {
        openDb()
        dyDbDataBase.getMapSearchDao().delete(mapSearchEntity)
    }

    fun updateRetRecord(mapSearchEntity: MapSearchRecordEntity) {
        openDb()
        dyDbDataBase.getMapSearchDao().update(mapSearchEntity)
    }

    private fun checkData(
        recordList: List<MapSearchRecordEntity>,
        searchPlace: MapSearchRecordEntity
    ): Boolean {
        var flag = false
        recordList.forEach {
            // Titles are compared with ==, so the match is exact and case-sensitive;
            // return@forEach only skips to the next item, and flag stays true once any title
            // matches.
            if (searchPlace.title == it.title) {
                flag = true
                return@forEach
            }
        }
        return flag
    }

}
