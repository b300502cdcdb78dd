package com.cydeno.deviceauthenication

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.cydeno.deviceauthenication.databinding.FragmentReAuthenticateUserBinding
import com.cydeno.deviceauthenication.voiceotp.ui.ReAuthenticateUserFragment
import com.cydeno.deviceauthenication.voiceotp.ui.VerifyViaCallFragment
import com.cydeno.stringsModule.StringsHelper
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

    /** The device_auth link with the voice-call strategy: the sheet shows the backend's screen, and its button has the call placed and opens the code entry. */
    @Test
    fun voiceCallLinkPlacesTheCallAndOpensCodeEntry() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            // The home screen hands the link on as it does (BaseHomeActivity, host device_auth).
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            DeviceAuthorizationContext(WeakReference(home)).authorize(Uri.parse("zoplay://device_auth?strategyType=1&requestId=r-1&source=withdraw"))
            val activity = Robolectric.buildActivity(DeviceAuthorizationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<ReAuthenticateUserFragment>().firstOrNull() }
            runUntil { sheet()?.view?.let { "Confirm it's you" in texts(it) } == true }
            DataBindingUtil.findBinding<FragmentReAuthenticateUserBinding>(sheet()!!.requireView())!!.voiceOtpButton.performClick()
            runUntil { activity.supportFragmentManager.fragments.any { it is VerifyViaCallFragment } }
            assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.any { it is VerifyViaCallFragment })
            val requests = backend.received.map { it.toString() }
            assertTrue("$requests", requests.any { it.startsWith("GET /loyalty/postAuthUserVerification/preInitiateScreenData?strategy=1&source=withdraw&requestId=r-1") })
            assertTrue("$requests", requests.any { it.startsWith("POST /loyalty/refer/v3/voiceOtp/request") && "r-1" in it })
        }
    }

    /** The device_auth link with the SIM strategy: once the phone and SMS permissions are there, the SIM check starts with the backend and its SDK's answer is reported back. */
    @Test
    fun simLinkStartsTheCheckAndReportsTheSdkAnswer() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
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

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
