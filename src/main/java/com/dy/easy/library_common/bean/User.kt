package com.dy.easy.library_common.bean

/**
 * 用户信息（GET user/info），stored locally as a Gson string. carOwnerStatus, idAuthStatus,
 * nickname, avatar and avatarSrc are var because screens update the stored copy.
 */
data class User(
    val userId: Long = 0,// 用户id
    var nickname: String = "",// 昵称
    val mobile: String = "",// 手机号
    var avatar: String? = "",// 头像文件名
    var avatarSrc: Int = 0,// 本地头像资源id
    var carOwnerStatus: Int = 0,// 车主认证状态 0 未认证 1 已认证 2 认证中
    var idAuthStatus: Int = 0,// 实名认证状态 0 未认证 3 认证中
    val gradeCount: Int = 0,// 信用分
    val gradeStr: String = "",// 信用状态
    val joinDay: Int = 0,// 加入天数
    val balance: Double = 0.0,// 钱包余额
    val car: Car? = null,// 爱车
    val driver: Driver? = null,// 车主身份统计
    val customer: Customer? = null// 乘客身份统计
) {
    /**
     * 车主统计：订单数、评分、评价标签
     */
    data class Driver(
        val orders: Int = 0,
        val commentScore: Double = 0.0,
        val tags: List<UserTag> = emptyList()
    )

    /**
     * 乘客统计：出行次数、评分、评价标签
     */
    data class Customer(
        val orders: Int = 0,
        val commentScore: Double = 0.0,
        val tags: List<UserTag> = emptyList()
    )
}
