package com.velvonix.tictokgame.utils

/**
 * Event to handle Adjust attribution deeplinks
 */
class HandleAdjustDeeplink(
    val deeplinkUri: String
) : Event(true)
