package com.velvonix.tictokgame.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.velvonix.tictokgame.room.GenericResponse
import com.velvonix.tictokgame.room.SharedDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications: messages handed to the service as the host hands them: one is shown as a notification, a CLEAR_DB one empties the local database. */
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

    @Test
    fun eachNotificationOpensWithItsOwnMessage() {
        val service = Robolectric.setupService(PushNotificationService::class.java)
        listOf("Tournament starts", "Wallet credited").forEach { title ->
            service.onMessageReceived(
                RemoteMessage(Bundle().apply {
                    putString("from", "app@fcm.googleapis.com")
                    putString("title", title)
                    putString("body", "Open")
                })
            )
        }

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val first = shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Tournament starts" }
        assertEquals("Tournament starts", shadowOf(first.contentIntent).savedIntent.getStringExtra("title"))
    }

    @Test
    fun aClearDbMessageEmptiesTheSharedDatabase() = runBlocking {
        val dao = SharedDatabase.instance.getGenericResponseDao()
        dao.insertAsync(GenericResponse("home_config", "{}"))
        assertEquals("{}", dao.getByKey("home_config").value)
        val service = Robolectric.setupService(PushNotificationService::class.java)

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "2") }))

        val end = System.currentTimeMillis() + 30_000
        while (SharedDatabase.instance.query("SELECT * FROM genericresponse", null).use { it.count } > 0 &&
            System.currentTimeMillis() < end) {
            Thread.sleep(50)
        }
        assertEquals(0, SharedDatabase.instance.query("SELECT * FROM genericresponse", null).use { it.count })
    }
}

