/*
 * Holds a warning text and its integer type, both mutable vars.
 */
package com.dy.easy.cp.bean

class OwnerWarning(var content: String, var warnType: Int)
