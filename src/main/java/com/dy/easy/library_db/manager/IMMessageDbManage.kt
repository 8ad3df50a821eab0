/*
 * Wraps the IM message database. getDb keeps the latest Context and one shared manager, and each
 * method calls openDb before using the DAO, so dyDbDataBase is set on first use. Saving inserts
 * only when the mId is absent, while status changes and deletes go straight to the DAO queries.
 */
package com.dy.easy.library_db.manager

import android.annotation.SuppressLint
import android.content.Context
import com.dy.easy.library_db.bean.IMMessageEntity
import com.dy.easy.library_db.data_base.IMMessageDbDataBase

class IMMessageDbManage {
    private var dyDbDataBase: IMMessageDbDataBase? = null

    private fun openDb() {
        dyDbDataBase = IMMessageDbDataBase.getInstance(mContext)!!
    }

    //关闭数据库
    fun closeDb() {
        // This is null until another method has run openDb, so calling closeDb first does nothing.
        if (dyDbDataBase!=null) {
            if (dyDbDataBase!!.isOpen) dyDbDataBase!!.close()
        }
    }

    //查询数据库最新数据
    fun getConversationList(): List<IMMessageEntity> {
        openDb()
        return dyDbDataBase!!.iMMessageDao.getConversationList() ?: ArrayList()
    }
    //分页查询数据库
    fun getConversationList(sid:Long,msgId:Long): List<IMMessageEntity> {
        openDb()
        // Pages are 20 rows; pass the smallest id already shown as msgId. Example: a session with
        // ids 1 to 50 and msgId 31 returns ids 30 down to 11.
        return dyDbDataBase!!.iMMessageDao.getConversationList(sid,msgId,20) ?: ArrayList()
    }

    //保存数据库
    fun saveConversation(imMessageEntity: IMMessageEntity) {
        openDb()
        // A message whose mId is already stored is skipped, so the stored row is kept and
        // insertConversation's REPLACE never runs for it.
        if (dyDbDataBase!!.iMMessageDao.query(imMessageEntity.mId).isNullOrEmpty()) {
            dyDbDataBase!!.iMMessageDao.insertConversation(imMessageEntity)
        }
    }
    //更新某条数据未读状态
    fun updateUnreadStatus(mId:String) {
        openDb()
        dyDbDataBase!!.iMMessageDao.updateUnreadStatus(mId)
    }

    //更新发送状态
    fun updateSendStatus(mId:String,sendStatus:Int) {
        openDb()
        dyDbDataBase!!.iMMessageDao.updateSendStatus(mId,sendStatus)
    }
    //删除某条数据
    fun deleteConversation(mId:String) {
        openDb()
        dyDbDataBase!!.iMMessageDao.deleteConversation(mId)
    }
    //删除某个会话
    fun delConversationForSid(sid: Long) {
        openDb()
        dyDbDataBase!!.iMMessageDao.delConversationForSid(sid)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var mContext: Context

        @Volatile
        private var dbInstance: IMMessageDbManage? = null

        fun getDb(context: Context): IMMessageDbManage {
            // Each call overwrites the Context that later openDb calls use.
            mContext = context
            if (dbInstance == null) {
                synchronized(this) { if (dbInstance == null) dbInstance = IMMessageDbManage() }
            }
            return dbInstance!!
        }
    }
}
