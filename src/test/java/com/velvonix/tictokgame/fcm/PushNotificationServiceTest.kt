package com.velvonix.tictokgame.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications: a message handed to the service as the host hands it is shown as a notification. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {

    @Test
    fun aMessageWithTitleAndBodyIsPostedAsANotification() {
        val service = Robolectric.setupService(PushNotificationService::class.java)

        service.onMessageReceived(
            RemoteMessage(Bundle().apply {
                putString("from", "app@fcm.googleapis.com")
                putString("title", "Tournament starts")
                putString("body", "Join now")
            })
        )

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Tournament starts", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Join now", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
