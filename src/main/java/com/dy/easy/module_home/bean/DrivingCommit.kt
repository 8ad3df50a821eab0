/*
 * Holds vehicle registration details as mutable String properties, filled in after construction.
 */
package com.dy.easy.module_home.bean

class DrivingCommit {
    /**
     * Every property defaults to an empty string, so unset fields are never null.
     */
    var backHash = ""
    var faceHash = ""
    var address = ""
    var fileNumber = ""
    var model = ""
    var useCharacter = ""
    var owner = ""
    var vehicleType = ""
    var plateNumber = ""
    var vin = ""
    var approvedPassengerCapacity = ""
    var energyType = ""
    var registerDate = ""
    var issueDate = ""
    var engineNumber = ""
    var grossMass = ""
    var unladenMass = ""
    var overallDimension = ""
    var inspectionRecord = ""

}
