/*
 * Pairs a year and a month, both kept as strings, in one read-only value.
 */
package com.dy.easy.module_main.bean

class OwnerAccountRecord(
    val year: String,
    val month: String
)
