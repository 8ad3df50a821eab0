/*
 * Mutable holder of prices and headcounts that implements Serializable, so it can travel in a
 * Bundle.
 */
package com.dy.easy.module_carpool.bean

import java.io.Serializable

class CarpoolFreeDetail(
    var formType : Int,
    var seatMoney : Double,
    var rideGold : Double,
    var groupPerson : Int,
    var joinPerson : Int,
    var maxGroupPerson : Int
):Serializable
