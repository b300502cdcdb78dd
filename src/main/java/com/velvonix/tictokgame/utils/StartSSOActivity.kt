package com.velvonix.tictokgame.utils

import android.content.Context

/**
 * All three options are nullable without defaults, so callers pass null explicitly.
 */
class StartSSOActivity(
    val context: Context,
    val providerId: Int?,
    val redirectUrl: String?,
    val timeoutSeconds: Int?
) : Event()
