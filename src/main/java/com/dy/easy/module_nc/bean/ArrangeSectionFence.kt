package com.dy.easy.module_nc.bean

/**
 * ArrangeSectionFence区间围栏信息实体类：
 *
arrange_section_fence_id	string	主键id
arrange_no	string	班次ID
arrange_term_no	string	班次期ID
arrange_section_no	string	班次区间ID
arrange_section_station_no	string	班次区间站ID
arrange_section_fence_no	string	班次区间围栏编号,编码
fence_code	string	围栏编码
fence_name	string	围栏名称
fence_type	int32	围栏类型 1 lbs 2 gps 3 wifi 4 nfc
fence_range	int32	判断范围,米
fence_info	string
	"[{""accessFence"":""经纬度字符串"",""fenceIndex"":0,""fenceRemarks"":"""}]":上车围栏重复定位次数 [{"accessFence":"经纬度字符串","fenceIndex":0,"fenceRemarks":""}]":下车围栏重复定位次数
allow_offset_distance	int32	允许上下车偏离距离,单位米
fence_boarding	int32	允许定位次数
fence_alight	int32	下围栏定位次数
version	int32	版本号
create_time	string	创建时间
update_time	string	更新时间
deleted	int32	逻辑删除标识（0未删除 1删除）
fence_coordinates_id	string	围栏经纬度id
longitude	decimal	经度
latitude	decimal	纬度
 */
class ArrangeSectionFence
