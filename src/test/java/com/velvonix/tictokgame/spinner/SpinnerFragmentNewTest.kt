package com.velvonix.tictokgame.spinner

import android.content.Context
import android.os.Looper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SpinnerFragmentNewTest {

    /** Once the home config is in, the spinner link opens the daily spinner, which asks the backend for its config. */
    @Test
    fun spinnerLinkOpensTheDailySpinnerWithItsConfig() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val loaded = System.currentTimeMillis() + 30_000
            while (!home.isHomeConfigLoaded() && System.currentTimeMillis() < loaded) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/spinner?source=home")

            val end = System.currentTimeMillis() + 30_000
            while (backend.received.none { it.line.startsWith("GET /feature_labs/spinner/config") } && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertNotNull(home.supportFragmentManager.fragments.filterIsInstance<SpinnerFragmentNew>().firstOrNull())
            assertTrue(backend.received.toString(), backend.received.any { it.line == "GET /feature_labs/spinner/config" })
        }
    }
}
