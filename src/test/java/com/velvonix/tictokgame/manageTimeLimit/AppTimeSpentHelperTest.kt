package com.velvonix.tictokgame.manageTimeLimit

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class AppTimeSpentHelperTest {

    /** With a one-minute daily limit and five minutes in the app today, the home screen's resume tells the user the limit is reached, once. */
    @Test
    fun homeResumePastTheDailyLimitShowsTheNudge() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val usage = app.getSystemService(UsageStatsManager::class.java)
            shadowOf(usage).addEvent(app.packageName, System.currentTimeMillis() - 5 * 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
            SharedPref.instance.timeSpentLimit = 1
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup()
            val end = System.currentTimeMillis() + 30_000
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("You have reached", ShadowToast.getTextOfLatestToast())
            assertTrue(SharedPref.instance.lastTimeSpentLimitToastShownTimestamp > 0)
            home.pause().resume()
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, ShadowToast.shownToastCount())
        }
    }

    /** A one-minute visit that ended earlier today counts once: with a two-minute limit the home screen's resume shows no nudge. */
    @Test
    fun anEndedVisitIsNotCountedAgain() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val usage = app.getSystemService(UsageStatsManager::class.java)
            val now = System.currentTimeMillis()
            shadowOf(usage).addEvent(app.packageName, now - 3 * 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
            shadowOf(usage).addEvent(app.packageName, now - 2 * 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
            SharedPref.instance.timeSpentLimit = 2
            SharedPref.instance.lastTimeSpentLimitToastShownTimestamp = 0L
            Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup()
            val end = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertNotEquals("You have reached", ShadowToast.getTextOfLatestToast())
            assertEquals(0L, SharedPref.instance.lastTimeSpentLimitToastShownTimestamp)
        }
    }
}
