/*
 * An Event built with true carrying a context and a deeplink string.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class HandleDeeplink(
    val context: Context,
    val deeplink: String
) : Event(true)
