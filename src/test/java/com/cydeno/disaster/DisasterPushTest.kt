package com.cydeno.disaster

import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.velvonix.tictokgame.fcm.PushNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisasterPushTest {

    /** The disaster push (type 19) with a version above the app's turns disaster mode on and opens the disaster screen; a second push is ignored. */
    @Test
    fun disasterPushOpensTheDisasterScreen() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "19"); putString("maxDisasterVersion", "6000")
        }))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(DisasterActionPref.isDisasterActive())
        assertEquals(DisasterActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "19"); putString("maxDisasterVersion", "1")
        }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6000, DisasterActionPref.getMaxDisasterVersion())
    }
}
