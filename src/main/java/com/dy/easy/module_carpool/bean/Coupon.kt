/*
 * Read-only coupon record: id, original, reduced and coupon amounts, name, validity and expiry
 * strings, and Int codes. couponType and isOptimal take the Int codes listed on those fields, and
 * nothing here rejects other values.
 */
package com.dy.easy.module_carpool.bean

class Coupon(
        /**
         * 优惠券id
         */
        val couponId: String,
        /**
         * 原价
         */
        val originalAmt: Double,
        /**
         * 优惠金额
         */
        val reduceAmt: Double,
        /**
         * 优惠券金额
         */
        val couponAmt: Double,
        /**
         * 优惠券名称
         */
        val couponName: String,
        val couponValid: String,
        /**
         * 到期时间
         */
        val expireTime: String,
        /**
         * 0:现金券，1：折扣券，2：满减券
         */
        val couponType: Int,
        val orderCategory: Int,
        /**
         * 最佳券 0 :不是最佳券，1：是最佳券
         */
        val isOptimal: Int
)
