/*
 * Builds, posts and cancels the game-buddy call notifications: an incoming-call alert with
 * decline, timeout and full-screen actions, an ongoing in-call notification with a chronometer,
 * and a connecting notification. Creating an instance registers the three channels on API 26+, so
 * the channel IDs exist before any builder uses them. The incoming call is posted under
 * MATCH_FOUND_ID and paired with the ringer, and clearCallNotifications undoes both. The in-call
 * and connecting notifications are returned to callers, and showNotification posts them under
 * notificationId. Both IDs are fixed, so a new post replaces the previous one of its kind.
 */
package com.cydeno.gameBuddy.call

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gameBuddy.BuddyCallRinger
import com.cydeno.gameBuddy.BuddyManager

private const val CONNECTING_CALL_DETECTION_CHANNEL_ID = "connecting_call_detection_channel"
private const val IN_CALL_DETECTION_CHANNEL_ID = "in_call_detection_channel"
private const val INCOMING_CALL_CHANNEL_ID = "INCOMING_CALL_CHANNEL_ID"
/**
 * Kept apart from notificationId (9823455), so cancelling the in-call slot leaves the
 * incoming-call alert in place, and the reverse.
 */
private const val MATCH_FOUND_ID = 9823456

class BuddyNotificationManager {

    private val ringer = BuddyCallRinger()
    /**
     * Read at construction, so BaseUI.application must already be set when this manager is
     * created.
     */
    private val app: Application = BaseUI.application
    val notificationId = 9823455
    private val notificationManager =
        app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        createNotificationChannels()
    }

    /**
     * Only callable on API 34+, so callers must check the SDK level before calling it.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun canUseFullScreenIntent(): Boolean {
        return notificationManager.canUseFullScreenIntent()
    }

    /**
     * Cancels only the notificationId slot; the incoming call under MATCH_FOUND_ID needs
     * clearCallNotifications.
     */
    fun cancelNotification() {
        notificationManager.cancel(notificationId)
    }

    fun dismiss() {
        cancelNotification()
    }

    /**
     * Channels exist only from API 26; registering an existing ID again does not reset the
     * settings the user chose for it.
     */
    fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= 26) {
            val connectingNotiChannel = NotificationChannel(
                CONNECTING_CALL_DETECTION_CHANNEL_ID,
                "Connecting Call Notification", NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
                setBypassDnd(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setShowBadge(true)
            }
            notificationManager.createNotificationChannel(connectingNotiChannel)
            // Low importance keeps the long-running in-call timer from popping up as a heads-up
            // alert.
            val inCallTimer = NotificationChannel(
                IN_CALL_DETECTION_CHANNEL_ID,
                "Calling Notification", NotificationManager.IMPORTANCE_LOW
            ).apply {
                enableLights(true)
                enableVibration(true)
                setBypassDnd(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setShowBadge(true)
            }

            notificationManager.createNotificationChannel(inCallTimer)

            val incomingCallChannel = NotificationChannel(
                INCOMING_CALL_CHANNEL_ID,
                "Buddy Incoming Call", NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                setBypassDnd(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setShowBadge(true)
                // The channel is muted and does not vibrate; the audible ring comes from
                // ringer.start() in showIncomingCall.
                setSound(null, null)
                enableVibration(false)
                vibrationPattern = longArrayOf(0)
            }
            notificationManager.createNotificationChannel(incomingCallChannel)
        }
    }

    /**
     * Stops the ringer as well as removing the alert, so the ringing does not outlive the
     * incoming-call notification.
     */
    fun clearCallNotifications() {
        notificationManager.cancel(MATCH_FOUND_ID)
        ringer.stop()
    }

    /**
     * Hosts open the "buddyHost" deep link and others open "buddyCallActivity" tagged with
     * source=Notification; setPackage keeps the VIEW intent inside this app.
     */
    fun createContentIntent(context: Context, isHost: Boolean): PendingIntent {
        val deepLink =
            if (isHost) buildUrl(context, "buddyHost", null)
            else buildUrl(
                context,
                "buddyCallActivity",
                hashMapOf("source" to "Notification")
            )
        val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        callIntent.setPackage(context.packageName)
        // Brings an existing instance of the target activity forward instead of stacking a new
        // copy.
        callIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return PendingIntent.getActivity(
            context,
            4,
            callIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun isHost(buddyType: BuddyType) = buddyType == BuddyType.HOST

    fun showNotification(notification: Notification) {
        notificationManager.notify(
            notificationId, notification
        )
    }

    @SuppressLint("Range")
    fun showIncomingCall(data: SSECallEvent.MatchFound, source: String) {

        // With no buddyData nothing is posted, the ringer stays silent and no event or ring status
        // is sent.
        data.buddyData?.let { bData ->

            val person = Person.Builder().setName(
                bData.name
            ).build()

            val declineIntent =
                BuddyCallNotificationBroadcastReceiver.createDismissIntent(
                    app,
                    BuddyManager.DeclineType.DECLINE
                )

            // Request codes 3, 24, 23 and 22 are distinct, so FLAG_UPDATE_CURRENT cannot merge
            // these PendingIntents even where their intents differ only in extras.
            val declinePendingIntent = PendingIntent.getBroadcast(
                app, 3, declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val smallIcon = R.drawable.a
            val timeExpireIntent =
                BuddyCallNotificationBroadcastReceiver.createDismissIntent(
                    app,
                    BuddyManager.DeclineType.TIME_EXPIRE
                )

            val timeExpirePendingIntent = PendingIntent.getBroadcast(
                app, 24, timeExpireIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Passed to CallStyle as the answer action (flag true), while pIntent (flag false) is
            // the real full-screen intent.
            val fullScreenPendingIntent = PendingIntent.getActivity(
                app, 23, BuddyCallActivity.createMatchFoundIntent(app, data, true),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Milliseconds left until the match expires. For example, an expiry of 1,000,030,000
            // and a server time of 1,000,000,000 give 30,000, so the alert times out after 30 s.
            val what = bData.expiryTimeStamp - ServerTime.getServerTimeMillis()
            val pIntent = PendingIntent.getActivity(
                app, 22, BuddyCallActivity.createMatchFoundIntent(app, data, false),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(app, INCOMING_CALL_CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setStyle(
                    NotificationCompat.CallStyle.forIncomingCall(
                        person, declinePendingIntent, fullScreenPendingIntent
                    )
                )
                .setPriority(NotificationCompat.PRIORITY_MAX).setCategory(Notification.CATEGORY_CALL).setAutoCancel(false)
                .setOngoing(true)
                .setDeleteIntent(timeExpirePendingIntent)
                .setFullScreenIntent(pIntent, true).setVisibility(Notification.VISIBILITY_PUBLIC)
                .setTimeoutAfter(what).setDefaults(0)

            // Channels don't exist below O, so sound and vibration are cleared on the builder
            // itself; setDefaults(0) already drops the default sound, vibration and lights.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder.setSound(null)
                builder.setVibrate(null)
            }
            val notification = builder.build()
            // Makes the alert repeat until the notification is cancelled.
            notification.flags = notification.flags or Notification.FLAG_INSISTENT

            notificationManager.notify(MATCH_FOUND_ID, notification)

            // The notification is posted before the ringer starts and before the server is told
            // the call is ringing.
            BuddyManager.trackEvent("host_incoming_call_nudge", mapOf("Type" to source))

            ringer.start()

            BuddyManager.sendRingStatusToServer(data.sessionId)

        }

    }

    fun buildInCallNotification(
        opName: String,
        endTimeStamp: Long,
        buddyType: BuddyType
    ): Notification {
        val isHost: Boolean = isHost(buddyType)
        // The end-call action goes to the service matching the caller's role, which receives the
        // EndCall action.
        val serviceClass = if (isHost) GameBuddyHost::class.java else GameBuddyClient::class.java

        val person = Person.Builder().setName(
            opName
        ).build()
        val endCallIntent = Intent(app,
            serviceClass)
        endCallIntent.action = BuddyIntentAction.EndCall.type

        // Request code 2 keeps this service PendingIntent apart from the activity and broadcast
        // ones above.
        val endPendingIntent = PendingIntent.getService(
            app, 2, endCallIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val smallIcon = R.drawable.a

        // setWhen multiplies by 1000, so endTimeStamp is expected in seconds; for example,
        // 1,700,000,000 becomes 1,700,000,000,000 ms, the point the chronometer counts from.
        return NotificationCompat.Builder(
            app,
            IN_CALL_DETECTION_CHANNEL_ID
        )
            .setSmallIcon(smallIcon).setStyle(NotificationCompat.CallStyle.forOngoingCall(person, endPendingIntent))
            .setOngoing(true).setUsesChronometer(true).setWhen(endTimeStamp * 1000).setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(Notification.CATEGORY_CALL)
            .setContentIntent(createContentIntent(BaseUI.application, isHost)).build()
    }

    fun buildConnectingNotification(buddyType: BuddyType): Notification {
        val isHost = isHost(buddyType)
        // The title and body depend on the role; clients get an empty body.
        val title = if (isHost) {
            getStringFromHelper(com.cydeno.gameBuddy.R.string.i0)
        } else {
            getStringFromHelper(com.cydeno.gameBuddy.R.string.m)
        }
        val body = if (isHost) {
            getStringFromHelper(com.cydeno.gameBuddy.R.string.h0)
        } else {
            ""
        }
        val builder = NotificationCompat.Builder(
            app,
            CONNECTING_CALL_DETECTION_CHANNEL_ID
        )
            .setSmallIcon(R.drawable.a)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_CALL)
            .setContentIntent(createContentIntent(BaseUI.application, isHost)).setAutoCancel(false).setOngoing(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL).setVisibility(Notification.VISIBILITY_PUBLIC)
        return builder.build()
    }

}
