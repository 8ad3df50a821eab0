package com.dy.easy.pay.bean

/**
 * rideGoldDto may be null; couponList is non-null but may be empty.
 */
data class PayPreQueryBean(
    /** 订单id*/
    val bizId: Long,
    /** 订单类型*/
    val bizType: Int,
    /** 用户类型*/
    val userType:Int,
    /** 应支付金额*/
    val waitAmt: Double,
    /** 总金额*/
    val totalAmt: Double,
    /** 红包金额*/
    val couponTotalAmt: Double,
    /** 骑士金信息*/
    val rideGoldDto: RideGoldDto?,
    /** 红包信息*/
    val couponList:List<PayPreCoupon>,
)
