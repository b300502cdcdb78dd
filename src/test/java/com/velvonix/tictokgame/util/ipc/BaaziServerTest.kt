package com.velvonix.tictokgame.util.ipc

import android.content.Intent
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.core.os.bundleOf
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

/** The IPC server the game process binds: an analytics event it sends is logged by the main process and uploaded. */
@RunWith(RobolectricTestRunner::class)
class BaaziServerTest {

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
    fun anAnalyticsEventFromTheGameProcessReachesTheClickstream() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            waitFor { Analytics.mTracker.firstOrNull { it is CydenoAnalytics } }
            waitFor { backend.received.firstOrNull { it.line == clickstream } }
            // One send runs at a time: an event stored while another is sent waits for the next event, so the
            // start-up's sends are let finish first.
            waitFor { (EventManager.sendJob?.isActive != true && runBlocking { EventManager.analyticsDao.fetchDefaultClickStreamEvent() }.isEmpty()).takeIf { it } }
            val app = RuntimeEnvironment.getApplication()
            val binder = Robolectric.setupService(BaaziServer::class.java).onBind(Intent(app, BaaziServer::class.java))

            Messenger(binder).send(Message.obtain(null, 1).apply {
                data = bundleOf("data" to """{"eventName":"game_round_end","parameters":[{"key":"gameId","value":"g42"}]}""")
            })

            val upload = waitFor { backend.received.firstOrNull { it.line == clickstream && "game_round_end" in it.body } }
            assertTrue("requests: ${backend.received.map { it.line }.distinct()}", upload != null)
            assertTrue(upload!!.body, "g42" in upload.body)
        }
    }
}
