/*
 * Carries one user tag and makes it Parcelable, so it can be passed through Android Parcels; the
 * Parcel constructor and writeToParcel must handle the seven fields in one fixed order, and
 * CREATOR rebuilds instances from that layout.
 */
package com.dy.easy.library_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Describe: 标签实体类
 */
data class UserTag(
    val tagId: Int,
    val tagName: String,
    val count: Long,
    val updateTime: String,
    val userId: Long,
    val userType: Int,
    val tagType: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null tagName or updateTime
     * comes back as the text "null" through toString(), while tagType keeps its null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeLong(count)
        parcel.writeString(updateTime)
        parcel.writeLong(userId)
        parcel.writeInt(userType)
        parcel.writeString(tagType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTag> {
        override fun createFromParcel(parcel: Parcel): UserTag {
            return UserTag(parcel)
        }

        override fun newArray(size: Int): Array<UserTag?> {
            return arrayOfNulls(size)
        }
    }

}
