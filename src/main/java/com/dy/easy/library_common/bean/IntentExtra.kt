/*
 * Link plus optional business identifiers, each defaulting to null.
 */
package com.dy.easy.library_common.bean

class IntentExtra(
    val link: String,
    val bizId: String? = null,
    val bizType: String? = null,
    val tripDrId: String? = null
) {
}
