/*
 * Parses a raw server push string into an IMMessageResponse and acts on its numeric code: a
 * login-expiry signal, a single pushed message, batches of expired or history messages, and two
 * kinds of read receipt. Each message branch decodes the envelope's data field again into
 * DYMessageHelp. It then writes to or updates the local message database on an IO coroutine and
 * posts Bus events so listening screens can refresh. Database work is launched and not awaited, so
 * Bus posts made in the same call can reach listeners before the write has finished. No state is
 * kept between calls.
 */
package com.dy.easy.module_im.im

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.bus.Bus
import com.dy.easy.library_db.bean.IMMessageEntity
import com.dy.easy.library_db.manager.IMMessageDbManage
import com.dy.easy.module_im.bean.DYMessageHelp
import com.dy.easy.module_im.bean.IMBusEvent
import com.dy.easy.module_im.bean.IMMessageResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PushDataMg {

    /**
     * An empty string returns at once; any other string is parsed before the code is checked.
     */
    fun dataMsgOption(msg: String) {
        if (msg.isEmpty()) {
            return
        }
        //服务器返回的通信消息
        val imResponse = Gson().fromJson(msg, IMMessageResponse::class.java)
        // Codes not listed below match no branch and are ignored.
        when (imResponse.code) {
            401 -> {
                //用户登录过期
                // 发送这个消息到全局的组件, 用来判断登录token过期了
                Bus.with<Boolean>("login_token_past")
                    .post(true)
            }

            // Saved with code 80000, so saveConversation stores isSelf as 1 rather than the
            // message's own value.
            80000 -> {
                //系统推送 80000
                //接收的im实体
                var imMessage = Gson().fromJson(
                    imResponse.data.toString(),
                    DYMessageHelp::class.java
                )
                // 将接受到的消息保存数据库
                saveConversation(80000, imMessage)
                //群聊消息需要在这儿进行告知所有的群聊页面需要对数据进行更新
                if (imMessage.imType == 0){
                    // Only imType 0 messages reach the cache, wrapped in a one-item list because
                    // addMsgToList takes a list.
                    IMMsgCacheManage.mInstance.addMsgToList(arrayListOf(imMessage))
                }
                // 是不是自己发出去的消息
                val userInfo = LoginServiceImplWrap.getUserInfoFromStr()
                // With no stored user info isMy is false, so the vibrate event is still posted.
                val isMy = userInfo != null && imMessage.sendUid == userInfo.userId
                if (!isMy){
                    // 不是自己发出去的消息,那么久需要【震动提示】
                    Bus.with<Boolean>("im+_message_vibrate").post(true)
                }
            }

            // The status written is 1 here and for code 80090 alike. Both branches send a receipt
            // event carrying their own code and the message imId.
            80010 -> {
                //用户发送
                val imMessage = Gson().fromJson(
                    imResponse.data.toString(),
                    DYMessageHelp::class.java
                )
                // 【未读和已读】 更新数据库中的未读状态
                updateUnreadStatus(imMessage)

                //修改处理已经阅读的的标示
                updateSendStatus(imMessage.imId, 1)
                // 发送阅读回执的消息
                sendMsgReceiptEvent(80010, imMessage.imId)
            }

            // Here data is turned back into JSON with toJson and read as a list, whereas the
            // single-message branches parse data.toString().
            80030 -> {
                //过期信息
                val imMessage: List<DYMessageHelp> = Gson().fromJson(
                    Gson().toJson(imResponse.data),
                    object :
                        TypeToken<List<DYMessageHelp?>?>() {}.type
                )
                for (chat in imMessage) {
                    // 将数据保存数据库
                    saveConversation(imResponse.code, chat)
                }
                // 群聊消息需要在这儿进行告知所有的群聊页面需要对数据进行更新
                if(imResponse.code == 80030){
                    // An empty batch still runs the loop above without saving anything and skips
                    // the cache call.
                    if (imMessage.size > 0){
                        // 将未读的
                        IMMsgCacheManage.mInstance.addMsgToList(imMessage)
                    }
                }
            }
            // History messages are saved with code 80070, the one case where each message keeps
            // its own isSelf; they are not cached and trigger no vibration.
            80070 ->{
                // 接收到了历史的消息
                val imMessage: List<DYMessageHelp> = Gson().fromJson(
                    Gson().toJson(imResponse.data),
                    object :
                        TypeToken<List<DYMessageHelp?>?>() {}.type
                )
                // 将数据保存数据库
                for (chat in imMessage) {
                    // Each item gets its own coroutine and its own ws_im_message post, so a batch
                    // of n messages yields n events.
                    saveConversation(imResponse.code, chat)
                }
            }

            // Unlike 80010, this reply changes only the send status and leaves the unread state in
            // the database untouched.
            80090 ->{
                //消息已读回复
                val imMessage = Gson().fromJson(
                    imResponse.data.toString(),
                    DYMessageHelp::class.java
                )
                //修改处理已经阅读的的标示
                updateSendStatus(imMessage.imId, 1)
                // 发送阅读回执的消息
                sendMsgReceiptEvent(80090, imMessage.imId)
            }

        }
    }

    /**
     * 进行数据保存到数据库
     * @param code
     * @param imMessage
     */
    private fun saveConversation(code: Int, imMessage: DYMessageHelp) {
        /**
         * sid :string
         *  sendUid :string
         *  receiveUid :string
         *  msgType :integer
         *  headPic :string    [非必传]
         *  content :string/json
         *  receiveType :integer[1单聊 2群聊]
         *  sendReceiveTime :string     [非必传]
         *  isSelf :boolean
         */
        val entity = IMMessageEntity(
            imMessage.sid,
            imMessage.sendUid,
            imMessage.receiveUid,
            imMessage.msgType,
            "",
            imMessage.content,
            1,
            imMessage.sendReceiveTime,
            if (code == 80070) imMessage.isSelf else 1,
            imMessage.headPic,
            imMessage.imName,
            imMessage.userType,
            0,
            imMessage.imId
        )
        // A fresh scope is made on each call and hops to IO only for the insert; the post below
        // does not wait for it.
        CoroutineScope(Dispatchers.Main).launch {
            // 插入到数据库里面
            withContext(Dispatchers.IO) {
                IMMessageDbManage.getDb(BaseApplication.mInstance).saveConversation(entity)
            }
        }
        // 更新数据
        Bus.with<IMMessageEntity>("ws_im_message").post(entity)
    }

    /**
     * 消息披阅读标记
     * @param imMessage
     */
    private fun updateUnreadStatus(imMessage: DYMessageHelp) {
        // Marks the stored message matched by imId through the database's updateUnreadStatus, on
        // IO without waiting.
        CoroutineScope(Dispatchers.Main).launch {
            // 更新数据库
            withContext(Dispatchers.IO) {
                IMMessageDbManage.getDb(BaseApplication.mInstance).updateUnreadStatus(imMessage.imId)
            }
        }
    }

    /**           连接阅读行为         回复者阅读                   回复者已读  */
    private fun updateSendStatus(mId: String, status: Int) {
        // Writes the given status for the message id; both callers pass 1.
        CoroutineScope(Dispatchers.Main).launch {
            // 数据库进行处理
            withContext(Dispatchers.IO) {
                IMMessageDbManage.getDb(BaseApplication.mInstance).updateSendStatus(mId, status)
            }
        }
    }
    /**
     * The code travels with the id so listeners on om_bus_event can tell an 80010 receipt from an
     * 80090 one.
     */
    private fun sendMsgReceiptEvent(code: Int, mId: String) {
        // 发送自定义的事件
        Bus.with<IMBusEvent>("om_bus_event").post(IMBusEvent(code, mId))
    }


}
