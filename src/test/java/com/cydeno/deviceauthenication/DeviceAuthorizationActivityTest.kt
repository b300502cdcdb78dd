package com.cydeno.deviceauthenication

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import java.lang.ref.WeakReference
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
class DeviceAuthorizationActivityTest {

    /** The device_auth link with the SIM strategy: once the phone and SMS permissions are there, the SIM check starts with the backend and its SDK's answer is reported back. */
    @Test
    fun simLinkStartsTheCheckAndReportsTheSdkAnswer() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS)
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            DeviceAuthorizationContext(WeakReference(home)).authorize(Uri.parse("zoplay://device_auth?strategyType=2&requestId=r-2"))
            Robolectric.buildActivity(DeviceAuthorizationActivity::class.java, shadowOf(home).nextStartedActivity).setup()
            val verify = { backend.received.firstOrNull { it.line.startsWith("POST /loyalty/postAuthUserVerification/v2/verify") } }
            runUntil { verify() != null }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /loyalty/postAuthUserVerification/v2/initiate") && "r-2" in it.body })
            // The SIM-binding SDK stand-in answers that it could not reach its server (AS310).
            assertTrue(backend.received.toString(), verify()!!.body.let { "\"attemptId\":\"t-1\"" in it && "AS310" in it })
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }
}
