/*
 * Describes a vehicle by brand, colour, face image URL, plate number and plate type, and is
 * Parcelable so it can be put into Intents or Bundles.
 */
package com.dy.easy.library_common.bean

import android.os.Parcel
import android.os.Parcelable

data class Car(
    val brand: String,
    val color: String,
    val faceUrl: String,
    val plateNumber: String,
    val plateType: String
) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}"
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(color)
        parcel.writeString(faceUrl)
        parcel.writeString(plateNumber)
        parcel.writeString(plateType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel): Car {
            return Car(parcel)
        }

        override fun newArray(size: Int): Array<Car?> {
            return arrayOfNulls(size)
        }
    }
}
