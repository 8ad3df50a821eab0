package com.dy.easy.module_home.bean

/**
 * Every field starts as an empty string, so an unset value reads as empty, never null.
 */
class RealUserInfo {
    var name: String = ""       //姓名

    var nation: String = ""     //民族

    var birthday: String = ""   //生日

    var address: String = ""    //地址

    var sex: String = ""        //性别

    var idNumber: String = ""   //身份证号码

    var startDate: String = ""  //有效开始日期

    var endDate: String = ""    //有效结束日期

    var government: String = "" //签发机关

    var faceHash: String = ""   //头像

    var backHash: String = ""   //身份证背面
}
