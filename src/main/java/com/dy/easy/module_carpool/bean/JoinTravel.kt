/*
 * Mutable bundle of a group id, passengers, contact Passenger, remark DictLabels, and start and
 * end addresses with Origin values.
 */
package com.dy.easy.module_carpool.bean

import com.dy.easy.library_common.bean.Origin

class JoinTravel(
        var groupId: String,
        var passengerList: ArrayList<Passenger>,
        var contactPerson: Passenger,
        var remark: ArrayList<DictLabel>,
        var startAddress: String,
        var origin: Origin,
        var endAddress: String,
        var destination: Origin,
)
