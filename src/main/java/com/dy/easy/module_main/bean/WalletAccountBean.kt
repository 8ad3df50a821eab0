/*
 * Holds one wallet account's identifiers and profile strings as a Parcelable, so it can be passed
 * between Android components. The seven strings are written and read back in declaration order, so
 * the write method and the Parcel constructor must change together.
 */
package com.dy.easy.module_main.bean

import android.os.Parcel
import android.os.Parcelable

data class WalletAccountBean(
    val aliPayMobile: String?,
    val bankCarNo: String?,
    val channel: String,
    val accountId: String,
    val headImgUrl: String?,
    val nickname: String?,
    val openId: String?,
    var isSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        false
    )

    /**
     * isSelected is not written, so every copy rebuilt from a Parcel has it reset to false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aliPayMobile)
        parcel.writeString(bankCarNo)
        parcel.writeString(channel)
        parcel.writeString(accountId)
        parcel.writeString(headImgUrl)
        parcel.writeString(nickname)
        parcel.writeString(openId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<WalletAccountBean> {
        override fun createFromParcel(parcel: Parcel): WalletAccountBean {
            return WalletAccountBean(parcel)
        }

        override fun newArray(size: Int): Array<WalletAccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
