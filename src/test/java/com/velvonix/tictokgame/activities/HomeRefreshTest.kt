package com.velvonix.tictokgame.activities

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeRefreshTest {

    /** The force_home_refresh link restarts the home: its StartHomeActivity event opens the home activity on a cleared task. */
    @Test
    fun forceRefreshLinkRestartsTheHome() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (!home.isHomeConfigLoaded() && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            while (shadowOf(home).nextStartedActivity != null) Unit
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(CoreR.string.n0)}/force_home_refresh")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val started = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ZOPlayActivity::class.java.name }
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, started?.flags)
        }
    }
}
