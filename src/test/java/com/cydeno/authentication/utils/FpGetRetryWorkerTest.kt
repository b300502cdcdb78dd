package com.cydeno.authentication.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.startup.InitializationProvider
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class FpGetRetryWorkerTest {

    /** After a referral sign-up the fingerprint workers identify the device and report its request id in the background. */
    @Test
    fun referralSignupReportsTheDeviceFingerprint() {
        StubBackend.start().use { backend ->
            val app = RuntimeEnvironment.getApplication()
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            SharedPref.fpRequestorId = "requestor-7"
            // The manifest's start-up provider initializes WorkManager, as at the process start.
            Robolectric.setupContentProvider(InitializationProvider::class.java)

            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val online = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }

            FpGetRetryWorker.enqueueRetry()

            val end = System.currentTimeMillis() + 30_000
            while (backend.received.none { it.line == "POST /loyalty/fp/v2/inProgress" } && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                // The device is online: the network callbacks hear it (Robolectric sends them nothing by itself).
                val net = connectivity.activeNetwork!!
                shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(net); it.onCapabilitiesChanged(net, online) }
                shadowOf(Looper.getMainLooper()).idle()
            }
            val sent = backend.received.map { ApiEncryption.decryptResponse(it.body) }.filter { "requestor-7" in it }
            assertTrue(backend.received.toString(), sent.any { SharedPref.fpRequestId!! in it })
        }
    }
}
