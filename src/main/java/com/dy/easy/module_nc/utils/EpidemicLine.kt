/*
 * Holds one route as a start city and an end city.
 */
package com.dy.easy.module_nc.utils

class EpidemicLine(var startCity: String, var endCity: String)
