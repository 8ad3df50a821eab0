package com.dy.easy.module_nc.bean

/**
 *
 * 班次首站末站信息(区间信息）
 *
 * arrange_line_section_id	string	主键id
* arrange_section_no	string	班次区间ID
* arrange_no	string	班次id
* line_group_id	string	线路分组id
* line_group_name	string	线路分组名称
* line_id	string	线路id
* line_name	string	线路名称
* line_section_id	string	线路的区间信息id
* line_section_name	string	线路的区间信息名称
* start_station_id	string	始发
* start_station_name	string	始发名称
* start_park_id	string	上车点id
* start_park_name	string	上车点名称
* start_park_address	string	上车点详细地址
* start_park_point_xy	string	上车点经纬度
* start_park_province_code	string	上车点省编码
* start_park_province_name	string	上车点省名称
* start_park_city_code	string	上车点市编码
* start_park_city_name	string	上车点市名称
* start_park_district_code	string	上车点区县编码
* start_park_district_name	string	上车点区县名称
* end_station_id	string	到达站id
* end_station_name	string	到达站名称
* end_park_id	string	到达的停靠点
* end_park_name	string	到达的停靠点名称
* end_park_address	string	到达的停靠点详细地址
* end_park_point_xy	string	到达的停靠点经纬度
* end_park_province_code	string	到达的停靠点省编码
* end_park_province_name	string	到达的停靠点省名称
* end_park_city_code	string	到达的停靠点市编码
* end_park_city_name	string	到达的停靠点市名称
* end_park_district_code	string	到达的停靠点区县编码
* end_park_district_name	string	到达的停靠点区县名称
* version	int32	版本号
* create_time	string	创建时间
* update_time	string	更新时间
* deleted	int32	逻辑删除标识（0未删除 1删除）
* line_section_pathway_id	string	线路段路径id
* line_section_pathway_no	string	线路段路径编号
* line_section_length	string	线路区间段长度 M
* line_section_pathway_name	string	线路段路径名称
* start_park_type	int32	上车点类型 1 中心站, 2 公里站, 3 马牌, 4 禁停区, 5 停靠点
* end_park_type	int32	下车点类型 1 中心站, 2 公里站, 3 马牌, 4 禁停区, 5 停靠点

 */
data class ArrangeLineSection(
    val arrangeLineSectionId: String,
    val arrangeSectionNo : String,
    val arrangeNo : String,
    val lineGroupId : String,
    val lineGroupName : String,
    val lineId : String,
    val lineName : String,
    val lineSectionId : String,
    val lineSectionName : String,
    val startStationId : String,
    val startStationName : String,
    val startParkId : String,
    val startParkName : String,
    val startParkAddress : String,
    val startParkPointXy : String,
    val startParkProvinceCode : String,
    val startParkProvinceName : String,
    val startParkCityCode : String,
    val startParkCityName : String,
    val startParkDistrictCode : String,
    val startParkDistrictName : String,
    val endStationId : String,
    val endStationName : String,
    val endParkId : String,
    val endParkName : String,
    val endParkAddress : String,
    val endParkPointXy : String,
    val endParkProvinceCode : String,
    val endParkProvinceName : String,
    val endParkCityCode : String,
    val endParkCityName : String,
    val endParkDistrictCode : String,
    val endParkDistrictName : String,
    val version : Int,
    val createTime : String,
    val updateTime : String,
    val deleted : Int,
    val lineSectionPathwayId : String,
    val lineSectionPathwayNo : String,
    val lineSectionLength : String,
    val lineSectionPathwayName : String,
    val startParkType : Int,
    val endParkType : Int,
) {
}
