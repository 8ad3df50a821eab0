/*
 * Holds a plate reading (number and type, each with a confidence) plus a Roi.
 */
package com.dy.easy.module_home.bean

data class OcrResultCar(
    val confidence: Double,
    val plateNumber: String,
    val plateType: String,
    val plateTypeConfidence: Double,
    val roi: Roi
)
