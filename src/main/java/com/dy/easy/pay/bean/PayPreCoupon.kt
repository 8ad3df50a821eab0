/*
 * Describes one coupon offered before payment, with its amounts before and after the discount, and
 * makes it Parcelable so it can travel between Android components along with its mutable selection
 * flag.
 */
package com.dy.easy.pay.bean

import android.os.Parcel
import android.os.Parcelable

data class PayPreCoupon(
    /** 红包id*/
    val couponId:Long,
    /** 原始金额*/
    val originalAmt:Double,
    /** 红包优惠金额*/
    val reduceAmt:Double,
    /** 红包优惠后的金额*/
    val couponAmt:Double,
    /** 红包名称*/
    val couponName:String,
    /** 红包有效期 */
    val couponValid:String,
    /** 红包过期时间*/
    val expireTime:String,
    /** 红包类型属性 */
    val couponType:Int,
    /** 是否最优*/
    val isOptimal:Int,

    var isSelected:Boolean = false
):Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them, so changing one order without
     * the other misaligns every later field; a null string becomes the text "null" through
     * toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(couponId)
        parcel.writeDouble(originalAmt)
        parcel.writeDouble(reduceAmt)
        parcel.writeDouble(couponAmt)
        parcel.writeString(couponName)
        parcel.writeString(couponValid)
        parcel.writeString(expireTime)
        parcel.writeInt(couponType)
        parcel.writeInt(isOptimal)
        // The Boolean is stored as one byte, 1 when selected and 0 otherwise, and the constructor
        // decodes it by comparing with zero.
        parcel.writeByte(if (isSelected) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR field, and naming the companion CREATOR supplies it for
     * rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PayPreCoupon> {
        override fun createFromParcel(parcel: Parcel): PayPreCoupon {
            return PayPreCoupon(parcel)
        }

        override fun newArray(size: Int): Array<PayPreCoupon?> {
            return arrayOfNulls(size)
        }
    }

}
