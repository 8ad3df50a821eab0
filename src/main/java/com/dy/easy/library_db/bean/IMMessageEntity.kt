/*
 * Room entity for tb_message: one chat message per row with sender and receiver ids, trip id,
 * content, status flags and user display data, made Serializable for Java serialization.
 */
package com.dy.easy.library_db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * im 聊天消息实体
 */
@Entity(tableName = "tb_message")
data class IMMessageEntity(
    @ColumnInfo(name = "send_id") var sid: Long = 0,
    var sendUid: Long = 0,// 发送者uid
    var receiveUid: Long = 0,// 接收者uid
    var msgType: Int = 0,// 消息类型
    var tripId: String = "",// 所属行程id
    var content: String = "",// 消息内容
    var msgStatus: Int = 1,// 消息状态
    var sendReceiveTime: String = "",// 消息发送/接收时间
    var isSelf: Int = 0,// 是否是发送方
    var headPic: String = "",// 用户头像
    var imName: String = "",// 用户昵称
    var userType: Int = 0,// 用户类型
    @ColumnInfo(name = "un_read_status") var unreadStatus: Int = 0,// 消息阅读状态
    @ColumnInfo(name = "m_id") var mId: String = "",// 消息id
    @ColumnInfo(name = "send_status") var sendStatus: Int = 1,
) : Serializable {
    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore id and updateTime; a copy
     * starts at id 0, which Room treats as unset and auto-generates on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    /**
     * 最近一次写入的时间，列表按它排序
     */
    @ColumnInfo(name = "update_time") var updateTime: Long = System.currentTimeMillis()
}
