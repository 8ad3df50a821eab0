/*
 * Serializable wrapper around a list of GroupNumber entries, which are Serializable too.
 */
package com.dy.easy.module_carpool.bean

import java.io.Serializable

class EstimatedPrice(val peopleAndPrice : List<GroupNumber>) :Serializable {

}
