/*
 * Mutable holder for a pay state and a result string, both starting empty.
 */
package com.dy.easy.pay.bean

class AliPayResult {
    var state: String = ""
    var payResult: String = ""
}
