package com.dy.easy.module_home.bean

/**
 * 网约车订单记录实体类
 */
data class OnlineOrderRecord(
    val id: Long,                    // 订单ID
    val orderId: String?,            // 订单编号
    val orderSource: Int,            // 下单来源
    val orderChannel: String?,       // 下单渠道
    val userId: Long,                // 下单用户ID
    val contactName: String,         // 联系人姓名
    val mobile: String,              // 手机
    val status: Int,                 // 订单状态

    // 支付信息
    val tradeNo: String?,            // 交易流水号
    val channel: String?,            // 交易平台
    val refundNo: String?,           // 退款流水号

    // 价格信息
    val orderMoney: Double,          // 订单金额
    val discountMoney: Double?,      // 优惠金额
    val couponId: Long?,             // 优惠券ID
    val realPayMoney: Double?,       // 实际支付价格
    val payTime: String?,            // 支付时间

    // 班次信息
    val lineId: Long,                // 线路ID
    val lineName: String,            // 线路名称
    val arragneId: Long,             // 排班ID
    val riderMumber: Int,            // 乘车人数
    val startRunTime: String,        // 发车时间

    val startCity: String?,          // 出发城市
    val endCity: String?,            // 到达城市
    val startAddress: String,        // 上车地点

    val startLongitude: Double,          // 上车点经度
    val startLatitude: Double,          // 上车点纬度
    val endAddress: String,          // 落车地点
    val endLongitude: Double,          // 落车点经度
    val endLatitude: Double,          // 落车点纬度

    val passengerIds: String,        // 乘客ids
    val seatIds: String,             // 座位ids
    val childSeatId: String?,        // 儿童座椅id
    val intercityMoney: Double?,     // 城际费
    val departurePickupMoney: Double?, // 发车接送费
    val payOnArrival: String?,       // 到付
    val lineSurchargeMoney: Double?, // 线路附加费
    val commission: Double?,         // 返佣
    val refundMoney: Double?,        // 退款金额
    val cancelDetails: String?,      // 取消退款明细
    val costDetails: String,         // 收费明细
    val invoicing: String?,          // 是否开票
    val invoiceId: String?,          // 发票唯一标识号
    val invoiceUrl: String?,         // 发票下载url
    val carParkName: String,     // 发车站
    val pickUpType: Int,             // 取票方式
    val driverName: String?,         // 司机姓名
    val driverMobile: String?,       // 司机电话
    val carLicensePlateNum: String?, // 车牌号
    val kmDriverName: String?,       // km接单司机姓名
    val kmDriverMobile: String?,     // km接单司机电话
    val kmCarLicensePlateNum: String?, // km接单车牌号

    val pickUpTime: String,          // 上车时间
    val createTime: String,          // 创建时间

    val updateTime: String?,         // 更新时间
    val remark: String?,             // 备注
    val returnResult: String?,       // 原路返回数据包
    val isDelete: Int,               // 是否删除
    val costTime: Int,               // 行程时间

    val distance: Double,
    val seatNos: List<Int>,          // 座位排号
    val pcList: List<OnlineOrderPassenger>,

    val isAddressOrder: Int,// 是否预约单
    val isChangeOrder: Int,// 是否改签订单

    val startAreaId: String,
    val startAreaName: String,
    val endAreaId: String,
    val endAreaName: String,
)
