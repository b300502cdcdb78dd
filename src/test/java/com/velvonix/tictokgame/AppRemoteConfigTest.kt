package com.velvonix.tictokgame

import android.os.Looper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Remote config: the app's flags come from the backend's config_service/v2/fetchRemoteConfig, over the bundled defaults. */
@RunWith(RobolectricTestRunner::class)
class AppRemoteConfigTest {

    @Test
    fun theBackendsConfigReplacesTheDefaults() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            assertFalse(AppRemoteConfig.isAicMsgEventsDisabled())

            // initialize() fetches again on a later call while no config has loaded, as the app calls it.
            val end = System.currentTimeMillis() + 30_000
            while (!AppRemoteConfig.isAicMsgEventsDisabled() && System.currentTimeMillis() < end) {
                AppRemoteConfig.initialize()
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(500)
            }
            assertTrue("requests: ${backend.received.map { it.line }.distinct()}", AppRemoteConfig.isAicMsgEventsDisabled())
            assertEquals(3L, AppRemoteConfig.getLong("dynamicStringsFileVersion"))
        }
    }
}
