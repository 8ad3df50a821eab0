/*
 * Payload type of queryCarpoolCancel; all seven fields are read-only constructor properties.
 */
package com.dy.easy.module_carpool.bean

class CarpoolCancelBean(
    val isPay : Boolean,
    val ableCancel : Boolean,
    val notAbleReason : String,
    val groupSuccess : Boolean,
    val joinPersonToSuccess : Int,
    val breachRatio : Int,
    val remark : String
)
