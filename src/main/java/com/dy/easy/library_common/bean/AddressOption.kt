/*
 * Holds one picked place (name, address, area code, city, id and longitude/latitude) and passes it
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must keep
 * the same field order, which differs from the declaration order.
 */
package com.dy.easy.library_common.bean

import android.os.Parcel
import android.os.Parcelable

class AddressOption() : Parcelable {

    var type: String = ""
    var name: String = ""
    var address: String = ""
    var adCode: String = ""
    var cityName: String = ""
    var id: Long = 0
    var lon: Double = 0.0
    var lat: Double = 0.0

    /**
     * Reads in the order id, name, type, address, adCode, cityName, lon, lat; each string template
     * turns the nullable read into a non-null String.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = "${parcel.readString()}"
        type = "${parcel.readString()}"
        address = "${parcel.readString()}"
        adCode = "${parcel.readString()}"
        cityName = "${parcel.readString()}"
        lon = parcel.readDouble()
        lat = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(address)
        parcel.writeString(adCode)
        parcel.writeString(cityName)
        parcel.writeDouble(lon)
        parcel.writeDouble(lat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressOption> {
        override fun createFromParcel(parcel: Parcel): AddressOption {
            return AddressOption(parcel)
        }

        override fun newArray(size: Int): Array<AddressOption?> {
            return arrayOfNulls(size)
        }
    }
}
