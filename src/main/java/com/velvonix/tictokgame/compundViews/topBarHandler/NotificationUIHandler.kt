package com.velvonix.tictokgame.compundViews.topBarHandler

import android.content.Context

/**
 * Contract for the top bar notification area. Text and its visibility are always set together.
 */
interface NotificationUIHandler {
    fun hideNotifications()
    fun openNotifications(context: Context)
    fun setNotificationText(text: String, visible: Boolean)
}
