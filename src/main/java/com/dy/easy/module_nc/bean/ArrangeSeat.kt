package com.dy.easy.module_nc.bean

/**
 * 座位VO
 *arrange_seat_id	string	主键id
 * arrange_no	string	班次id
 * arrange_vehicle_id	string	绑定的班次车辆信息id
 * seat_id	int32	座位主键id
 * seat_no	string	座位编号,座位排列顺序,从0开始
 * seat_name	string	染色,静态定义
 * seat_row	int32	座位所在行x
 * seat_column	decimal	座位所在列y
 * is_driver	int32	是否为驾驶受 0非驾驶座 1驾驶座
 * is_window	int32	是否靠窗 0非靠窗 1靠窗
 * is_aisle	int32	是否靠过道 0非靠过道 1靠过道
 * remark	string	备注
 * version	int32	版本号
 * create_time	string	创建时间
 * update_time	string	更新时间
 * deleted	int32	逻辑删除标识（0未删除 1删除）
 */
data class ArrangeSeat(
    val arrangeSeatId: String="", //	string	主键id
    val arrangeNo: String="", //	string	班次id
    val arrangeVehicleId : String="", //	string	绑定的班次车辆信息id
    val seatId: Int=0, //	int32	座位主键id
    val seatNo : String="", //	string	座位编号,座位排列顺序,从0开始
    val seatName : String="", //	string	染色,静态定义
    val seatRow : Int=0, //	int32	座位所在行x
    val seatColumn : Double=0.0, //	double	座位所在列y
    val isDriver : Int=0, //	int32	是否为驾驶受 0非驾驶座 1驾驶座
    val isWindow : Int=0, //	int32	是否靠窗 0非靠窗 1靠窗
    val isAisle : Int=0, //	int32	是否靠过道 0非靠过道 1靠过道
    val remark : String="", //	string	备注
    val version : Int=0, //	int32	版本号
    val createTime : String="", //	string	创建时间
    val updateTime : String="", //	string	更新时间
    val deleted : Int=0, //	int32	逻辑删除标识（0未删除 1删除）
)
