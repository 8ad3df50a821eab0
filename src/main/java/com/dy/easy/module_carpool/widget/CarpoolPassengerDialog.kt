/*
 * Declares an empty CarpoolPassengerDialog class with no members.
 */
package com.dy.easy.module_carpool.widget

class CarpoolPassengerDialog
