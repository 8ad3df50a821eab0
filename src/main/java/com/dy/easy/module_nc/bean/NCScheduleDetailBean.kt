package com.dy.easy.module_nc.bean

/**
 * 内场首页-排班详情
 */
class NCScheduleDetailBean(
    val arrangeSectionId: String,   //    排班区间ID
    val arrangeSectionNo: String,   //    排班车次号
    val arrangeNo: String,   //    排班单号
    val arrangeSectionName: String,   //    排班车次
    val lineSectionId: String,   //    线路ID
    val lineSectionName: String,   //    线路名称
    val startStationId: String,   //    起点站ID
    val startParkId: String,   //    起点快车停车点ID
    val startParkName: String,   //    起点快车停车点名称
    val endStationId: String,   //    终点站ID
    val endParkId: String,   //    终点快车停车点ID
    val endParkName: String,   //    终点快车停车点名称
    val seatTotalNum: Int,   //    可售点位
    val seatLockNum: Int,   //    锁留点位数
    val seatSoldNum: Int,   //    已售点位数
    val seatRestNum: Int,   //    剩余点位数
    val goodsOrderNum: Int,   //    货订单数
    val supplementOrderNum: Int,   //    补差订单数
    val arrangeSectionStatus: Int,   //    排班区间状态
    val exnInf: String,   //    排班详细信息
    val version: Int,   //    版本号
    val createTime: String,   //    创建时间
    val updateTime: String,   //    修改时间
    val deleted: Int,   //    逻辑删除标记
    val startOrderTime: String,   //    开始订票时间
    val runTime: Int,   //    运行时长
    val startPickupTime: String,   //    起点站提档时间
    val departureTime: String,   //    发车时间
    val actualDepartureTime: String,   //    实际发车时间
    val arrivalTime: String,   //    终点到达时间
    val actualArrivalTime: String,   //    实际到达时间
    val dyictStartPickupTime: String,   //    动点起点站提档时间
    val isBringGoods: Int,   //    是否捎货
    val arrangeName: String,   //    排班归属班次名称
    val sellTicketType: Int,   //    是否机动车购票
    val arrangeLineSectionVO: ArrangeLineSection,
    val arrangeSectionSeatVOs: List<ArrangeSectionSeat>,
    val arrangeSectionActivityVOs: List<ArrangeSectionActivity>,
    val arrangeSectionFenceVOs: List<ArrangeSectionFence>,   //    排班区间围栏信息
    val timeType: String,
    val sellChildrenSeat: Boolean,
    val startShuttleDesc: String?,//起点站内摆渡车站点名称
    val endShuttleDesc: String?//终点站内摆渡车站点名称
)
