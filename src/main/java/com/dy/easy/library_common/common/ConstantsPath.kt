/*
 * Collects screen route paths as string constants, so callers navigate by name instead of
 * repeating literals. Each path has the form "/group/name", where the first segment groups screens
 * by module, and some paths add a third segment under an existing one. Values must stay unique and
 * be matched exactly as written, including case, because each constant is only the string itself.
 * Constant names and module segments do not always agree, so the value, not the name, decides
 * where a route points.
 */
package com.dy.easy.library_common.common

object ConstantsPath {

    //启动页
    const val SPLASH = "/module_home/splash"

    //拼车模块
    //拼车首页
    const val CARPOOL_HOME = "/module_carpool/pt_home"

    //拼车-行程规划
    const val CARPOOL_ITINERARY = "/module_carpool/pt_itinerary"

    //拼车-乘客行程列表
    const val CARPOOL_TRAVEL = "/module_carpool/pt_travel"

    //拼车-车主行程列表
    const val DR_TRAVEL_CARPOOL_ORDER = "/module_carpool/pt_dr_travel_order"

    //拼车-乘客点位选择
    const val CARPOOL_POINT = "/module_carpool/pt_point"

    //拼车-车主发布拼车城市--站点选择
    const val CARPOOL_CITY_STATION = "/module_carpool/pt_city_station"

    //拼车-乘客拼车免费征集详情
    const val CARPOOL_FREE_DETAIL = "/module_carpool/pt_free_detail"

    //拼车-核酸码
    const val ANTI_EPIDEMIC_CODE = "/module_carpool/pt_anti_epidemic_code"

    //拼车-乘客完成订单确认页面
    const val CARPOOL_COMPLETE_ORDER = "/module_carpool/pt_complete_order"

    //拼车-更多行程
    const val CARPOOL_MORE_TRAVEL = "/module_carpool/pt_more_travel"

    //拼车-车主发布
    const val CARPOOL_PUBLISH = "/module_carpool/pt_publish"

    //拼车-通用-乘客车主订单详情
    const val CARPOOL_ORDER_DETAIL = "/module_carpool/pt_order_detail"

    //拼车-车主行程详情
    const val CARPOOL_JOIN = "/module_carpool/pt_order_join"

    //拼车-位置地图
    const val CARPOOL_LOCATION_MAP = "/module_carpool/pt_location_map"

    //拼车-司机行程详情
    const val DR_CARPOOL_ORDER_DETAIL = "/module_carpool/pt_dr_order_detail"
    //拼车地图页面
    const val CARPOOL_MAP = "/module_ret/carpool_map"
    //拼车地图选择页面
    const val CARPOOL_RET_MAP_SEARCH = "/module_ret/carpool_ret_map_search"

    /**********************自定义FLUTTER***********************/
    //FLUTTER-地址添加选择页面
    const val FLUTTER_RET_MAP_SEARCH = "/module_ret/flutter_ret_map_search"

    //顺约网约车模块
    //顺约网约车-首页
    const val NC_HOME = "/module_net_car/nc_home_pager"

    //顺约网约车-儿童安全座椅说明页面
    const val NC_CHILD_SEAT_DESC = "/module_net_car/nc_child_seat_desc"

    //顺约网约车-线路班次页面
    const val NC_LINE_SCHEDULE = "/module_net_car/nc_schedule"

    //顺约网约车-防疫须知页面
    const val NC_ANTI_EPIDEMIC_INFO = "/module_net_car/nc_anti_epidemic_info"

    //顺约网约车-预约下单页面
    const val NC_RESERVE_ORDER = "/module_net_car/nc_reserve_order"

    //顺约网约车-预约下单结果页面
    const val NC_RESERVE_RESULT = "/module_net_car/nc_reserve_result"

    //顺约网约车-城市/站点选择页面
    const val NC_CITY_STATION = "/module_net_car/nc_city_STATION"

    //首页模块
    //首页
    const val HOME = "/module_lift/home"

    //主页面
    const val MAIN = "/module_main/main"

    //乘车行程详情
    const val DR_ORDER_MAP = "/module_lift/dr_order_map"

    //拨打电话
    const val CALL_POLICE = "/module_home/call_police"

    //个人中心
    const val PERSONAL_CENTER = "/module_home/personal"

    //个人资料
    const val PERSONAL_INFO = "/module_home/personal/info"

    //修改昵称
    const val PERSONAL_UPDATE_NICK_NAME = "/module_home/personal/update_nick_name"

    //登录
    const val LOGIN = "/module_login/login"

    //一键登录
    const val LOGIN_ONE_KEY = "/module_login/one_key_login"

    //失败人脸认证
    const val FACE = "/module_face/face"

    //人脸认证反馈
    const val LOGIN_SERVICE_PATH = "/module_login/login_service_path"

    //乘客拼车其他订单取消
    const val PA_ORDER_CANCEL = "/module_lift/pa_order_cancel"

    /**
     * Lives in the module_web group like the web-page routes further down.
     */
    const val CAR_RIDE = "/module_web/car_ride"

    /**
     * Also in module_web; its path segment car_type matches the constant name directly.
     */
    const val CAR_TYPE = "/module_web/car_type"

    /**
     * The path segment is ag_service, without the pa part that the constant name carries.
     */
    const val AG_PA_SERVICE = "/module_main/ag_service"

    //安全中心
    const val SAFE_CENTER = "/module_home/safe_center"

    //安全课堂
    const val SAFE_CLASS = "/module_home/safe_class"

    //安全栏目
    const val SAFE_COLUMN = "/module_web/safe_column"

    //私网话务客服中心
    const val CUSTOMER_SERVICE_CENTER = "/module_web/customer_service_center"

    //高德搜索获取地址类型
    const val RECORD_SERVICE_PATH = "/module_home/record_service_path"

    //修改手机号
    const val CHANGE_PHONE = "/module_main/change_phone"

    //意见反馈
    const val FEED_BACK = "/module_main/feed_back"

    //关于我们
    const val ABOUT = "/module_main/about_us"

    //客服人员语音
    const val VOICE_SERVICE_PATH = "/module_main/voice_service_path"

    //审核状态
    const val TOKEN_FLAG_PATH = "/module_main/token_flag_path"

    //我的钱包
    const val MAIN_BALANCE_DETAIL = "/module_main/balance_detail"

    //钱包优惠券
    const val WALLET_COUPON = "/module_main/wallet_coupon"

    //充值页
    const val MAIN_RECHARGE_PAGE = "/module_main/recharge_page"

    //添加银行卡
    const val MAIN_ADD_BANK_CARD = "/module_main/add_bank_card"

    //收款账户页面
    const val MAIN_BANK_CARD_LIST = "/module_main/bank_card_list"

    //提现页面
    const val MAIN_WITHDRAWAL_PAGE = "/module_main/withdrawal_page"

    //绑定支付宝
    const val MAIN_ALIPAY_BINDING = "/module_main/alipay_binding"

    //解绑账户
    const val MAIN_UNBINDING_ACCOUNT = "/module_main/unbinding_account"

    //账户管理
    const val MAIN_ACCOUNT_MANAGE = "/module_main/account_manage"

    //流水详情
    const val BANK_CARD_DETAIL = "/module_main/bank_card_detail"

    //紧急联系人
    const val MAIN_EMERGENCY_CONTACT = "/module_main/emergency_contact"

    //添加紧急联系人
    const val MAIN_ADD_EMERGENCY_CONTACT = "/module_main/add_emergency_contact"

    //设置
    const val MAIN_SETTING = "/module_main/setting"

    //过滤黑名单
    const val PERSONAL_BLACKLIST = "/module_home/personal_blacklist"

    //设置
    const val PERSONAL_SETTING = "/module_home/personal_setting"

    //订单详情
    const val ONLINE_ORDER_DETAIL = "/module_home/online_order_detail"

    //拼车 搜索
    const val RET_MAP_SEARCH = "/module_ret/ret_map_search"

    //网约车-乘客计价器
    const val RIDE_HAILING_FARE = "/module_home/ride_hailing_fare_detail"

    //徒步送市州
    const val CITY_SERVICE = "/module_main/city_service"

    //地址搜索
    const val RET_ADDRESS_SEARCH= "/module_ret/ret_address_search"
    //添加常用地址
    const val RET_COMMONLY_ADD = "/module_ret/ret_commonly_add"
    //收藏地址管理
    const val COLLECT_MANAGER_ADDRESS = "/module_ret/collect_manager_address"

    //车主实名认证
    const val DRIVER_LICENSE_AUTH = "/module_home/driver_license_auth"

    //车主认证
    const val CAR_OWNER_AUTH = "/module_home/car_owner_auth"

    //车主身份认证
    const val ID_CARD_AUTH = "/module_home/id_card_auth"

    //车主驾驶证认证
    const val DRIVING_LICENSE_AUTH = "/module_home/driving_license_auth"

    //成为车主
    const val CAR_BECOME_CAR_OWNER = "/module_home/become_car_owner"

    //车主账户明细
    const val OWNER_ACCOUNT_RECORD = "/module_main/owner_account_record"

    //实名认证信息
    const val REAL_NAME_AUTH_INFO = "/module_home/real_name_auth_info"

    //预约
    const val DR_ORDER_FREE = "/module_home/dr_order_free"

    //免费拼车地图
    const val PA_ORDER_MAP = "/module_lift/pa_order_map"

    //人脸截屏预览
    const val CAR_CAMERA_PREVIEW = "/module_home/camera_preview"

    /**
     * Sits in module_home with the other authentication routes such as CAR_OWNER_AUTH and
     * ID_CARD_AUTH.
     */
    const val CAR_AUTH = "/module_home/car_auth"

    //聊天相关

    //消息页面
    const val MESSAGE_CENTER = "/module_im/message_center"

    //聊天页面
    const val IM = "/module_im/im"

    //系统历史消息
    const val SYSTEM_HISTORY_MESSAGES = "/module_im/system_history_messages"

    //聊天页面调用JS方法
    const val IM_CONTENT = "/module_im/im_content"

    //聊天位置链接导航
    const val IM_LOCATION_NAV = "/module_im/im_location_nav"

    /**
     * Belongs to module_ret, not module_im, even though it is grouped with the chat routes;
     * RequestCode has a separate IM_LOCATION number of its own.
     */
    const val IM_LOCATION = "/module_ret/im_location_map"

    /**
     * Despite sharing the CAR_RIDE name, this detail route is under module_main, not module_web.
     */
    const val CAR_RIDE_DETAIL = "/module_main/car_ride_detail"

    /**
     * This route and the following ones through TRAVEL_INSURANCE all use the module_web group.
     */
    const val WEB_DY_AD = "/module_web/dy_ad"

    /**
     * Path ends in dy_agreement; SY_LOGIN_AUTH below uses the same agreement naming pattern for a
     * different path.
     */
    const val DY_AGREEMENT = "/module_web/dy_agreement"

    /**
     * The constant name says login auth, but the path is sy_agreement; the path string is what
     * callers actually navigate to.
     */
    const val SY_LOGIN_AUTH = "/module_web/sy_agreement"

    /**
     * Resolves to a module_web page, not to the personal pages under module_home.
     */
    const val USER_DETAIL = "/module_web/user_detail"

    /**
     * WEB_INVOICE and WEB_INVOICE_RECORD share the invoice prefix but are separate routes.
     */
    const val WEB_INVOICE = "/module_web/invoice"

    /**
     * This city list is a module_web page, distinct from the carpool and NC city-station routes.
     */
    const val WEB_CITY_LIST = "/module_web/city_list"

    const val WEB_INVOICE_RECORD = "/module_web/invoice_record"

    /**
     * The path spells system_messages_detail in the plural, while the constant name uses the
     * singular; match the path as written.
     */
    const val SYSTEM_MESSAGE_DETAIL = "/module_web/system_messages_detail"

    const val TRAVEL_INSURANCE = "/module_web/travel_insurance"


    /**
     * This coupon route lives in module_home, separate from WALLET_COUPON under module_main.
     */
    const val TRAVEL_COUPON = "/module_home/travel_coupon"
    //订单申诉
    const val ORDER_COMPLAINT = "/module_web/order_complaint"
    //业主
    //匹配到的同乘列表
    const val MATCH_CO_TRIP = "/module_home/match_co_trip"

    //业主发布行程
    const val CO_PUBLISH_TRAVEL = "/module_home/co_publish_travel"

    //业主旅客选择列表
    const val TRAVEL_PEOPLE_LIST = "/module_home/passenger/people_list"

    /**
     * Shares the /module_home/passenger prefix with TRAVEL_PEOPLE_LIST, adding a third path level.
     */
    const val TRAVEL_PASSENGER_OPTION = "/module_home/passenger/option"

    const val NEAR_PEER_PA = "/module_home/near_peer_pa"

    /**
     * OWNER_ACCOUNT through OWNER_SUPPORT_BANK form a block of module_main routes that share the
     * owner_ prefix.
     */
    const val OWNER_ACCOUNT = "/module_main/owner_account"

    /**
     * OWNER_ACCOUNT_DETAILS and OWNER_ACCOUNT_RECORD point to different paths despite their
     * similar names.
     */
    const val OWNER_ACCOUNT_DETAILS = "/module_main/owner_account_details"

    const val OWNER_OPERATE = "/module_main/owner_operate"

    /**
     * The path owner_withdraw is separate from MAIN_WITHDRAWAL_PAGE, which uses withdrawal_page.
     */
    const val OWNER_WITHDRAW = "/module_main/owner_withdraw"

    const val OWNER_SUPPORT_BANK = "/module_main/owner_support_bank"

    /**
     * Another module_web page, outside the contiguous web block above.
     */
    const val INVITE_PRIZE = "/module_web/invite_prize"

    /**
     * Paired in name with MATCH_CO_TRIP, but routed to module_lift rather than module_home.
     */
    const val MATCH_PA_TRIP = "/module_lift/match_pa_trip"

    /**
     * USER_TRAVEL is the parent path of PUBLISH_TRAVEL, which appends /publish_travel to it.
     */
    const val USER_TRAVEL = "/module_home/travel"

    /**
     * Distinct from CO_PUBLISH_TRAVEL, which is a flat two-level /module_home path.
     */
    const val PUBLISH_TRAVEL = "/module_home/travel/publish_travel"

    const val COMMON_ROUTE_SET = "/module_home/common_route_set"

    /**
     * UNBIND_BANK_CARD and MAIN_UNBINDING_ACCOUNT are two separate module_main routes.
     */
    const val UNBIND_BANK_CARD = "/module_main/unbind_bank_card"

    /**
     * Uses a three-level path under /module_home/credit.
     */
    const val CREDIT_POINTS = "/module_home/credit/credit_points"

    /**
     * HOME_LIFT_FEE_RULE and HOME_LIFT_FEE_DETAIL share the lift_fee_ prefix inside module_home.
     */
    const val HOME_LIFT_FEE_RULE = "/module_home/lift_fee_rule"

    const val HOME_LIFT_FEE_DETAIL = "/module_home/lift_fee_detail"

}
