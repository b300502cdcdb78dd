package com.velvonix.tictokgame.timeUtils

import android.content.Intent
import android.os.Looper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The time-change receiver, registered as the home screen registers it: a change of the device's clock fetches the server time again. */
@RunWith(RobolectricTestRunner::class)
class TimeChangeBroadcastReceiverTest {

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return done()
    }

    @Test
    fun aClockChangeRefetchesTheServerTime() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            TimeChangeBroadcastReceiver.register(app)
            // The app settles on the backend's time first.
            ServerTime.fetchServerTimeAsync()
            assertTrue(idleUntil { ServerTime.getServerTimeMillis() < 1_800_000_000_000L })
            val before = backend.received.count { it.line == "GET /time" }

            app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.packageName))

            assertTrue("GET /time before: $before, after: ${backend.received.map { it.line }}",
                idleUntil { backend.received.count { it.line == "GET /time" } > before })
        }
    }
}
