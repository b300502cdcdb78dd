/*
 * Event built with Event() carrying a Context and a required couponId string.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class OpenRedeemActivity(
    val context: Context,
    val couponId: String
) : Event()
