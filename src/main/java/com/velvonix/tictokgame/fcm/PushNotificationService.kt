/*
 * Receives Firebase Cloud Messaging callbacks, turns each data payload into a Bundle of strings
 * and routes it by its integer "type" through NotificationType to a system notification, an in-app
 * TopPopup, a broadcast, a background job or a change to stored state. CleverTap messages are
 * split off first and rendered by the CleverTap handler, so they never reach the type dispatch.
 * Many branches choose between a system notification and a popup from AppApplication.isLoggedIn(),
 * and post popups to the main looper. Timer pushes share the fixed notification id 255 with two
 * instance fields that remember the shown countdown, so at most one countdown is displayed and a
 * new one replaces it only by the priority and end-time rule. New tokens are stored locally,
 * passed to Analytics and, for guest users, sent to the server on a background coroutine through
 * the companion.
 */
package com.velvonix.tictokgame.fcm

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.ManiaPastResultRefreshBroadcastReceiver
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.broadcastRecievers.RGSpendLimitChangeBroadcastReceiver
import com.velvonix.tictokgame.chat.social.remote.notifications.PushNotificationHelper
import com.velvonix.tictokgame.compundViews.HomeTopBarBroadcastReceiver
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import com.velvonix.tictokgame.data.model.TimerNotificationModel
import com.velvonix.tictokgame.data.model.user.UpdateTokenRequest
import com.velvonix.tictokgame.kycmodule.model.KycStripResponse
import com.velvonix.tictokgame.model.KycDataModel
import com.velvonix.tictokgame.model.LoyaltyLevelUpModel
import com.velvonix.tictokgame.model.chatRoom.AudioCheckData
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.room.DataBaseRegistry
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.ui.notificationCenter.buildNotification
import com.velvonix.tictokgame.ui.notificationCenter.generateNotificationId
import com.velvonix.tictokgame.ui.topPopup.MyPopupWindow.PopupGenre
import com.velvonix.tictokgame.ui.topPopup.MyPopupWindow.PopupTime
import com.velvonix.tictokgame.ui.topPopup.TopPopup
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenDisasterActivity
import com.velvonix.tictokgame.utils.PopupType
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.velvonix.tictokgame.utils.exhaustive
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isProcessRunning
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.saveFirebaseInstanceId
import com.velvonix.tictokgame.utls.LoginUtils
import com.velvonix.tictokgame.workers.AudioCheckWorker
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.authentication.utils.FpGetRetryWorker
import com.cydeno.disaster.DisasterActionPref
import com.cydeno.logger.WLogger
import com.cydeno.utilitymodule.Utils
import com.cydeno.bridaVik.payouts.TransactionStatusBroadcastReceiver
import com.zoplay.entertainment.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

import unnamed.GameBuddyHelper

/**
 * This class handles Firebase Cloud Messaging.
 * It manages Notification Types and performs actions based on the notification type
 */
class PushNotificationService : FirebaseMessagingService() {

    /**
     * Built from FirebaseMessagingService, not from this class, so log lines are tagged
     * "FirebaseMessagingService".
     */
    private val logTag = FirebaseMessagingService::class.simpleName.toString()

    /**
     * Server-time end, in milliseconds, of the countdown last posted under id 255;
     * shouldReplaceTimer compares new timers against it. It stays 0 until the first timer is shown
     * and is not persisted, so a new service instance starts again from 0.
     */
    private var lastTimerEndTime: Long = 0L

    /**
     * Holds the timerPriority of the countdown on screen, not an id; -1 until a timer is shown. It
     * is only consulted while a notification with id 255 is still active.
     */
    private var activeTimerId: Int = -1

    /**
     * Looks for a posted notification with the id 255 used by both timer paths, so a countdown
     * that has timed out or been cleared makes shouldReplaceTimer accept any new timer.
     */
    private fun hasActiveNotification(): Boolean {
        val notificationManager = NotificationManagerCompat.from(baseContext)
        return notificationManager.activeNotifications.any { it.id == 255 }
    }

    /**
     * Posts a plain notification under id 255 with the given title and launch intent;
     * showTimerNotification calls it and then replaces it with the full countdown under the same
     * id.
     */
    private fun showOngoingNotification(title: String, launchIntent: PendingIntent) {
        val builder =
            buildNotification(baseContext, title, launchIntent)
        builder.setTimeoutAfter(0L)
        val notification = builder.build()
        val notificationManager =
            NotificationManagerCompat.from(baseContext)
        notificationManager.notify(255, notification)
    }

    /**
     * Creates and displays a notification to the user.
     * @param notification The notification data from Firebase, if any.
     * @param stickyNotification Whether the notification should be sticky or not.
     * @param data The data bundle containing additional information for the notification.
     */
    private fun showNotification(
        notification: RemoteMessage.Notification?,
        data: Bundle,
        stickyNotification: Boolean = false
    ) {
        //get data from firebase with priority
        val title = notification?.title ?: data.getString("title") ?: return

        //get data from firebase with priority
        val description = notification?.body ?: data.getString("body") ?: return

        //get data from firebase with priority
        val bannerImageUrl = notification?.imageUrl?.toString() ?: data.getString("image")

        //Get Application icon to set as large icon for notification
        val appIcon = getDrawable(R.mipmap.ic_launcher)?.toBitmap()

        // The service's base context is used here under this name for building, bitmap loading and
        // the notification manager.
        val applicationContext = baseContext

        //Build notification by passing parameters
        val builder = buildNotification(
            applicationContext,
            title,
            createLaunchIntent(data)
        )
        // The URL may be null when neither the Firebase notification nor the "image" key carries
        // one; a null bitmap just leaves the plain text layout below.
        val bannerImageBitmap = BaseUI.instance.loadBitmap(applicationContext, bannerImageUrl)

        builder
            .setAutoCancel(true)
            .setContentTitle(title)
            .setLargeIcon(appIcon)
            .setContentText(description)

        // set image in notification if available
        if (bannerImageBitmap != null) {
            // The banner replaces the collapsed text style with an expanded picture view; without
            // a bitmap the builder keeps its default style.
            val bigStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bannerImageBitmap)

            builder.setStyle(bigStyle)
        }

        val builtNotification = builder.build()

        // Flags are OR-ed onto the already built Notification, so a sticky notification cannot be
        // swiped away or cleared in bulk even though auto-cancel was set above; only the timer
        // fallback for old Android versions passes true.
        if (stickyNotification) builtNotification.flags =
            builtNotification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR

        /* get notification manager and show the notification */
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Takes its id from generateNotificationId, unlike the timer path, which always reuses 255
        // so that a later timer can replace the earlier one.
        val notificationId = generateNotificationId()
        notificationManager.notify(notificationId, builtNotification)
    }

    /**
     * Decides whether a new timer may take over id 255. With nothing shown under 255 it always
     * returns true. Otherwise the higher priority wins, and equal priorities prefer the earlier
     * end: shown priority 2 ending at 10_000, a new priority 3 replaces it, priority 1 does not,
     * and priority 2 replaces it only if it ends before 10_000 (8_000 yes, 12_000 no).
     */
    private fun shouldReplaceTimer(endTime: Long, timerPriority: Int): Boolean {
        if (!hasActiveNotification()) return true
        return when {
            timerPriority > activeTimerId -> true
            timerPriority < activeTimerId -> false
            else -> endTime < lastTimerEndTime
        }
    }

    /**
     * Shows a live countdown for a parsed TimerNotificationModel, built from two custom layouts
     * that share the same chronometer base, and records that timer's priority and end time in the
     * shared fields.
     */
    private fun showTimerNotification(
        notification: RemoteMessage.Notification?,
        data: Bundle,
        model: TimerNotificationModel
    ) {
        // RemoteViews.setChronometerCountDown exists only from API 24, so on API 23 and below the
        // model is copied into the "title", "body" and "image" keys that showNotification reads
        // and a sticky generic notification is shown instead. That path skips the priority check,
        // has no countdown and does not use id 255.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            data.putString("title", model.title)
            data.putString("body", model.body)
            data.putString("image", model.bannerImageUrl)

            showNotification(notification, data, stickyNotification = true)
            return
        }

        val title = model.title
        val description = model.body
        val bannerImageUrl = model.bannerImageUrl
        val endTime = model.endTime
        // Measured against ServerTime rather than the device clock, so a skewed phone clock does
        // not shift the countdown; endTime 1_000_000 with server time 940_000 leaves 60_000 ms.
        val remainingMillis = endTime - ServerTime.getServerTimeMillis()
        val timerPriority = model.timerPriority

        // An expired or zero-length timer is dropped, which also keeps a non-positive value out of
        // setTimeoutAfter below.
        if (remainingMillis <= 0) return

        // A rejected timer leaves both the shown notification and the stored fields untouched.
        if (!shouldReplaceTimer(endTime, timerPriority)) return

        // Puts a notification under id 255 before the banner bitmap is loaded; the final notify
        // below uses the same id and replaces it.
        showOngoingNotification(title, createLaunchIntent(data))

        // The state is recorded as soon as the timer is accepted, so the next push is compared
        // against this timer.
        lastTimerEndTime = endTime
        activeTimerId = timerPriority

        val applicationContext = baseContext
        // Loaded after the placeholder is posted; a null result hides the image view in the big
        // layout further down.
        val bannerImageBitmap = BaseUI.instance.loadBitmap(applicationContext, bannerImageUrl)

        val builder = buildNotification(
            applicationContext,
            title,
            createLaunchIntent(data)
        )

        // The collapsed and expanded layouts both get the title, the description and the same
        // chronometer, and only the expanded one can show the banner.
        val smallRemoteViews = RemoteViews(packageName, R.layout.item_arena_notification)
        val bigRemoteViews = RemoteViews(packageName, R.layout.item_arena_notification_big)

        // Chronometer bases are in elapsedRealtime terms, so the server-based remaining time is
        // added to the current monotonic clock: elapsedRealtime 5_000_000 plus 60_000 gives a base
        // of 5_060_000, and the view then shows the base minus the current elapsed time.
        val expiryElapsedTime = SystemClock.elapsedRealtime() + remainingMillis

        smallRemoteViews.setTextViewText(R.id.title_text_view, title)
        smallRemoteViews.setTextViewText(R.id.description_text_view, description)
        // A null format shows the default time text, and true starts the chronometer at once.
        smallRemoteViews.setChronometer(R.id.timer_text_view, expiryElapsedTime, null, true)

        bigRemoteViews.setTextViewText(R.id.title_text_view, title)
        bigRemoteViews.setTextViewText(R.id.description_text_view, description)
        bigRemoteViews.setChronometer(R.id.timer_text_view, expiryElapsedTime, null, true)

        // The image view exists only in the big layout, so the small view is never touched here.
        if (bannerImageBitmap != null) {
            bigRemoteViews.setImageViewBitmap(R.id.image_view, bannerImageBitmap)
            bigRemoteViews.setViewVisibility(R.id.image_view, View.VISIBLE)
        } else {
            bigRemoteViews.setViewVisibility(R.id.image_view, View.GONE)
        }

        // Without count-down mode the chronometer would count upward and show time relative to a
        // base in the future instead of time left.
        smallRemoteViews.setChronometerCountDown(R.id.timer_text_view, true)
        bigRemoteViews.setChronometerCountDown(R.id.timer_text_view, true)

        // setTimeoutAfter(remainingMillis) removes the notification when the countdown reaches
        // zero. After that hasActiveNotification reports false, so the next timer is accepted
        // whatever its priority. DecoratedCustomViewStyle keeps the system header around the
        // custom views.
        builder
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setCustomContentView(smallRemoteViews)
            .setCustomBigContentView(bigRemoteViews)
            .setTimeoutAfter(remainingMillis)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setChannelId(PushNotificationHelper.channelId)

        val builtNotification = builder.build()
        // Ongoing and no-clear flags keep the countdown from being swiped away; it leaves through
        // the timeout above or when a later timer replaces it.
        builtNotification.flags =
            builtNotification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Must stay equal to the id in showOngoingNotification and hasActiveNotification, since
        // the replace rule depends on all three using the same id.
        val notificationId = 255
        notificationManager.notify(notificationId, builtNotification)
    }

    /**
     * Shows a messaging-style notification for the chat data in the bundle,
     * or the notification center popup otherwise.
     * @param data The data bundle containing the chat data and the sender's avatar url.
     */
    private fun handleChatMessageNotification(data: Bundle) {
        // A payload with no "data" key is ignored without logging.
        val messageData = data.getString("data") ?: return
        // Decoding is timed only when the config flag is on, and the time is logged only when this
        // runs on the main thread. A blank string gives null, and any failure is sent to
        // recordCrashlyticsException and also gives null; in every null case the method returns
        // without showing anything.
        val notificationsCenterData = (if (AppConfig.isLoggingEnabledParsingMainThread) {
            val parsingStartTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            val result = try {
                if (messageData.isNotBlank()) {
                    Utils.instance.gameSDKJson.decodeFromString<NotificationsCenterData>(messageData)
                } else {
                    null
                }
            } catch (e: SerializationException) {
                recordCrashlyticsException(e); null
            } catch (e: Exception) {
                recordCrashlyticsException(e); null
            }
            // The decoded value is returned the same way whether or not the timing is logged.
            if (isMainThread) {
                logMainThreadParsingTime(System.currentTimeMillis() - parsingStartTime)
            }
            result
        } else {
            try {
                if (messageData.isNotBlank()) {
                    Utils.instance.gameSDKJson.decodeFromString<NotificationsCenterData>(messageData)
                } else {
                    null
                }
            } catch (e: SerializationException) {
                recordCrashlyticsException(e); null
            } catch (e: Exception) {
                recordCrashlyticsException(e); null
            }
        }) ?: return

        // The logged-in branch builds a conversation-style system notification; the other branch
        // shows the same data as an in-app popup.
        if (AppApplication.isLoggedIn()) {
            val senderName = notificationsCenterData.title
            val messageText = notificationsCenterData.message
            val avatarUrl = data.getString("avatarUrl")
            // The avatar URL comes from the raw bundle, not the parsed JSON; a null bitmap leaves
            // the Person without an icon.
            val avatarBitmap = BaseUI.instance.loadBitmap(baseContext, avatarUrl)
            val sender = Person.Builder()
                .setName(senderName)
                .setIcon(avatarBitmap?.let { IconCompat.createWithBitmap(it) })
                .build()
            // One-to-one style with no conversation title, holding a single message stamped with
            // the device's current time.
            val messagingStyle = NotificationCompat.MessagingStyle(sender)
                .setGroupConversation(false)
                .setConversationTitle(null)
                .addMessage(messageText, System.currentTimeMillis(), sender)
            val builder = buildNotification(baseContext, senderName, createLaunchIntent(data))
            // Conversation id derived from the sender name
            val conversationId = "conv_" + senderName.hashCode()
            // The shortcut id is "conv_" followed by the sender name's hash, so messages from
            // senders with the same name get the same shortcut id.
            builder
                .setAutoCancel(true)
                .setCategory("msg")
                .setStyle(messagingStyle)
                .setShortcutId(conversationId)
                .setChannelId(PushNotificationHelper.channelId)
            val builtNotification = builder.build()
            // Each chat message gets its own id, so earlier messages stay visible as separate
            // notifications.
            NotificationManagerCompat.from(baseContext).notify(generateNotificationId(), builtNotification)
        } else {
            // The popup is posted to the main looper so TopPopup runs on the main thread whatever
            // thread delivered the message.
            Handler(Looper.getMainLooper()).post {
                showNotificationCenterPopup(notificationsCenterData)
            }
        }
    }

    /**
     * A system method that is called when a new FCM token is issued by Firebase. This token is needed
     * to identify the device and allow the server to send push notifications.
     *
     * @param token the issued token
     */
    override fun onNewToken(token: String) {
        // The topic subscription runs on every token refresh, not only on the first one.
        super.onNewToken(token)
        // Subscribe to the "PUSH_RC" topic
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
        Analytics.trackEvent("Fcm_On_New_Token_Msg_1")
        // update FCM token in server
        if (User.defaultUser.isGuest) {
            updateFcmToken(token)
        }
        saveFirebaseInstanceId(token)
        Analytics.setFirebaseInstanceId(token)
    }


    /* this method listens and handles incoming notifications */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Every data value is copied as a String, so every handler below reads the payload with
        // getString and parses numbers itself.
        val messageData = remoteMessage.data
        val bundle = Bundle().apply {
            messageData.keys.forEach { key ->
                putString(key, messageData[key])
            }
        }
        // Check if it's a CleverTap notification
        if (CleverTapAPI.getNotificationInfo(bundle).fromCleverTap) {
            // CleverTap payloads are rendered on the Default dispatcher by the CleverTap handler;
            // a failure there is only logged, and the return below keeps these messages out of the
            // type dispatch.
            BaseUI.instance.scope.launch(Dispatchers.Default) {
                try {
                    CTFcmMessageHandler().createNotification(applicationContext, remoteMessage)
                } catch (e: Exception) {
                    WLogger.forest.tag(logTag).logErrorMessage {
                        "CleverTap notification error: ${e.message}"
                    }
                }
            }
            return
        }

        // The Firebase notification part may be null for data-only messages; showNotification then
        // falls back to the bundle keys.
        handleNotification(remoteMessage.notification, bundle)
    }

    /**
     * Creates a PendingIntent to launch the SplashScreenActivity with the passed data.
     * @param data The data bundle to pass with the intent.
     * @return A PendingIntent object.
     */
    private fun createLaunchIntent(data: Bundle): PendingIntent {
        // The whole data bundle, including "type" and "data", goes into the extras, so the splash
        // screen receives the same keys the push carried.
        val launchIntent = Intent(this, SplashScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtras(data)
        // Each launch intent gets its own request code, so every notification's pending intent
        // keeps its own data extras. FLAG_IMMUTABLE is needed because Android 12 and later require a
        // mutability flag.
        return PendingIntent.getActivity(
            this,
            generateNotificationId(),
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Manages different types of notifications based on the notification type and performs corresponding actions.
     * @param message The remote message from Firebase.
     * @param data The data bundle containing additional information for the notification.
     */
    private fun handleNotification(message: RemoteMessage.Notification?, data: Bundle) {
        // Get type of notification from data bundle
        val notificationTypeString = data.getString("type")
        // A missing or non-numeric "type" becomes a null Int and is passed to fromType as it is.
        val notificationType = notificationTypeString?.toIntOrNull()
        // The description string is built inside the lambda passed to the logger.
        WLogger.forest.tag(logTag).logVerboseMessage { describeNotification(notificationType, data) }
        // Based on the type, perform different actions
        when (NotificationType.fromType(notificationType)) {

            // If the type is unknown, show a generic notification
            null -> showNotification(message, data)

            // If the type is GENERIC, show a generic notification or the notification center popup
            NotificationType.GENERIC -> if (AppApplication.isLoggedIn()) {
                // The generic branch goes through showNotification, which returns without posting
                // when no title or body is found.
                showNotification(message, data)
            } else {
                // Without a "data" string nothing is shown at all.
                val newsUpdatesData = data.getString("data") ?: return
                // Any decode failure drops the message without recording it, unlike the chat and
                // loyalty paths.
                val obj = try {
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val parsingStartTime = System.currentTimeMillis()
                        val isMainThread =
                            Looper.getMainLooper() == Looper.myLooper()
                        val result = Utils.instance.gameSDKJson.decodeFromString<NotificationsCenterData>(newsUpdatesData)
                        if (isMainThread) {
                            val parsingDuration = System.currentTimeMillis() - parsingStartTime
                            logMainThreadParsingTime(parsingDuration)
                        }
                        result
                    } else {
                        Utils.instance.gameSDKJson.decodeFromString<NotificationsCenterData>(newsUpdatesData)
                    }
                } catch (e: Exception) {
                    return
                }
                // The same parsed NotificationsCenterData is handed to the popup on the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    showNotificationCenterPopupDeferred(obj)
                }
            }

            // The event and the refresh broadcast happen before the branching, so they fire
            // whichever way the message is shown.
            NotificationType.BAAZI_WINNING_LOSING_POPUP -> {
                Analytics.trackEvent("SS_result_notification")
                ManiaPastResultRefreshBroadcastReceiver.sendRefreshBroadcast(applicationContext)
                if (AppApplication.isLoggedIn()) {
                    // The popup is used only while the process named by R.string.game_process_name
                    // is running; otherwise a system notification is shown.
                    if (isProcessRunning(
                            applicationContext,
                            getStringFromHelper(R.string.game_process_name)
                        )
                    ) {
                        TopPopup.showPopup(
                            PopupType.BAAZI_WIN_LOOSE_NOTIFICATION,
                            data,
                            PopupGenre.NON_STICKY,
                            PopupTime.EXTRA_LONG
                        )
                    } else {
                        showNotification(message, data)
                    }
                } else {
                    // Posted to the main looper, like the other popup calls in this method.
                    Handler(Looper.getMainLooper()).post {
                        showNonStickyBundlePopup(data)
                    }
                }
            }

            // This type is always shown as a popup, with no login check.
            NotificationType.SPINNER_UNLOCK_NOTIFICATION -> {
                Handler(Looper.getMainLooper()).post {
                    showNonStickyBundlePopupAlt(data)
                }
            }

            // If the type is KYC, show a notification or the KYC strip popup
            NotificationType.KYC -> {
                // The "data" string is parsed before the login check, so a missing or malformed
                // payload returns here and suppresses the system notification as well as the
                // popup; the return inside try leaves handleNotification.
                val obj = try {
                    val str = data.getString("data") ?: return
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val parsingStartTime = System.currentTimeMillis()
                        val isMainThread =
                            Looper.getMainLooper() == Looper.myLooper()
                        val result = Utils.instance.gameSDKJson.decodeFromString<KycStripResponse>(str)
                        if (isMainThread) {
                            val parsingDuration = System.currentTimeMillis() - parsingStartTime
                            logMainThreadParsingTime(parsingDuration)
                        }
                        result
                    } else {
                        Utils.instance
                            .gameSDKJson.decodeFromString<KycStripResponse>(str)
                    }
                } catch (e: Exception) {
                    return
                }
                // The parsed response is used only by the popup path; the notification path reads
                // the title and body from the message or bundle.
                if (AppApplication.isLoggedIn()) {
                    showNotification(message, data)
                } else {
                    Handler(Looper.getMainLooper()).post {
                        showKycStripPopup(obj)
                    }
                }
            }

            // Uses the same login split as the other result types and shows the popup with the
            // bundle itself, without parsing it.
            NotificationType.GT_WINNING_LOOSING_POPUP -> {
                // Show a notification with winning/losing information
                if (AppApplication.isLoggedIn()) {
                    showNotification(message, data)
                } else {
                    Handler(Looper.getMainLooper()).post {
                        showBundleLongPopup(data)
                    }
                }
            }

            NotificationType.JOIN_PRIVATE_TABLE, NotificationType.CREATE_PRIVATE_TABLE -> {
            }

            NotificationType.CHAT_CHALLENGE -> {
            }

            // Clears through DataBaseRegistry with a ClearAppDataBase request tagged as coming
            // from a notification.
            NotificationType.CLEAR_DB -> {
                // Clear the database
                ClearAppDataBase(ClearAppDataBase.Notification).let(DataBaseRegistry::clearDbs)
            }

            // When isLoggedIn() is true only the session data is cleared; otherwise a full logout
            // and restart follows.
            NotificationType.LOGOUT_USER -> {
                if (AppApplication.isLoggedIn()) {
                    LoginUtils.clearSessionData()
                } else {
                    LoginUtils.logoutAndRestart()
                }
            }

            NotificationType.UPDATE_REMOTE_CONFIG -> {
                // Fetch the remote config again
                WLogger.forest.tag(logTag).logDebug { describeRemoteConfigUpdate() }
                // pref may be null, in which case the stale flag is skipped but the
                // re-initialisation below still runs.
                AppApplication.getInstance().pref?.apply {
                    remoteConfigStale = true
                }
                // Fully qualified because this is the data.remote AppConfig, a different class
                // from the imported remote.AppConfig that gives the parsing-log flag.
                com.velvonix.tictokgame.data.remote.AppConfig.initialize()
            }

            NotificationType.FANTASY_CONTEST_JOIN -> {
            }

            NotificationType.ASTRO_TALK -> {
            }

            NotificationType.UPDATE_HOME_SPINNER -> {
                // Shadows the bundle with the raw "data" string, which is forwarded unparsed
                // inside a local broadcast intent.
                val data = data.getString("data") ?: return
                val intent = HomeTopBarBroadcastReceiver.createIntent(data)
                LocalBroadcastManager.getInstance(AppApplication.getInstance()).sendBroadcast(intent)
            }

            NotificationType.FETCH_COUPON -> CouponsRepository.fetchCoupons()

            NotificationType.PLAY_REVIEW -> {
                // Called directly on the delivering thread, unlike the popups posted through a
                // main-looper Handler.
                TopPopup.showReviewPopup(data = data)
            }

            NotificationType.DISASTER_FLOW -> {
                // Once disaster mode is enabled, later pushes of this type return here, so the max
                // version is written and the activity opened at most once until the mode is
                // cleared.
                val disasterActionPref = DisasterActionPref
                if (disasterActionPref.isDisasterModeEnabled()) return
                disasterActionPref.setDisasterModeEnabled(true)
                // A missing or non-numeric "maxDisasterVersion" is stored as -1.
                disasterActionPref.setMaxDisasterVersion(
                    data.getString("maxDisasterVersion")?.toIntOrNull() ?: -1)

                // The activity is opened only if the stored state reports the disaster as active;
                // the Unit else keeps the branch an expression.
                if(disasterActionPref.isDisasterActive()){
                    EventX.post(OpenDisasterActivity(applicationContext))
                } else Unit
            }

            // Enables vibration on the user and sets a stored flag for the animation, and shows
            // nothing directly.
            NotificationType.SUPERSTAR_ANIMATION -> {
                WLogger.forest.tag("JordanAnimation").logDebug { describeSuperstarAnimation() }
                AppApplication.getInstance().user.isVibrationEnabled = true
                SharedPref.instance.showSuperstarAnimation = true
            }

            NotificationType.KYC_MANDATORY -> {
                // A missing "data" string or a decode failure returns silently; a parsed model is
                // applied on the main looper through applyKycData.
                val jsonString = data.getString("data") ?: return
                val toApplyOnUi = try {
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val parsingStartTime = System.currentTimeMillis()
                        val isMainThread =
                            Looper.getMainLooper() == Looper.myLooper()
                        val result = Utils.instance.gameSDKJson.decodeFromString<KycDataModel>(jsonString)
                        if (isMainThread) {
                            val parsingDuration = System.currentTimeMillis() - parsingStartTime
                            logMainThreadParsingTime(parsingDuration)
                        }
                        result
                    } else {
                        Utils.instance.gameSDKJson.decodeFromString<KycDataModel>(jsonString)
                    }
                } catch (e: Exception) {
                    return
                }
                Handler(Looper.getMainLooper()).post {
                    applyKycData(toApplyOnUi)
                }
            }


            // The bundle is handed to a Default-dispatcher coroutine, so decoding and downloading
            // happen off the delivering thread.
            NotificationType.FESTIVE_THEME_DATA_DOWNLOAD -> {
                // Download festive theme data
                BaseUI.instance.scope.launch(Dispatchers.Default) {
                    festiveThemeDataDownload(data)
                }

            }

            // If the type is UPDATE_DAILY_CHECKIN, update the daily check-in
            NotificationType.UPDATE_DAILY_CHECKIN -> {
                // The raw string is checked here; decoding and error recording happen inside
                // updateDailyCheckin.
                val updateDailyCheckinStr = data.getString("data") ?: return
                BaseUI.instance.scope.launch(Dispatchers.Default) {
                    updateDailyCheckin(updateDailyCheckinStr)
                }
            }

            NotificationType.TIMER_NOTIFICATION -> {
                // Show a timer notification
                val timerDataString = data.getString("data") ?: return
                // Parsed on the delivering thread, with optional main-thread timing like the other
                // branches.
                val timerData = try {
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val parsingStartTime = System.currentTimeMillis()
                        val isMainThread =
                            Looper.getMainLooper() == Looper.myLooper()
                        val result = Utils.instance.gameSDKJson.decodeFromString<TimerNotificationModel>(timerDataString)
                        if (isMainThread) {
                            val parsingDuration = System.currentTimeMillis() - parsingStartTime
                            logMainThreadParsingTime(parsingDuration)
                        }
                        result
                    } else {
                        Utils.instance.gameSDKJson.decodeFromString<TimerNotificationModel>(timerDataString)
                    }
                } catch (e: Exception) {
                    // A decode failure is reported twice, as a TryCatchEvent with the
                    // "TimerNotification" flow and as a Crashlytics event carrying the raw
                    // payload, and then the push is dropped.
                    val eventJsonParsing = TryCatchEvent(e)
                    eventJsonParsing.logWithFlow("TimerNotification")
                    EventX.post(
                        CrashlyticsEventLogError(
                            Throwable("timer notification data not found", e), mapOf("data" to timerDataString)
                        )
                    )
                    return
                }
                // The bundle is passed along so the launch intent and the old-Android fallback can
                // use it.
                showTimerNotification(message, data, timerData)
            }

            NotificationType.TRANSACTION_STATUS -> {
                // Send transaction status
                val transactionId = data.getString("transactionId")
                // transactionId may be null and is passed on as it is.
                TransactionStatusBroadcastReceiver.sendTransactionId(transactionId)
            }

            // If the type is RG_SPEND_LIMIT_CHANGE, broadcast the RG spend limit change
            NotificationType.RG_SPEND_LIMIT_CHANGE -> {
                // Only a signal is broadcast; the payload carries nothing for it.
                val intent = RGSpendLimitChangeBroadcastReceiver.createIntent()
                LocalBroadcastManager.getInstance(AppApplication.getInstance()).sendBroadcast(intent)
            }

            NotificationType.FP_PUSH_NOTIFICATION -> {
                // Shadows the bundle with the "data" string. Missing, blank or undecodable data
                // leaves the result null, and nothing is stored or scheduled.
                val data = data.getString("data")
                val fpNotificationData = if (data != null) {
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val t1 = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        val result = try {
                            if (data.isNotBlank()) {
                                Utils.instance.gameSDKJson.decodeFromString<FPNotificationData>(data)
                            } else {
                                null
                            }
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e); null
                        } catch (e: Exception) {
                            recordCrashlyticsException(e); null
                        }
                        if (isMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - t1)
                        }
                        result
                    } else {
                        try {
                            if (data.isNotBlank()) {
                                Utils.instance.gameSDKJson.decodeFromString<FPNotificationData>(data)
                            } else {
                                null
                            }
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e); null
                        } catch (e: Exception) {
                            recordCrashlyticsException(e); null
                        }
                    }
                } else null
                // The requestor id and tag are written to SharedPref before the retry worker is
                // enqueued.
                fpNotificationData?.let {
                    SharedPref.instance.run {
                        fpRequestorId = it.requestorId
                        fpTag = it.fpTag
                    }
                    FpGetRetryWorker.enqueueRetry()
                }
            }

            NotificationType.CURRENT_LOYALTY_LEVEL_NOTIFICATION -> {
                // Same parsing pattern as the FP branch: a null, blank or failed payload skips the
                // update.
                val data = data.getString("data")
                val loyaltyData = if (data != null) {
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val t1 = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        val result = try {
                            if (data.isNotBlank()) {
                                Utils.instance.gameSDKJson.decodeFromString<LoyaltyLevelUpModel>(data)
                            } else {
                                null
                            }
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e); null
                        } catch (e: Exception) {
                            recordCrashlyticsException(e); null
                        }
                        if (isMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - t1)
                        }
                        result
                    } else {
                        try {
                            if (data.isNotBlank()) {
                                Utils.instance.gameSDKJson.decodeFromString<LoyaltyLevelUpModel>(data)
                            } else {
                                null
                            }
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e); null
                        } catch (e: Exception) {
                            recordCrashlyticsException(e); null
                        }
                    }
                } else {
                    null
                }
                loyaltyData?.let {
                    // The decoded currentLevel is converted with toInt and stored as the default
                    // user's streak count.
                    User.defaultUser.streakCount = it.currentLevel.toInt()
                }
            }

            NotificationType.GAME_UP_NOTIFICATION -> {
                // Launched before the login check, so it runs for every message of this type.
                BaseUI.instance.scope.launch(Dispatchers.Default) {
                    gameUpNotification()
                }
                if (AppApplication.isLoggedIn()) {
                    showNotification(message, data)
                } else {
                    val newsUpdatesData = data.getString("data") ?: return
                    // obj stays null when the string is blank or decoding fails on either path,
                    // and then no popup is posted.
                    var obj: NotificationsCenterData? = null
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val parsingStartTime = System.currentTimeMillis()
                        val isMainThread =
                            Looper.getMainLooper() == Looper.myLooper()
                        val result = try {
                            if (newsUpdatesData.isNotBlank()) {
                                Utils.instance.gameSDKJson.decodeFromString<NotificationsCenterData>(newsUpdatesData)
                            } else {
                                null
                            }
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e); null
                        } catch (e: Exception) {
                            recordCrashlyticsException(e); null
                        }
                        obj = result
                        if (isMainThread) {
                            val parsingDuration = System.currentTimeMillis() - parsingStartTime
                            logMainThreadParsingTime(parsingDuration)
                        }
                    } else {
                        try {
                            if (newsUpdatesData.isNotBlank()) {
                                obj =
                                    Utils.instance.gameSDKJson.decodeFromString<NotificationsCenterData>(
                                        newsUpdatesData
                                    )
                            }
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e)
                        } catch (e: Exception) {
                            recordCrashlyticsException(e)
                        }
                    }
                    obj?.let {
                        Handler(Looper.getMainLooper()).post {
                            // The popup is posted to the main looper with the non-null parsed
                            // object.
                            showNotificationCenterPopupAsync(it)
                        }
                    }
                }
            }

            NotificationType.AUDIO_CHECK_DATA -> {

                // A null "data" makes the branch evaluate to Unit; blank or bad JSON gives null
                // and schedules nothing.
                val audioCheckData = data.getString("data")
                if (audioCheckData != null) {
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val t1 = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        val result = try {
                            if (audioCheckData.isNotBlank()) {
                                Utils.instance.gameSDKJson.decodeFromString<AudioCheckData>(audioCheckData)
                            } else {
                                null
                            }
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e); null
                        } catch (e: Exception) {
                            recordCrashlyticsException(e); null
                        }
                        if (isMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - t1)
                        }
                        result
                    } else {
                        try {
                            if (audioCheckData.isNotBlank()) {
                                Utils.instance.gameSDKJson.decodeFromString<AudioCheckData>(audioCheckData)
                            } else {
                                null
                            }
                        } catch (e: SerializationException) {
                            recordCrashlyticsException(e); null
                        } catch (e: Exception) {
                            recordCrashlyticsException(e); null
                        }
                    }?.let {
                        // Only a successfully decoded AudioCheckData is passed to the worker
                        // scheduler.
                        AudioCheckWorker.scheduleAudioCheck(it)
                    }
                } else Unit
            }

            // Parsing, the login split and display are all handled in
            // handleChatMessageNotification.
            NotificationType.MSG_STYLE_NOTIF -> handleChatMessageNotification(data)

            NotificationType.BUDDY_INCOMING_CALL -> {
                // Handle incoming buddy game invite notifications
                val vgiData = data.getString("data") ?: return
                // The raw "data" string is passed unparsed to a new GameBuddyHelper; a missing
                // value returns without action.
                GameBuddyHelper().handleIncomingCall(vgiData)
            }
        }.exhaustive
    }

    /**
     * Helpers kept static so token updates and the KYC update can be called without a service
     * instance.
     */
    companion object {
        /** Sends the push token to the server (updateFcmToken). */
        fun sendTokenToServer(token: String) = updateFcmToken(token)

        /**
         * Wraps the token in an UpdateTokenRequest and sends it from a Default-dispatcher
         * coroutine in BaseUI's scope; the call returns at once and gives no result or error to
         * the caller.
         */
        @SuppressLint("CheckResult")
        fun updateFcmToken(fcmToken: String) {
            val requestBody = UpdateTokenRequest(deviceToken = fcmToken)
            BaseUI.instance.scope.launch(Dispatchers.Default) {
                sendFcmTokenUpdate(requestBody)
            }
        }

        /**
         * Marks the KYC notification as triggered in prefs, then copies isKycOptional into
         * onboarded and kycStatus into name on the default user. Runs on the main looper when
         * reached from the KYC_MANDATORY branch.
         */
        fun applyKycData(data: KycDataModel) {
            AppApplication.getInstance().pref.onKycNotificationTriggered(true)
            with(User.defaultUser) {
                onboarded = data.isKycOptional
                name = data.kycStatus
            }
        }

        /**
         * This wrapper and the two like it further down all make the same
         * TopPopup.showNotificationCenterPopup call; each is used from a different branch.
         */
        private fun showNotificationCenterPopupAsync(notificationsCenterData: NotificationsCenterData) {
            TopPopup.showNotificationCenterPopup(notificationsCenterData)
        }

        /**
         * Shows the result popup with the raw bundle, non-sticky and for the extra-long duration.
         */
        private fun showNonStickyBundlePopup(data: Bundle) {
            TopPopup.showBaaziNotificationPopup(
                data = data,
                popupGenre = PopupGenre.NON_STICKY,
                popupTime = PopupTime.EXTRA_LONG
            )
        }

        /**
         * Same genre and duration as the result popup, but through the spinner-unlock popup.
         */
        private fun showNonStickyBundlePopupAlt(data: Bundle) {
            TopPopup.showSpinnerUnlockPopup(
                data = data,
                popupGenre = PopupGenre.NON_STICKY,
                popupTime = PopupTime.EXTRA_LONG
            )
        }

        /**
         * Builds the verbose log line from the resolved enum value, or null, and the whole bundle.
         */
        private fun describeNotification(type: Int?, data: Bundle): String {
            return "Notification received type:${NotificationType.fromType(type)} data:$data"
        }

        private fun describeRemoteConfigUpdate(): String {
            return "update remote config"
        }

        private fun describeSuperstarAnimation(): String {
            return "Superstar Animation"
        }

        private fun showNotificationCenterPopup(notificationsCenterData: NotificationsCenterData) {
            TopPopup.showNotificationCenterPopup(notificationsCenterData)
        }

        private fun showNotificationCenterPopupDeferred(notificationsCenterData: NotificationsCenterData) {
            TopPopup.showNotificationCenterPopup(notificationsCenterData)
        }

        /**
         * Non-sticky, extra-long win/lose popup built from the raw bundle.
         */
        private fun showBundleLongPopup(bundle: Bundle) {
            TopPopup.showWinLosePopup(
                bundle,
                popupGenre = PopupGenre.NON_STICKY,
                popupTime = PopupTime.EXTRA_LONG
            )
        }

        /**
         * Hands the parsed KYC strip response to the KYC popup.
         */
        private fun showKycStripPopup(kycStripResponse: KycStripResponse) {
            TopPopup.showKycPopup(kycStripResponse)
        }
    }

}

/**
 * Called from a Default-dispatcher coroutine. A missing "data" key is decoded as an empty string,
 * and a payload with null themes becomes an empty list before the download call.
 */
private suspend fun festiveThemeDataDownload(data: Bundle) {
    val appContext = AppApplication.getInstance().applicationContext
    // Decodes into FestiveThemesPayload with the shared gameSDKJson instance used by every parser
    // in this file.
    val festiveThemes = Utils.instance.gameSDKJson.decodeFromString<FestiveThemesPayload>(data.getString("data")?:"")
    Utils.instance.festiveDataDownload(appContext,festiveThemes.themes ?: emptyList())
}

private suspend fun gameUpNotification() {
}

/**
 * Both branches decode the string as CompleteDailyCheckIn and pass it to handleDailyCheckIn; the
 * first also logs the parse time when the flag is on and the call is on the main thread.
 */
private suspend fun updateDailyCheckin(updateDailyCheckinStr: String) {
    try {
        if (AppConfig.isLoggingEnabledParsingMainThread && Looper.getMainLooper() == Looper.myLooper()) {
            val t1 = System.currentTimeMillis()
            val completeCheckin = Utils.instance.gameSDKJson.decodeFromString<CompleteDailyCheckIn>(updateDailyCheckinStr)
            logMainThreadParsingTime(System.currentTimeMillis() - t1)
            handleDailyCheckIn(completeCheckin)
        } else {
            val completeCheckin = Utils.instance.gameSDKJson.decodeFromString<CompleteDailyCheckIn>(updateDailyCheckinStr)
            handleDailyCheckIn(completeCheckin)
        }
    } catch (e: Exception) {
        // Any failure, from decoding or from handleDailyCheckIn, is recorded to Crashlytics and
        // not rethrown, so the launching coroutine does not fail.
        recordCrashlyticsException(e)
    }
}
