/*
 * Holds a plate, color, brand, two image URLs and their MD5 strings; as a plain class, equality is
 * by reference.
 */
package com.dy.easy.module_home.bean

class CarAuthInfo(

    val id : Long,
    val userId: Long,
    val plateNumber :String,
    val plateType : String,
    val color : String,
    val brand : String,
    val carFaceUrl : String,
    val carBackUrl : String,
    val faceMd5 : String,
    val backMd5 : String
) {
}
