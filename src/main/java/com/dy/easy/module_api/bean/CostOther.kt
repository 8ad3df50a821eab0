/*
 * Serializable bundle of optional seat, charge, fence, park and ride fields, each nullable.
 */
package com.dy.easy.module_api.bean

import java.io.Serializable

/**
 * Every parameter defaults to null, so CostOther() builds an instance with all fields empty;
 * coordinates stay as Strings in fencePointXy and pointXy.
 */
class CostOther(
    val seatType: String? = null,
    val duration: Int? = null,
    val charges:String? = null,
    val lineSectionId: Long? = null,
    val distance : Long? = null,
    val fenceType : String? = null,
    val parkName : String ? = null,
    val fencePointXy: String ?= null,
    val efficaciousArrangeSeatIds: String ? =null,
    val provideServiceChannel: String ? =null,
    val howToRide: Int?=null,
    val pointXy: String ?= null,
    val parkId: Int ?= null,

) : Serializable
