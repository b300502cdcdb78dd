package com.velvonix.tictokgame.utils

import android.content.Context

/**
 * Event class definition for showing a generic notification
 */
class ShowGenericNotification(val context: Context, val data: Any, val notificationId: Int?) : Event()
