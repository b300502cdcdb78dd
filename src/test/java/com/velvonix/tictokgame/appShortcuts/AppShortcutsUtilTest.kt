package com.velvonix.tictokgame.appShortcuts

import android.content.Context
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class AppShortcutsUtilTest {

    /** Once the home config is in, the home publishes the launcher shortcuts the remote config lists. */
    @Test
    fun homePublishesTheRemoteConfigsShortcuts() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup()
            val shortcuts = { ShortcutManagerCompat.getDynamicShortcuts(app) }
            val end = System.currentTimeMillis() + 30_000
            while (shortcuts().isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            val shortcut = shortcuts().single()
            assertEquals("7", shortcut.id)
            assertEquals("Play rummy", shortcut.shortLabel.toString())
            assertEquals("zoplay://baazi", shortcut.intent.dataString)
        }
    }
}
