/*
 * Mutable holder whose string fields all start empty. Any field never assigned reads as an empty
 * string, never null.
 */
package com.dy.easy.module_home.bean

class DriverCommit {
    var name: String = ""

    var gender: String = ""

    var address: String = ""

    var vehicleType: String = ""

    var licenseNumber: String = ""

    var issueDate: String = ""

    var endDate: String = ""

    var archiveNumber: String = ""

    var faceHash: String = ""

    var backHash: String = ""
}
