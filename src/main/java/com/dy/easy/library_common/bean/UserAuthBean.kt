package com.dy.easy.library_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 实名认证信息（GET user/get/attestation）。Parcelable because the unbind-card screen receives it
 * through ARouter's getParcelableExtra.
 */
data class UserAuthBean(
    val idName: String = "",// 姓名
    val idNumber: String = "",// 身份证号
    val faceUrl: String = "",// 身份证人像面
    val backUrl: String = ""// 身份证国徽面
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; a null read becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idName)
        parcel.writeString(idNumber)
        parcel.writeString(faceUrl)
        parcel.writeString(backUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAuthBean> {
        override fun createFromParcel(parcel: Parcel): UserAuthBean {
            return UserAuthBean(parcel)
        }

        override fun newArray(size: Int): Array<UserAuthBean?> {
            return arrayOfNulls(size)
        }
    }
}
