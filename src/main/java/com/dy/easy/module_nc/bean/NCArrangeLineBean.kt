/*
 * Bundles start and end city codes, a nullable suggested line and a NetTravel list into one
 * Serializable object.
 */
package com.dy.easy.module_nc.bean

import com.dy.easy.library_common.bean.NetTravel

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization throws unless each NetTravel is itself Serializable.
 */
class NCArrangeLineBean(val startCityCode: String, val endCityCode: String, val suggestLine: NetTravel?, val wycCityCodeVO: ArrayList<NetTravel>) : Serializable
