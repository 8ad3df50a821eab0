/*
 * Declares string constants for passenger, authentication image, nickname and user-info actions,
 * so senders and receivers can share one key instead of repeating literals.
 */
package com.dy.easy.module_home.channel

const val ADD_PASSENGER = "add_passenger"
const val AUTH_DRIVER_CARD_BACK="auth_driver_card_back"
const val AUTH_DRIVER_CARD_FRONT="auth_driver_card_front"
const val AUTH_ID_CARD_FRONT="auth_id_card_front"
const val AUTH_ID_CARD_BACK="auth_id_card_back"
const val AUTH_CAR_FRONT="auth_car_front"
const val AUTH_CAR_BACK="auth_car_back"
const val AUTH_DRIVING_CARD_BACK="auth_driving_card_back"
const val AUTH_DRIVING_CARD_FRONT="auth_driving_card_front"
const val AUTH_SUCCESS="auth_success"
const val EDIT_NICK_NAME="edit_nick_name"
/**
 * The value differs from the constant name, so code comparing raw strings must use the value, not
 * the name.
 */
const val REFRESH_USER_INFO="refresh_user_id"
