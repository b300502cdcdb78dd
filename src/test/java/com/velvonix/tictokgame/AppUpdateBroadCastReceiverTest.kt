package com.velvonix.tictokgame

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.velvonix.tictokgame.perferences.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After an update the app asked to announce (as AppUpdateActivity stores it), the package-replaced broadcast posts the update notification. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateBroadCastReceiverTest {

    @Test
    fun packageReplacedPostsTheStoredUpdateNotification() {
        val app = RuntimeEnvironment.getApplication()
        SharedPref.instance.apply {
            appUpdatedTitle = "Updated"
            appUpdatedText = "New games are here"
            appUpdateNotificationEnable = true
        }

        AppUpdateBroadCastReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Updated", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New games are here", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("background_notification_channel", shown.channelId)
    }
}
