/*
 * Declares the string keys that name event channels for Bus. A sender and a receiver meet only
 * when they pass an identical key, so each constant is the shared contract between the code that
 * posts and the code that observes. Keys are compared as exact, case-sensitive strings. Nothing in
 * this file checks that two constants hold different values.
 */
package com.dy.easy.library_common.utils.bus

//钱包详情
const val BUS_WALLET_INFO = "bus_wallet_info"
//更新钱包账户信息
const val UPDATE_WALLET_ACCOUNT = "update_wallet_account"
//钱包开通账户操作
const val WALLET_AUTH_OWNER = "wallet_auth_owner"
//司机实名认证
const val BUS_DRIVER_AUTH = "bus_driver_auth"
//人脸识别
const val FACE_VERIFY  = "face_verify"

//车主刷新
const val CAR_OWNER_REFRESH = "car_owner_refresh"
//登录token过期 用户token过期 需要重新登录
const val LOGIN_TOKEN_PAST = "login_token_past"

//查询司机举报信息
const val QUERY_REPORT_INFO = "query_report_info"

/**
 * The key string does not repeat the constant name, so any code that subscribes by literal text
 * must use the string value, not the name.
 */
const val BUS_BD_LOCATION = "bus_baidu_location"
// 支付网约车订单
const val PAY_NET_CAR_ORDER = "pay_net_car_order"
// 支付拼车订单
const val PAY_CARPOOL_ORDER = "pay_carpool_order"
// 网约车地址
const val NET_CAR_ADDRESS = "net_car_address"
//站点数据 出发
const val NC_START_STATION = "nc_start_station"
//站点数据 目的地
const val NC_END_STATION = "nc_end_station"

/**
 * No value type is bound to a key here, so posters and observers must agree on the type they pass
 * to Bus for each channel.
 */
const val BUS_USER_CREDIT_INFO = "bus_user_credit_info"

//添加紧急联系人
const val ADD_EMERGENCY_CONTACT = "add_emergency_contact"

/**
 * Driver order events and their cancellations use two different keys, so an observer of the order
 * key does not receive cancellations.
 */
const val BUS_DRIVER_ORDER = "bus_driver_order"

const val BUS_DRIVER_ORDER_CANCEL = "bus_driver_order_cancel"

/**
 * The running-order channel and the is-have flag are separate keys; a post to one never reaches
 * observers of the other.
 */
const val TRAVEL_RUN_ORDER = "travel_run_order"

const val IS_HAVE_RUN_ORDER = "is_have_run_order"

/**
 * Passenger order and its cancellation form a pair of keys, like the driver pair above.
 */
const val BUS_PASSENGER_ORDER = "bus_passenger_order"
const val BUS_PASSENGER_ORDER_CANCEL = "bus_passenger_order_cancel"
//拼车付款
const val PAY_PA_ORDER = "pay_pa_order"
//拼车取消
const val PA_CANCEL_SUCCESS = "pa_cancel_success"

//拼车发单付款
const val PAY_PUBLISH_PA = "pay_publish_pa"

// 扔单付款
const val PAY_PUBLISH_MC = "pay_publish_MC"

//IM
const val IM_RECEIVER_MSG = "im_receiver_msg"
/**
 * This is a second IM receive key, separate from IM_RECEIVER_MSG; observers must subscribe to each
 * key they want.
 */
const val IM_RECEIVER_MSG_PRIVATE = "im_receiver_msg_private"
//IM 消息震动
const val IM_MESSAGE_VIBRATE = "im+_message_vibrate"
//IM 点击
const val IM_CLICK_POS = "im_click_pos"
//im 通知消息广播
const val IM_NOTIFICATION_MSG = "im_notification_msg"

const val IM_BUS_EVENT = "om_bus_event"

const val IM_CLEAR_MSG_UNREAD = "im_clear_msg_unread"

//收藏常用地址刷新
const val COLLECT_ADDRESS_MANAGER = "collect_address_manager"

/**
 * Each kind of collect change has its own key (item, family, company, add family, add company), so
 * an observer gets only the change it subscribes to.
 */
const val COLLECT_UPDATE_COLLECT_ITEM = "collect_update_collect_item"

const val COLLECT_UPDATE_FAMILY = "collect_update_family"

const val COLLECT_UPDATE_COMPANY = "collect_update_company"

const val COLLECT_ADD_FAMILY = "collect_add_family"

const val COLLECT_ADD_COMPANY = "collect_add_company"

/**
 * Unread counts travel on their own key, apart from the IM message channels above.
 */
const val UN_READ_COUNTS = "un_read_counts"
//PUSH
const val PUSH_DEVICE_TOKEN = "push_device_token"

//拼车发单出发地点
const val PT_START_AREA = "pt_start_area"
//拼车发单目的地
const val PT_END_AREA = "pt_end_area"

//首页广告刷新
const val HOME_AD_REFRESH = "home_ad_refresh"

/**
 * Map-picked start and end addresses use keys of their own, apart from the search-address keys
 * below, so a pick in one flow is not delivered to another.
 */
const val CO_MAP_START_ADDRESS = "co_map_start_address"

const val CO_MAP_END_ADDRESS = "co_map_end_address"


//跑车订单起点
const val CO_START_SEARCH_ADDRESS = "co_start_search_address"
//跑车订单终点
const val CO_ARRIVER_SEARCH_ADDRESS = "co_arriver_search_address"

//拼好友选择起点
const val CO_PUBLISH_START_ADDRESS = "co_publish_start_address"
//拼好友选择终点
const val CO_PUBLISH_END_ADDRESS = "co_publish_end_address"



//主地图搜索地址
const val MAIN_SEARCH_ADDRESS = "main_search_address"
//主地图离车
const val MAIN_ARRIVER_SEARCH_ADDRESS = "main_arriver_search_address"
//重新发单起点
const val REPUBLISH_SEARCH_ADDRESS = "republish_search_address"
//重新发单目的地
const val REPUBLISH_ARRIVE_SEARCH_ADDRESS = "republish_arrive_search_address"


//常用路线商务车起点
const val COMMON_ROUTE_START_ADDRESS = "common_route_start_address"
//常用路线商务车终点
const val COMMON_ROUTE_END_ADDRESS = "common_route_end_address"

/**
 * The name and the string are spelled differently; only the string decides which observers receive
 * a post.
 */
const val MIAN_CO_END_ADDRESS = "main_co_end_address"

//国内起点
const val PG_CITY_TAKE_START_ADDRESS = "pg_city_take_start_address"

/**
 * This is the end-address partner of PG_CITY_TAKE_START_ADDRESS.
 */
const val PG_CITY_TAKE_END_ADDRESS = "pg_city_take_end_address"

//机场接机
const val PA_CITY_TAKE_START_ADDRESS = "pa_city_take_start_address"
//出租车上车地点
const val TAXI_TAKE_START_ADDRESS = "taxi_take_start_address"

//h5 拼车城市列表
const val H5_CITY_LIST = "h5_city_list"
//h5 车型列表
const val H5_CAR_TYPE = "h5_car_type"

//跑车地图标志位
const val OWNER_FREEZE_CLICKABLE = "owner_freeze_clickable"
//乘客页面广告页
const val PASSENGER_BANNER_AD = "passenger_banner_ad"
//出租车 标注点滑动位置
const val TAXI_VIEW_POSITION = "taxi_view_position"

//乘客 商务车预发单 微信支付code
const val WX_AUTH_CODE = "wx_auth_code"

//商务车发单 微信支付成功
const val PAY_DR_ORDER_PROMISE_GOLD = "pay_dr_order_promise_gold"
