package com.dy.easy.module_api.bean

//个人账户信息
class OwnerAccountBean(
    /**
     * 用户标识
     */
    val userId: String,
    /**
     * 请求流水号
     */
    val requestNo: String,
    /**
     * 服务商号（商户号)
     */
    val microMerchantNo: String,
    /**
     * 父商户号
     */
    val businessMerchantNo: String,
    /**
     * 账户总余额
     */
    val balance: Double,
    /**
     * 资金余额
     */
    val fundBalance: Double,
    /**
     * 结算余额
     */
    val settleBalance: Double,
    /**
     * 产品申请状态
     */
    val applicationStatus: Int,
    /**
     * 账户状态
     */
    val state: Int,
    /**
     * 账户号
     */
    val accountNo: String,
    /**
     * 备注
     */
    val remark: String,
    /**
     * 绑定卡数
     */
    val bankCards: Int,
    /**
     * 创建时间
     */
    val createTime:String,
    /**
     * 更新时间
     */
    val updateTime:String)
