package com.dy.easy.library_db.bean

import androidx.room.PrimaryKey

data class NetCarSearchEntity (

    var type: String,
    var name: String,
    var address: String,
    var lon: Double,
    var lat: Double,
    var adCode: String
){
    /**
     * Body-declared key: equality and copy compare only constructor fields, never id.
     */
    @PrimaryKey(autoGenerate = true) var id: Int = 0
}
