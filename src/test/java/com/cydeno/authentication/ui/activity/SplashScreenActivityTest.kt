package com.cydeno.authentication.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The launcher's next screen: waits real time too, as the splash's network and disk work run off the main thread. */
    private fun nextScreenAfterSplash(backend: StubBackend): Intent? {
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        // The region's address, as a device that resolved it before keeps it (the provider outlives one app).
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val splash: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName(app.packageName, SplashScreenActivity::class.java.name)).setup().get()
        repeat(300) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.let { return it }
        }
        return null
    }

    @Test
    fun newUserGoesFromLaunchConfigToLanguageChoice() {
        StubBackend.start().use { backend ->
            val next = nextScreenAfterSplash(backend)
            assertEquals(ContainerActivity::class.java.name, next?.component?.className)
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/v6/login/appLaunchConfig") })
        }
    }

    @Test
    fun signedInUserGoesToHome() {
        for (name in listOf("UserPref", "UserStartupPref")) app.getSharedPreferences(name, 0).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        StubBackend.start().use { backend ->
            assertEquals(ZOPlayActivity::class.java.name, nextScreenAfterSplash(backend)?.component?.className)
        }
    }
}
