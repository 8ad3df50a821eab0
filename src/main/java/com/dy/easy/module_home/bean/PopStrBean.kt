/*
 * Pairs editable text and a selection flag with a fixed OrderPoolSortEnum; changing either mutable
 * field changes equality and hashCode.
 */
package com.dy.easy.module_home.bean

import com.dy.easy.module_home.enum_.OrderPoolSortEnum

data class PopStrBean(var text: String,var isSelect:Boolean,val sortEnum: OrderPoolSortEnum)
