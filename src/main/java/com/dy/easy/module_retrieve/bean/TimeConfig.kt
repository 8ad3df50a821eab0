/*
 * Holds a single minute count, fixed once the object is constructed.
 */
package com.dy.easy.module_retrieve.bean

class TimeConfig (val minute: Int)
