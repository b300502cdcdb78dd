package com.cydeno.authentication.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.auth.repository.AuthRepository
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

    /** The launcher's next screens: waits real time too, as the splash's network and disk work run off the main thread. */
    private fun nextScreensAfterSplash(backend: StubBackend): List<Intent> {
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        // The region's address, as a device that resolved it before keeps it (the provider outlives one app).
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val splash: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName(app.packageName, SplashScreenActivity::class.java.name)).setup().get()
        val started = ArrayList<Intent>()
        val end = System.currentTimeMillis() + 30_000
        while (started.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            generateSequence { shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started)
        }
        return started
    }

    @Test
    fun newUserGoesFromLaunchConfigToLanguageChoice() {
        User.defaultUser.reset() // a new device: no session left by another test
        StubBackend.start().use { backend ->
            assertEquals(listOf(ContainerActivity::class.java.name), nextScreensAfterSplash(backend).map { it.component?.className })
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/v6/login/appLaunchConfig") })
        }
    }

    /** A new device installed from an ad, whose launch config allows it, signs in as a guest during the splash and goes home. */
    @Test
    fun newDeviceFromAnAdSignsInAsGuest() {
        User.defaultUser.reset() // a new device: no session left by another test
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val config = data.resolve("loyalty/v6/login/appLaunchConfig.POST.json")
        Files.writeString(config, Files.readString(config).replaceFirst("{", "{\"isNewUdid\": true, \"allowDirectGuestLogin\": true, \"selectedLanguage\": \"en\","))
        val splashConfig = data.resolve("loyalty/v5/login/splashConfig.json")
        Files.writeString(splashConfig, Files.readString(splashConfig).replace("\"timeDurationInMillis\": 0", "\"timeDurationInMillis\": 30000"))
        // The sign-in call is encrypted both ways (ENCRYPT header): the answer is served as the app's cipher expects it.
        val answer = data.resolve("loyalty/login/v2/authenticate.POST.json")
        Files.writeString(answer, ApiEncryption.encryptRequest(Files.readString(answer)))
        SharedPref.adsDeeplinkFromGoogle = "https://example.invalid/ad"
        StubBackend.start(data).use { backend ->
            // The application's start-up work is still running when the launch config comes in, as on a device.
            BaseUI.addJob(BaseUI.scope.launch {
                repeat(600) {
                    if (backend.received.any { it.line.startsWith("POST /loyalty/v6/login/appLaunchConfig") } &&
                        AuthRepository.getInstance().appLaunchData.value is AuthRepoResponse.OnSuccess) return@launch
                    delay(50)
                }
            })
            // Home, with the ad's link opened over it.
            val next = nextScreensAfterSplash(backend)
            assertTrue(next.toString(), next.any { it.component?.className == ZOPlayActivity::class.java.name })
            assertTrue(next.toString(), next.any { it.dataString == "https://example.invalid/ad" })
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/login/v2/authenticate") && "guest" in ApiEncryption.decryptResponse(it.body) })
        }
    }

    @Test
    fun signedInUserGoesToHome() {
        for (name in listOf("UserPref", "UserStartupPref")) app.getSharedPreferences(name, 0).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        StubBackend.start().use { backend ->
            assertEquals(listOf(ZOPlayActivity::class.java.name), nextScreensAfterSplash(backend).map { it.component?.className })
        }
    }
}
