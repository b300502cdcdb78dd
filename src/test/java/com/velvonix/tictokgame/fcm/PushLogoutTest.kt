package com.velvonix.tictokgame.fcm

import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.user.User
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A LOGOUT_USER push (type 3), handed to the service as the host hands it, ends a signed-in user's session. */
@RunWith(RobolectricTestRunner::class)
class PushLogoutTest {

    @Test
    fun aLogoutPushEndsTheSignedInSession() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        assertTrue(User.defaultUser.isLoggedIn())
        val service = Robolectric.setupService(PushNotificationService::class.java)

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "3") }))
        val end = System.currentTimeMillis() + 30_000
        while (User.defaultUser.isLoggedIn() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertFalse(User.defaultUser.isLoggedIn())
    }
}
