/*
 * Parcelable city name and code, written and read as two strings in that order.
 */
package com.dy.easy.library_common.bean

import android.os.Parcel
import android.os.Parcelable

class CityInfo(var cityName: String = "", var cityCode: String = "") : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(cityCode)
    }

    class Creator : Parcelable.Creator<CityInfo> {
        /**
         * The !! reads throw on a null string, which writeToParcel never writes because both
         * fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): CityInfo =
            CityInfo(parcel.readString()!!, parcel.readString()!!)


        override fun newArray(size: Int): Array<CityInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityInfo> = Creator()
    }
}
