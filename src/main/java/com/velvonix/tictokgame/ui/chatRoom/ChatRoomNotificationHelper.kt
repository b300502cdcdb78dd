/*
 * Turns server notification metadata into either a system notification or an in-app top popup.
 * showNotification needs a title and body, and builds a tap intent that opens the splash screen
 * with the payload extras and deep link. It posts the notification only when the notification
 * permission is granted. parseAndShowPopup re-serializes the payload, decodes it as
 * notification-center data, and shows the popup on the main thread. A payload that fails to parse
 * shows nothing.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import com.velvonix.tictokgame.chat.social.remote.notifications.PushNotificationHelper
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import com.velvonix.tictokgame.model.chatRoom.ChatMetadataModel
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.ui.topPopup.TopPopup
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.corelib.Utils
import com.zoplay.entertainment.R
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object ChatRoomNotificationHelper {
    fun showNotification(context: Context, chatMetadataModel: ChatMetadataModel.ServerNotificationMetadataModel) {
        // If the data, title or body is null, the function returns before building anything, so
        // nothing is shown.
        val notificationData = chatMetadataModel.data.data ?: return
        val title = notificationData.title ?: return
        val body = notificationData.body ?: return

        // CLEAR_TOP is added so the splash activity clears the activities above it if it is
        // already in the task. The intent data is the deep link URI, or null when the payload has
        // none.
        val intent = Intent(context, SplashScreenActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtras(notificationData.toBundle())
            data = notificationData.deeplink?.toUri()
        }

        // Each notification gets its own request code, so a newer notification with the same
        // deep link leaves the extras of an older one intact.
        val pendingIntent = PendingIntent.getActivity(
            context, System.nanoTime().toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val drawable = AppCompatResources.getDrawable(context, R.mipmap.ic_launcher)
        val iconSource = drawable?.toBitmap()

        // Auto-cancel removes the notification when it is tapped. The ticker and content title
        // both use the payload title.
        val notificationBuilder = NotificationCompat.Builder(context, PushNotificationHelper.channelId)
            .setSmallIcon(2131232247)
            .setTicker(title)
            .setWhen(0)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setLargeIcon(iconSource)
            .setColor(context.getColor(R.color.notification_logo_color))
            .setSound("android.resource://${context.packageName}/2131886103".toUri())
            .setContentText(body)

        // Without POST_NOTIFICATIONS granted, the notification is built but never posted, and no
        // error is raised.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED) {
            // The ID is nanoTime modulo 10000, which lies between -9999 and 9999. For example,
            // 123456789 gives 6789, and a later notification whose nanoTime ends in the same four
            // digits replaces that one.
            val uniqueId = (System.nanoTime() % 10000).toInt()
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(uniqueId, notificationBuilder.build())
        }
    }

    fun parseAndShowPopup(chatMetadataModel: ChatMetadataModel.ServerNotificationMetadataModel) {
        // The try block covers both encoding and decoding, and any Exception returns without
        // showing a popup.
        val notificationData = try {
            val serverNotificationData = chatMetadataModel.data.data
            val json = Utils.selectJson(false, false)
            // Re-encode the server payload so it can be decoded as popup data
            val serverNotification = json.encodeToString(serverNotificationData)
            // Decoding is the same in both branches. When the flag is on, the elapsed time is
            // logged only if this runs on the main thread.
            if (AppConfig.isLoggingEnabledParsingMainThread) {
                val startTime = System.currentTimeMillis()
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                val notificationsCenterData = com.cydeno.utilitymodule.Utils.gameSDKJson.decodeFromString<NotificationsCenterData>(
                    serverNotification
                )
                if (isMainThread) {
                    logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                }
                notificationsCenterData
            } else {
                com.cydeno.utilitymodule.Utils.gameSDKJson.decodeFromString<NotificationsCenterData>(
                    serverNotification
                )
            }
        } catch (_: Exception) {
            return
        }
        // Posting to the main looper shows the popup on the UI thread, whichever thread called
        // this function.
        Handler(Looper.getMainLooper()).post {
            TopPopup.showNotificationCenterPopup(notificationData)
        }
    }
}
