package com.cydeno.authentication.auth.helpers

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.startup.InitializationProvider
import com.cydeno.authentication.auth.AuthActivity
import com.cydeno.authentication.auth.mobileNumber.MobileNumberFragment
import com.cydeno.authentication.auth.verifyOTP.VerifyOTPFragment
import com.cydeno.authentication.databinding.MobileNumberFragmentBinding
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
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
class TrueCallerSignInTest {

    /**
     * Truecaller on the device, and the launch config offers its one-tap and its OTP: the sign-in asks the SDK for one-tap,
     * whose refusal opens the number entry; the typed number goes to Truecaller's verification, whose refusal falls back
     * to the app's own code request and the code entry.
     */
    @Test
    fun refusedOneTapAndOtpFallBackToTheAppsOwnCode() {
        User.defaultUser.reset()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val launch = data.resolve("loyalty/v6/login/appLaunchConfig.POST.json")
        Files.writeString(launch, Files.readString(launch).replaceFirst("{", "{\n  \"authModes\": [5, 6],"))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.truecaller" })
        val events = mutableListOf<String>()
        EventX.subscribe(false, { if (it is AnalyticsEvent) synchronized(events) { events += it.event } }, {})
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(app)).setup().get()
            val number = { activity.supportFragmentManager.fragments.filterIsInstance<MobileNumberFragment>().firstOrNull()?.view }
            runUntil { number()?.let { numberViews(it)?.container?.isShown } == true }
            synchronized(events) { assertTrue(events.toString(), "TRUECALLER_FOUND" in events && "Native_Otp_Login" in events) }
            val views = numberViews(number()!!)!!
            views.phoneNumberInput.setText("9876543210")
            views.submitButton.performClick()
            runUntil { activity.supportFragmentManager.fragments.any { it is VerifyOTPFragment && it.isAdded } }
            synchronized(events) { assertTrue(events.toString(), "TC_REQUEST_FAILURE_1" in events) }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /loyalty/login/v2/authCodeRequest") && "9876543210" in ApiEncryption.decryptResponse(it.body) })
        }
    }

    private fun numberViews(view: View): MobileNumberFragmentBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view) as? MobileNumberFragmentBinding
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { numberViews(g.getChildAt(it)) } }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }
}
