/*
 * One rider on an order: identity is fixed, but the health code, trip card and their states can be
 * reassigned.
 */
package com.dy.easy.module_carpool.bean

class OrderPassenger(
    val id: String,
    val idName: String,
    val idNumber: String,
    val mobile: String,
    val type: Int,
    val contactPersonMark: String,
    var healthCode: String,
    var healthCodeState: Boolean,
    var tripCard: String,
    var tripCardState: Boolean,
)
