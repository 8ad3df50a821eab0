package com.dy.easy.module_im.im

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_db.bean.IMMsgCacheEntity
import com.dy.easy.library_db.manager.IMMsgCacheDbManage
import com.dy.easy.module_im.bean.DYMessageHelp
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode

/**
 * 未读消息缓存：每条未读消息一条记录（当前登录用户 id + 会话 sid），内存列表与 IMMsgCacheDbManage 数据库同步。
 * 未读数变化后发送 "un_read_counts"（是否还有未读）。
 */
class IMMsgCacheManage {

    /**
     * Entries of the user in msgUserId only; another user logging in reloads the list from the database.
     */
    private val msgList = ArrayList<IMMsgCacheEntity>()
    private var msgUserId: Long? = null

    companion object {
        val mInstance: IMMsgCacheManage by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IMMsgCacheManage()
        }
    }

    /**
     * 未读消息总数（Kotlin 里既可读 msgCount 也可调 getMsgCount()）
     */
    @get:JvmName("msgCount")
    val msgCount: Int
        get() = getMsgCount()

    /**
     * 从数据库读取当前用户的未读消息
     */
    @Synchronized
    fun init() {
        msgUserId = null
        userList()
        notifyCount()
    }

    /**
     * 收到的消息记为未读（自己发出的消息不计）
     */
    @Synchronized
    fun addMsgToList(list: List<DYMessageHelp>) {
        val userId = currentUserId() ?: return
        val cache = userList()
        list.filter { it.sendUid != userId }.forEach {
            val entity = IMMsgCacheEntity(userId, it.sid)
            IMMsgCacheDbManage.getDb(BaseApplication.mInstance).saveMsg(entity)
            cache.add(entity)
        }
        notifyCount()
    }

    /**
     * 清除某个会话的全部未读
     */
    @Synchronized
    fun delMsg(sid: String) {
        if (sid.toLongOrNull() == null) return
        DelMagUtils.removeMsg(userList(), sid)
        notifyCount()
    }

    /**
     * 删除一条未读记录（库中该会话的记录一并删除）
     */
    fun delMsgRead(imMessage: IMMsgCacheEntity) {
        IMMsgCacheDbManage.getDb(BaseApplication.mInstance).deleteMsg(imMessage.userId, imMessage.sid)
    }

    /**
     * 退出登录：只清空内存，库中记录留给该用户下次登录
     */
    @Synchronized
    fun cleanMsgList() {
        msgList.clear()
        msgUserId = null
        notifyCount()
    }

    @Synchronized
    fun getMsgCount(): Int = userList().size

    @Synchronized
    fun getMsgCountForSid(sid: String): Int {
        val id = sid.toLongOrNull() ?: return 0
        return userList().count { it.sid == id }
    }

    private fun currentUserId(): Long? = LoginServiceImplWrap.getUserInfoFromStr()?.userId

    /**
     * The cached list of the logged-in user, loaded from the database when the user changed; empty when logged out.
     */
    private fun userList(): MutableList<IMMsgCacheEntity> {
        val userId = currentUserId()
        if (userId != msgUserId) {
            msgList.clear()
            msgUserId = userId
            if (userId != null) {
                msgList.addAll(IMMsgCacheDbManage.getDb(BaseApplication.mInstance).queryMsgList(userId))
            }
        }
        return msgList
    }

    private fun notifyCount() {
        LiveEventBus.get("un_read_counts", Boolean::class.javaObjectType).post(msgList.isNotEmpty())
    }
}
