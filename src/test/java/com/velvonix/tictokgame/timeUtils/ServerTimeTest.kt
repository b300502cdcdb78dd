package com.velvonix.tictokgame.timeUtils

import android.os.Looper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Server time: the app's clock follows the backend's /time (stubs/backend/data/time.json), not the device's. */
@RunWith(RobolectricTestRunner::class)
class ServerTimeTest {

    @Test
    fun theClockIsTakenFromTheBackendsTime() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            ServerTime.fetchServerTimeAsync()

            val end = System.currentTimeMillis() + 30_000
            var now = ServerTime.getServerTimeMillis()
            while (now !in SERVER_TIME..SERVER_TIME + 600_000 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                now = ServerTime.getServerTimeMillis()
            }
            assertTrue("server time $now, requests ${backend.received.map { it.line }.distinct()}", now in SERVER_TIME..SERVER_TIME + 600_000)
            assertTrue(backend.received.any { it.line == "GET /time" })
        }
    }

    private companion object {
        const val SERVER_TIME = 1_700_000_000_000L
    }
}
