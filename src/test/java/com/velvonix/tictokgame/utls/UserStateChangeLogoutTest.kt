package com.velvonix.tictokgame.utls

import android.os.Looper
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game process's logout notice (UserStateChangeReceiver.sendBroadcast to the main process's receiver) signs the main process out and restarts it at the splash. */
@RunWith(RobolectricTestRunner::class)
class UserStateChangeLogoutTest {

    @Test
    fun aLogoutNoticeSignsOutAndRestartsAtTheSplash() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        assertTrue(User.defaultUser.isLoggedIn())

        UserStateChangeReceiver.sendBroadcast(UserStateChangeMainProcessReceiver::class.java, UserStateChangeActions.Logout)
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, next?.component?.className)
        assertEquals("forgot", next.getStringExtra("from"))
        assertFalse(User.defaultUser.isLoggedIn())
    }
}
