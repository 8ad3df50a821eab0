/*
 * Pairs a channel with an account id in an immutable data class.
 */
package com.dy.easy.module_main.bean

/**
 * The empty body adds nothing beyond the generated data-class members.
 */
data class UnbindingAccount(
        val channel : String,
        val accountId : String
) {

}
