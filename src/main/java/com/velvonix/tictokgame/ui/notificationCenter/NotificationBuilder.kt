package com.velvonix.tictokgame.ui.notificationCenter

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.velvonix.tictokgame.chat.social.remote.notifications.PushNotificationHelper
import com.zoplay.entertainment.R
import java.util.concurrent.atomic.AtomicInteger

/** Id reserved for the timer notification; generated ids never take it. */
private const val TIMER_NOTIFICATION_ID = 255

private val nextNotificationId = AtomicInteger((System.currentTimeMillis() % 100_000).toInt())

/**
 * A high-priority notification on the app's message channel with [title], opening
 * [contentIntent] when tapped. The channel is created first (a no-op when it exists).
 */
fun buildNotification(
    context: Context,
    title: String?,
    contentIntent: PendingIntent
): NotificationCompat.Builder {
    PushNotificationHelper.createChannel()
    return NotificationCompat.Builder(context, PushNotificationHelper.channelId)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setContentIntent(contentIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
}

/** A new id for each regular notification, so they stack instead of replacing each other. */
fun generateNotificationId(): Int {
    var id = nextNotificationId.incrementAndGet()
    if (id == TIMER_NOTIFICATION_ID) id = nextNotificationId.incrementAndGet()
    return id
}
