package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import android.os.Bundle
import android.os.Looper
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.analytics.Analytics.CydenoAnalytics
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The clickstream: an AnalyticsEvent the app posts on its bus goes through the Analytics facade, is stored in the analytics Room database and uploaded to the backend. */
@RunWith(RobolectricTestRunner::class)
class EventManagerTest {
    private val CLICKSTREAM = "POST /analytics/clickStreamDataToKafka"

    private fun <T> waitFor(what: () -> T?): T? {
        val end = System.currentTimeMillis() + 60_000
        var value = what()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            value = what()
        }
        return value
    }

    @Test
    fun anAnalyticsEventPostedOnTheBusIsStoredAndUploadedToTheClickstream() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            // The strings and the dynamic base URL point at the backend too: a failed strings fetch posts an error
            // event for each lookup, so the clickstream's queue would never be empty.
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            // The Application builds the facade's trackers and the clickstream store as it starts.
            waitFor { Analytics.mTracker.firstOrNull { it is CydenoAnalytics } }
            // One send runs at a time: an event stored while another is sent waits for the next event, so the
            // start-up's sends are let finish first.
            waitFor { (EventManager.sendJob?.isActive != true && runBlocking { EventManager.analyticsDao.fetchDefaultClickStreamEvent() }.isEmpty()).takeIf { it } }

            EventX.post(AnalyticsEvent("home_opened", Bundle().apply { putString("tab", "games") }))

            val upload = waitFor {
                backend.received.firstOrNull { it.line == CLICKSTREAM && "home_opened" in it.body }
            }
            assertTrue("uploads: ${backend.received.map { it.line }.distinct()}", upload != null)
            assertTrue(upload!!.body, "games" in upload.body)
            val sent = waitFor {
                runBlocking { EventManager.analyticsDao.getEventsByStatus(EVENT_STATUS_SENT) }
                    .firstOrNull { it.eventName == "home_opened" }
            }
            assertEquals("home_opened", sent?.eventName)
        }
    }
}
