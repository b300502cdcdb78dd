package com.velvonix.tictokgame.viewmodel

import android.content.Context
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.ui.main.TAB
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
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/** The VIP points observer from the home start (its own class: the SSE manager is one per process). */
@RunWith(RobolectricTestRunner::class)
class HomeVipPointsTest {

    private fun dataWithHomeScroll(): Path {
        val dir = Files.createTempDirectory("vip-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir.toFile())
        val home = dir.resolve("config_service/zo-play/v2/fetchHomeConfig.json").toFile()
        home.writeText(home.readText().replace("\"enableSSE\": true", "\"enableSSE\": true, \"isHomeScrollEnabled\": true"))
        return dir
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Back on the loaded home, the home tab's selection refreshes the balance; that fetch starts the VIP points
     * observer (the start's fetch lands before the home config), whose stream then updates the points.
     */
    @Test
    fun theBalanceFetchStartsTheVipPointsStream() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start(dataWithHomeScroll()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val controller = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup()
            val home = controller.get()
            val points = { home.homeViewModel.vipPointsLiveData.value?.points }
            waitFor { home.isHomeConfigLoaded() && points() == "1,200" }
            controller.pause().resume()
            // The bar's home slot is a placeholder view without a size, so its slider never calls back: the bar's selection is handed on as it would.
            home.onTabSelected(TAB.HOME, null)
            waitFor { points() == "1,250" }
            assertTrue(b.received.any { it.line == "GET /user/wallet/balance" })
            // the open stream's topics are updated (or a new stream asks for them)
            assertTrue(b.received.any { it.line == "PUT /central_sse/zo-app/sse/topics" && "vip_points" in it.body || it.line.startsWith("GET /central_sse/zo-app/sse/connect?") && "vip_points" in it.line })
            assertEquals("1,250", points())
        }
    }
}
