package com.dy.easy.module_carpool.bean

import com.dy.easy.library_common.bean.Origin

/**
 *  desc    : 拼车订单详情
 */
class CarpoolOrderDetailBean(
    val groupId: String,// 组队id
    val orderId: String,// 详情的orderId
    val userId: String,// 当前登录的userId
    val groupMasterMark: Int,//	是否是团队长

    val lineId: String,//	细信息ID
    val startAddress: String,//	上车地点
    val startCityName: String,// 始发城市
    val startAreaName: String,// 始发详细地址
    val startCityCode: String,// 始发地code
    val origin: Origin,// 始发点经纬度

    val endAddress: String,//	下车地点
    val endCityName: String,
    val endAreaName: String,// 下车的详细地址
    val endCityCode: String,// 下车地点code
    val destination: Origin,// 终点经纬度

    val predictDuration: String,//	预计时长
    val predictDistance: String,//	预计距离

    val earliestTime: String,//	时间范围-最早
    val latestTime: String,//	时间范围-最晚

    val groupPerson: Int,//	团队人数/发车最小人数
    val alreadyJoinPerson: Int,//	已参团人数
    val maxGroupPerson: Int,//	最大发车人数

    val predictPrice: Double,// 预估价格
    val continueGroup: Int,// 此团队长的在订单完成前，是否需要继续组团
    val inviteState: Int,// 邀请的状态

    val inviteTime: String,// 邀请时间

    val secretNo: String,// 上车安全码

    val driverId: String,// 司机的userid
    val driverMobile: String,// 司机手机号
    val driverName: String,// 司机名字
    val driverCar: DriverCar?, // 司机车辆信息

    val state: Int,// 订单的状态

    val createTime: String,// 创建时间
    val endGroupTime: String,//	拼团截止时间
    val endGroupTimeStamp: Long,//	拼团截止时间
    val payTimeOut: String,// 订单支付截止时间；为空则不考虑此项
    val payTimeOutStamp: Long,// 订单支付截止时间
 
    val travelPerson: Int,// 拼车人数
    val passengerList: List<OrderPassenger>,// 乘车人列表
    val contactPassenger: OrderPassenger,// 联系人
    val trade: OrderTrade,// 费用


    val carModel: Int,// 行程类型 0-小车，1-商务车

    val remark: List<DictLabel>,//	偏好标签列表
    val cancelReason: String,//	取消原因
    val cancelRemark: String,//	取消备注

    val alreadyJoinArr: List<OrderJoinPerson>,// 队员信息
    val outPerson: Int,// 剩余人数

    val completedRefundAmount: String,// 完成退款金额

    val groupFillThenJoin: List<GroupProgress>

)
