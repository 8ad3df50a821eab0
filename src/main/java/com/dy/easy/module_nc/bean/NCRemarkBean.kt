/*
 * Holds a remark as two non-null strings, noHtmlText and text.
 */
package com.dy.easy.module_nc.bean

class NCRemarkBean(
        val noHtmlText: String,
        val text: String
)
