/*
 * Room entity for tb_msg pairing the logged-in user's id with a messaged user or group id;
 * data-class equality ignores the row id.
 */
package com.dy.easy.library_db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tb_msg")
data class IMMsgCacheEntity(
    @ColumnInfo(name = "user_id") var userId: Long, // 本地存储的当前登陆者id
    @ColumnInfo(name = "sender_id") var sid: Long, // 当前发送给的用户或群id
) : Serializable  {
    @PrimaryKey(autoGenerate = true) var id = 0L
}
