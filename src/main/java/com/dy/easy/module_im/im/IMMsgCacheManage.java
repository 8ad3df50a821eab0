package com.dy.easy.module_im.im;

import com.dy.easy.library_base.app.BaseApplication;
import com.dy.easy.library_common.bean.User;
import com.dy.easy.library_common.service.login.LoginServiceImplWrap;
import com.dy.easy.library_db.bean.IMMsgCacheEntity;
import com.dy.easy.library_db.manager.IMMsgCacheDbManage;
import com.dy.easy.module_im.bean.DYMessageHelp;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读消息缓存：每条未读消息一条记录（当前登录者id + 会话sid），内存列表与数据库 tb_msg 同步。
 * 数量变化时发送 "un_read_counts"（是否还有未读）。
 * Java, so Kotlin callers can read the count both as getMsgCount() and as msgCount, and Java callers
 * reach the instance through Companion.getMInstance().
 */
public class IMMsgCacheManage {

    public static final Companion Companion = new Companion();

    public static final IMMsgCacheManage mInstance = new IMMsgCacheManage();

    private final List<IMMsgCacheEntity> msgList = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public IMMsgCacheManage getMInstance() {
            return mInstance;
        }
    }

    private IMMsgCacheManage() {
    }

    /**
     * 从数据库读出当前登录者的未读消息
     */
    public synchronized void init() {
        msgList.clear();
        long userId = currentUserId();
        if (userId != 0) {
            msgList.addAll(db().queryMsgList(userId));
        }
        postCount();
    }

    /**
     * 收到的消息记为未读；自己发出的不记
     */
    public synchronized void addMsgToList(List<DYMessageHelp> messages) {
        long userId = currentUserId();
        for (DYMessageHelp message : messages) {
            if (message == null || message.getSendUid() == userId) {
                continue;
            }
            IMMsgCacheEntity entity = new IMMsgCacheEntity(userId, message.getSid());
            db().saveMsg(entity);
            msgList.add(entity);
        }
        postCount();
    }

    /**
     * 清空内存中的未读（退出登录）；数据库按用户保存，不删
     */
    public synchronized void cleanMsgList() {
        msgList.clear();
        postCount();
    }

    /**
     * 该会话的消息已读：移出缓存并删除数据库记录
     */
    public synchronized void delMsg(String sid) {
        DelMagUtils.removeMsg(msgList, sid);
        postCount();
    }

    /**
     * 删除一条未读的数据库记录
     */
    public synchronized void delMsgRead(IMMsgCacheEntity imMessage) {
        db().deleteMsg(imMessage.getUserId(), imMessage.getSid());
    }

    public synchronized int getMsgCount() {
        return msgList.size();
    }

    public synchronized int getMsgCountForSid(String sid) {
        long id;
        try {
            id = Long.parseLong(sid);
        } catch (NumberFormatException e) {
            return 0;
        }
        int count = 0;
        for (IMMsgCacheEntity entity : msgList) {
            if (entity.getSid() == id) {
                count++;
            }
        }
        return count;
    }

    private void postCount() {
        LiveEventBus.get("un_read_counts", Boolean.class).post(!msgList.isEmpty());
    }

    private static IMMsgCacheDbManage db() {
        return IMMsgCacheDbManage.Companion.getDb(BaseApplication.mInstance);
    }

    private static long currentUserId() {
        User user = LoginServiceImplWrap.INSTANCE.getUserInfoFromStr();
        return user == null ? 0 : user.getUserId();
    }
}
