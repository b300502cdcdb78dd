package com.cydeno.authentication.auth

import android.os.Looper
import com.cydeno.authentication.auth.mobileNumber.MobileNumberFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    /** With no one-tap sign-in on the device, the sign-in screen falls back to phone-number entry. */
    @Test
    fun newUserGetsPhoneNumberEntry() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            // The region's address, as a device that resolved it before keeps it.
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(app)).setup().get()
            var shown: MobileNumberFragment? = null
            val end = System.currentTimeMillis() + 30_000
            while (shown?.isAdded != true && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                shown = activity.supportFragmentManager.fragments.filterIsInstance<MobileNumberFragment>().firstOrNull()
            }
            assertTrue(shown?.isAdded == true)
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/v6/login/appLaunchConfig") })
        }
    }
}
