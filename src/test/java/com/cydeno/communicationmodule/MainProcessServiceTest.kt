package com.cydeno.communicationmodule

import android.os.Bundle
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.analytics.Analytics.CydenoAnalytics
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.EventManager
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The main-process service other processes start: an analytics event handed to it is logged and uploaded by the main process. */
@RunWith(RobolectricTestRunner::class)
class MainProcessServiceTest {

    private val clickstream = "POST /analytics/clickStreamDataToKafka"

    private fun <T> waitFor(what: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        var value = what()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            value = what()
        }
        return value
    }

    @Test
    fun anAnalyticsEventStartedFromAnotherProcessReachesTheClickstream() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            waitFor { Analytics.mTracker.firstOrNull { it is CydenoAnalytics } }
            // One send runs at a time: an event stored while another is sent waits for the next event, so the
            // start-up's sends are let finish first.
            waitFor { (EventManager.sendJob?.isActive != true && runBlocking { EventManager.analyticsDao.fetchDefaultClickStreamEvent() }.isEmpty()).takeIf { it } }
            val app = RuntimeEnvironment.getApplication()

            MainProcessService.startLogAnalytics(app, "game_lobby_opened", Bundle().apply { putString("lobby", "rummy") })
            val started = shadowOf(app).allStartedServices.first { it.component?.className == MainProcessService::class.java.name }
            Robolectric.buildService(MainProcessService::class.java, started).create().startCommand(0, 1)

            val upload = waitFor { backend.received.firstOrNull { it.line == clickstream && "game_lobby_opened" in it.body } }
            assertTrue("requests: ${backend.received.map { it.line }.distinct()}", upload != null)
            assertTrue(upload!!.body, "rummy" in upload.body)
        }
    }
}
