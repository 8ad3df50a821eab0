/*
 * Carries an integer user type, a string order id and an integer duty result.
 */
package com.dy.easy.module_lift.bean

data class SideDuty(val userType: Int, val orderId: String, val dutyResult: Int)
