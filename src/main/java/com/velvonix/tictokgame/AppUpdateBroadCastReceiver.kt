/*
 * Responds to the app's own package being replaced by saving all registered preferences. If the
 * stored flag allows it, it then creates the notification channel and posts one notification that
 * opens the app's launch activity. The title and text come from SharedPref.
 */
package com.velvonix.tictokgame

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velvonix.tictokgame.perferences.PrefRegistry
import com.velvonix.tictokgame.perferences.SharedPref
import com.zoplay.entertainment.R

class AppUpdateBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            // Commits the pending preference writes before the flag is read below.
            PrefRegistry.commitAll()
            val enable = SharedPref.instance.appUpdateNotificationEnable
            // The flag is nullable; both null and false skip the notification.
            if (enable == true) {
                // On API 26 and later the channel must exist before `notify` can show anything on
                // it.
                createNotificationChannel2(context)
                showUpdateNotification(context)
            }
        }
    }

    private fun showUpdateNotification(context: Context) {
        // Returns null if no launchable activity is found for that package name.
        val intent = context.packageManager.getLaunchIntentForPackage("com.zoplay.entertainment")
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added
        // only on those versions.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationBuilder =
            NotificationCompat.Builder(context, "background_notification_channel")
                .setSmallIcon(R.drawable.app_ic_cydeno_icon)
                .setContentTitle(SharedPref.instance.appUpdatedTitle)
                .setContentText(SharedPref.instance.appUpdatedText)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed ID means a later update notification replaces the earlier one instead of
        // stacking.
        val notifyId = 1
        notificationManager.notify(notifyId, notificationBuilder.build())
    }

    private fun createNotificationChannel2(context: Context) {
        // Notification channels only exist from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "App Update Notifications"
            val description = "Notifications sent when the app is in the background"
            // Must equal the channel ID passed to the builder in `showUpdateNotification`.
            val channelId = "background_notification_channel" // Use a unique channel ID
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance).apply {
                this.description = description
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
