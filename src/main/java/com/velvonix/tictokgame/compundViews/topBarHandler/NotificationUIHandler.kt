package com.velvonix.tictokgame.compundViews.topBarHandler

import android.content.Context

/**
 * Contract for the top bar notification area. Text and its visibility are always set together.
 */
interface NotificationUIHandler {
    fun hideNotifications()

    /** Sets the notification area up when the top bar starts: the bell's sound is loaded. */
    fun openNotifications(context: Context) = initBellSound(context)

    /** Loads the sound the bell plays when a notification comes. */
    fun initBellSound(context: Context) {}

    fun setNotificationText(text: String, visible: Boolean)
}
