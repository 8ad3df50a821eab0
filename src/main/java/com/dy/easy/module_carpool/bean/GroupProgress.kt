/*
 * Read-only group progress snapshot where every field has a default, so GroupProgress() builds an
 * instance with zero counts, empty strings and isFinish true.
 */
package com.dy.easy.module_carpool.bean

class GroupProgress(

        val joinPerson: Int = 0,
        val progressState: String = "",
        /**
         * 展示的文案
         */
        val progressText: String = "",
        val refundAmount: String = "",
        /**
         * 已拼人数
         */
        val alreadyJoinPerson: Int = 0,
        /**
         * 成团人数
         */
        val groupPerson: Int = 0,
        /**
         * 已完成
         */
        val isFinish: Boolean = true,

        )
