package com.velvonix.tictokgame.centralSSE

import android.os.Looper
import com.velvonix.tictokgame.UnseenNotificationTopic
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Central SSE: a topic a screen observes (the home bell's unseen count) gets its data from the backend's event stream. */
@RunWith(RobolectricTestRunner::class)
class DataChangeObserverTest {

    @Test
    fun anObservedTopicReceivesTheStreamsData() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            var unseen: Int? = null

            DataChangeObserver(scope, RuntimeEnvironment.getApplication())
                .observeDataChange(UnseenNotificationTopic, observeOnMainThread = false) { unseen = it.unseenCount }

            val end = System.currentTimeMillis() + 30_000
            while (unseen == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            scope.cancel()
            assertEquals("requests: ${backend.received.map { it.line }.distinct()}", 7, unseen)
            assertTrue(backend.received.any {
                it.line.startsWith("GET /central_sse/zo-app/sse/connect?") && "unseen_notification_count" in it.line
            })
        }
    }
}
