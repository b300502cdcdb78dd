package com.velvonix.tictokgame

import android.app.Activity
import android.os.Looper
import androidx.startup.InitializationProvider
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.centralSSE.DataChangeObserver
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/** The application's process-lifecycle observer pauses the central SSE stream in the background and reconnects it in the foreground. */
@RunWith(RobolectricTestRunner::class)
class AppProcessLifecycleSseTest {

    @Test
    fun sseStreamPausesInTheBackgroundAndReconnectsInTheForeground() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            // Android installs the manifest's providers (androidx.startup's among them) when the process starts.
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            val screen = Robolectric.buildActivity(Activity::class.java).setup()
            assertFalse(AppApplication.isAppInBackground())
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            var unseen: Int? = null
            DataChangeObserver(scope, app).observeDataChange(UnseenNotificationTopic, observeOnMainThread = false) { unseen = it.unseenCount }
            val connects = { backend.received.count { it.line.startsWith("GET /central_sse/zo-app/sse/connect?") } }
            var end = System.currentTimeMillis() + 30_000
            while (unseen == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertEquals(7, unseen)

            screen.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(AppApplication.isAppInBackground())
            Thread.sleep(500)
            val inBackground = connects()
            // the ended stream's retries (1 s, 2 s, ...) are refused while the app is in the background
            repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(100) }
            assertEquals(inBackground, connects())

            screen.start()
            assertFalse(AppApplication.isAppInBackground())
            end = System.currentTimeMillis() + 30_000
            while (connects() == inBackground && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            scope.cancel()
            assertTrue("requests: ${backend.received.map { it.line }.distinct()}", connects() > inBackground)
        }
    }
}
