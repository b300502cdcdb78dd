/*
 * Registers a high-importance "Messages" notification channel with the system through the
 * application from AppApplication.getInstance(). On Android versions below O, createChannel does
 * nothing because channels do not exist there. The channel's name and description are what the
 * user sees in the system notification settings.
 */
package com.velvonix.tictokgame.chat.social.remote.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleObserver
import com.velvonix.tictokgame.AppApplication

internal object PushNotificationHelper : LifecycleObserver {
    val downloadChannelName = "file_downloader"
    /**
     * Notifications posted with this same id get the channel's importance and settings, so the id
     * must match wherever notifications are built.
     */
    val channelId = "Messages"
    fun createChannel() {
        val application = AppApplication.getInstance()
        // NotificationChannel exists only from API 26, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Messages"
            val channelDescription = "Inform about incoming messages"
            val importance = NotificationManager.IMPORTANCE_HIGH

            val channel =
                NotificationChannel(channelId, channelName, importance).apply {
                    description = channelDescription
                }
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
