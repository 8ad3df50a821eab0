/*
 * A mutable holder whose fields all default to empty strings, filled through setters after
 * no-argument construction.
 */
package com.dy.easy.module_home.bean

class CarCommit {

    var backHash: String = ""

    var faceHash : String = ""
    var plateNumber : String = ""
    var plateType : String = ""
    var color : String = ""
    var brand : String = ""
}
