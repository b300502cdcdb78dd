/*
 * Event payload that holds a Context plus three nullable values: an Int type, a fallback string
 * and an Int.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class StartSSOActivity(
    val activity: Context,
    val ssoType: Int?,
    val loginFallbackResolution: String?,
    val notificationBarInfo: Int?
) : Event()
