package com.dy.easy.module_home.bean

/**
 * Only issueDate and registerDate may be null. Every other field is a non-null String, including
 * the kg masses and passenger count, so numeric use needs parsing.
 */
data class OcrResultDriving(
    //住址
    val address: String,
    //发动机号
    val engineNumber: String,
    //有效起始   发证
    val issueDate: String?,
    //品牌型号
    val model: String,
    //车主信息
    val owner: String,
    //车牌号
    val plateNumber: String,
    //注册日期
    val registerDate: String?,
    //使用性质
    val useCharacter: String,
    //车辆类型
    val vehicleType: String,
    //车辆识别号
    val vin: String,
    //总质量kg
    val grossMass: String,
    //燃料种类
    val energyType: String,
    //档案编号
    val fileNumber: String,
    //整备质量kg
    val unladenMass: String,
    //核定载质量kg
    val approvedLoad: String,
    //外廓尺寸
    val overallDimension: String,
    //核准载人数
    val approvedPassengerCapacity: String,
    //牵引总质量kg
    val tractionMass: String,
    //检验记录
    val inspectionRecord: String,
    val id: Long,
    val userId: Long,
    //行驶证图片
    val drivingFaceUrl: String,
    //反页行驶证图片
    val drivingBackUrl: String,
    val faceMd5: String,
    val backMd5: String
)
