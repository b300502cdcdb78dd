package com.velvonix.tictokgame.viewmodel

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.abTesting.ABTestingHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home screen fetches the launch config, and its unseen notification count shows on the top bar's bell. */
    @Test
    fun launchConfigsUnseenCountShowsOnTheBell() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        // the home config with the event stream off: the stream's own count would replace the launch config's
        val data = java.nio.file.Files.createTempDirectory("no-sse")
        java.io.File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        val config = data.resolve("config_service/zo-play/v2/fetchHomeConfig.json").toFile()
        config.writeText(config.readText().replace("\"enableSSE\": true", "\"enableSSE\": false"))
        StubBackend.start(data).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val topBar = home.getBinding().mainHomeContainer.topBar
            val end = System.currentTimeMillis() + 30_000
            while ("4" !in texts(topBar) && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /config_service/launchConfig") })
            assertTrue(texts(topBar).toString(), "4" in texts(topBar))
        }
    }

    /** The home screen fetches the user's experiments, and the A/B lookups answer with their variants. */
    @Test
    fun homeFetchesTheUsersExperimentsForTheABLookups() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup()
            val asked = { b.received.any { it.line == "GET /cydeno_ab/app/frontend_experiments/user" } }
            val end = System.currentTimeMillis() + 30_000
            while (!(asked() && ABTestingHelper.getVariant("home_feed_layout", "A") == "B") && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(b.received.map { it.line }.toString(), asked())
            assertEquals("B", ABTestingHelper.getVariant("home_feed_layout", "A"))
        }
    }
}
