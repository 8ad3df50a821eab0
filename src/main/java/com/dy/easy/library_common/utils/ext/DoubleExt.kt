/*
 * Converts a Double to BigDecimal through Double.toString, so 0.1 stays exactly 0.1.
 */
package com.dy.easy.library_common.utils.ext

import java.math.BigDecimal

fun Double.toBigDecimal():BigDecimal{
    return BigDecimal.valueOf(this)
}
