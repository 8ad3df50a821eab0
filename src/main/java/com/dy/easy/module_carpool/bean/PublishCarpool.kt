/*
 * Mutable data class holding the fields of a carpool publish request: a start point and an end
 * point, each with an oid, address, city code and Origin; predicted duration and distance, and the
 * earliest and latest times, all as strings; integer group and continue-group counts; remark
 * labels; passengers; and a contact person.
 */
package com.dy.easy.module_carpool.bean

import com.dy.easy.library_common.bean.Origin

data class PublishCarpool(
    var lineId: String,
    var carModel: Int,
    var startOid: String,
    var startAddress: String,
    var startCityCode: String,
    var origin: Origin,
    var endOid: String,
    var endAddress: String,
    var endCityCode: String,
    var destination: Origin,
    var predictDuration: String,
    var predictDistance: String,
    var earliestTime: String,
    var latestTime: String,
    var groupPerson: Int,
    var continueGroup: Int,
    var continueGroupPerson: Int,
    var remark: ArrayList<DictLabel>,
    var passengerList: ArrayList<Passenger>,
    var contactPerson: Passenger
)
