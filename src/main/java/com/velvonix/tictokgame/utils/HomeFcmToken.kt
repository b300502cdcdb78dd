package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.data.Perferences.AppPref

/** The push (FCM) token last sent to the server; "" when none. */
fun getFcmToken(): String = AppPref.fcmToken.orEmpty()

fun setFcmToken(token: String) {
    AppPref.fcmToken = token
}
