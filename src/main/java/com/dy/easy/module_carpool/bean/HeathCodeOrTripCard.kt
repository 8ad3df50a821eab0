/*
 * Mutable triple linking a File to a passenger id and an Int type.
 */
package com.dy.easy.module_carpool.bean

import java.io.File

class HeathCodeOrTripCard(
        var file: File,
        var passengerId: String,
        var type: Int
)
