package com.cydeno.authentication.ui.activity

import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.Constants
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/**
 * After a referral sign-up the workers started at sign-in send the device id and the device's fingerprint request id.
 * Its own class (its own JVM): WorkManager lives as long as the process, and the splash's other tests leave it behind.
 */
@RunWith(RobolectricTestRunner::class)
class SplashReferralSignupTest {
    private val splash = SplashScreenActivityTest()

    @Before
    fun pointStringsAtTheBackend() = splash.pointStringsAtTheBackend()

    @After
    fun closeStringsOnceFetched() = splash.closeStringsOnceFetched()

    @Test
    fun referralSignupSendsDeviceIdAndFingerprint() = with(splash) {
        StubBackend.start(guestFromAd("\"referralSignup\": true, \"requestorId\": \"requestor-7\",")).use { backend ->
            nextScreensAfterSplash(backend)
            val sent = { path: String -> backend.received.filter { it.line.startsWith("POST $path") }.map { ApiEncryption.decryptResponse(it.body) } }
            runUntil { sent("/loyalty/user/v2/sendDVer").isNotEmpty() && sent("/loyalty/fp/v2/inProgress").isNotEmpty() }
            assertTrue(backend.received.toString(), sent("/loyalty/user/v2/sendDVer").any { Constants.getDeviceId(app) in it })
            assertTrue(backend.received.toString(), sent("/loyalty/fp/v2/inProgress").any { "requestor-7" in it && SharedPref.fpRequestId!! in it })
        }
    }
}
