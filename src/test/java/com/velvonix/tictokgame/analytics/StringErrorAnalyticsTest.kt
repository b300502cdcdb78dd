package com.velvonix.tictokgame.analytics

import android.content.Context
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/** Analytics with the string files not loaded (their host has none). */
@RunWith(RobolectricTestRunner::class)
class StringErrorAnalyticsTest {

    /**
     * Each missing string is reported as an analytics event; the event's own fields must not report another one, or the
     * reports feed themselves (thousands of events in seconds). The home's reports stay a bounded few.
     */
    @Test
    fun missingStringReportsDoNotFeedThemselves() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl() + "nowhere/"
            Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup()
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            val uploads = b.received.filter { it.line == "POST /analytics/clickStreamDataToKafka" }.joinToString { it.body }
            val lastId = Regex("\"id\":(\\d+)").findAll(uploads).maxOfOrNull { it.groupValues[1].toInt() } ?: 0
            assertTrue("DYNAMIC_STRING_ERROR" in uploads)
            assertTrue("events logged: $lastId", lastId < 200)
        }
    }
}
