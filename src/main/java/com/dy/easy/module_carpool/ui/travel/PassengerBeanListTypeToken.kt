/*
 * Captures the List<PassengerBean?> type so Gson can deserialize passenger lists.
 */
package com.dy.easy.module_carpool.ui.travel

import com.dy.easy.library_common.bean.PassengerBean
import com.google.gson.reflect.TypeToken

internal class PassengerBeanListTypeToken : TypeToken<List<PassengerBean?>?>()
