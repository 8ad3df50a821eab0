/*
 * Gson type token for reading a List of PassengerBean.
 */
package com.dy.easy.module_carpool.ui.travel

import com.dy.easy.library_common.bean.PassengerBean
import com.google.gson.reflect.TypeToken

class `PublishCarpoolTravelActivity$onActivityResult$1` : TypeToken<List<PassengerBean>>() {
}
