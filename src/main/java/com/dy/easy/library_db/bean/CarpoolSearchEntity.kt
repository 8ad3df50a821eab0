package com.dy.easy.library_db.bean

class CarpoolSearchEntity {
    var id: Int = 0

    /**
     * 搜索标题
     */
    var title: String
    /**
     * 搜索地址
     */
    var address: String
    var lat: Double
    var lng: Double
    var cityName: String //城市
    var adCode: String
    /**
     * 搜索次数
     */
    var num: Int

    /**
     * Every field except id must be passed in; id keeps 0 unless set after construction.
     */
    constructor(title: String, address: String, lat: Double, lng: Double, cityName: String, adCode: String, num: Int) {
        this.title = title
        this.address = address
        this.lat = lat
        this.lng = lng
        this.cityName = cityName
        this.adCode = adCode
        this.num = num
    }
}
