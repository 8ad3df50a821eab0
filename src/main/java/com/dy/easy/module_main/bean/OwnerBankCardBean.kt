/*
 * Holds one bank card's identifiers, bank details, display images, colours and timestamps, plus a
 * selection flag.
 */
package com.dy.easy.module_main.bean

import java.io.Serializable

/**
 * Every field is read-only except isSelected, which starts false and can be toggled after
 * construction; Serializable lets the whole object be passed as serialized data.
 */
class OwnerBankCardBean(
     val id: String,
     val userId: String,
     val requestNo: String,
     val microMerchantNo: String,
     val accountNo: String,
     val accountName: String,
     val bankName: String,
     val shortName: String,
     val bankCode: String,
     val cardType: String,
     val cardNo: String,
     val state: Int,
     val logo: String,
     val miniLogo: String,
     val background: String,
     val startRgb: String,
     val endRgb: String,
     val remark: String,
     val createTime: String,
     val updateTime: String,
    var isSelected: Boolean = false
):Serializable
