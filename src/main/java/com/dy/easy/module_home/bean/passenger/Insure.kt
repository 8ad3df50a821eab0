/*
 * Groups one person's card, credential and phone fields immutably; parent_insure_user_id alone
 * uses snake case.
 */
package com.dy.easy.module_home.bean.passenger

data class Insure(
    val cardNo: String,
    val credentialType: Int,
    val insureUserId: Int,
    val parent_insure_user_id: Int,
    val passengerType: Int,
    val userName: String,
    val userPhone: String
)
