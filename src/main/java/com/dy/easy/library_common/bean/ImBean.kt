/*
 * Chat conversation entry passed between Android components as a Parcelable of nine string fields.
 * writeToParcel writes the fields in declaration order, and the secondary constructor reads them
 * back in that same order, so both must change together.
 */
package com.dy.easy.library_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 模拟聊天的信息实体类
 */
data class ImBean(
    val targetId: String,
    val title: String,
    val time: String,
    val standardCode: String,
    val startAddress: String,
    val endAddress: String,
    val phoneNum: String,
    val headUrl: String,
    val extra: String,
) : Parcelable {
    /**
     * Each readString result goes through toString, so a null read turns into the text "null"
     * rather than a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetId)
        parcel.writeString(title)
        parcel.writeString(time)
        parcel.writeString(standardCode)
        parcel.writeString(startAddress)
        parcel.writeString(endAddress)
        parcel.writeString(phoneNum)
        parcel.writeString(headUrl)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android framework finds it when rebuilding an ImBean from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImBean> {
        override fun createFromParcel(parcel: Parcel): ImBean {
            return ImBean(parcel)
        }

        override fun newArray(size: Int): Array<ImBean?> {
            return arrayOfNulls(size)
        }
    }
}
