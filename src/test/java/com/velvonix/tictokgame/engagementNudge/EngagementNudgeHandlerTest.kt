package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EngagementNudgeHandlerTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The backend's data with the home config's engagement nudges on for the home tab (the shared data has them off), for a user who needs no KYC. */
    private fun dataWithNudgesOn(): Path {
        val data = Paths.get("stubs/backend/data")
        val copy = Files.createTempDirectory("backend")
        Files.walk(data).use { files -> files.filter { it != data }.forEach { Files.copy(it, copy.resolve(data.relativize(it).toString())) } }
        val config = copy.resolve("config_service/zo-play/v2/fetchHomeConfig.json")
        Files.writeString(config, Files.readString(config).replace("\"engagementNudge\": null",
            "\"KYC_STATUS\": \"KYC_NOT_REQUIRED\", \"engagementNudge\": {\"isActive\": true, \"enabledScreens\": [\"ZOPLAY_HOME\"], \"apiDebounceTime\": 0}"))
        return copy
    }

    /** The handler's home config lives for the whole test JVM: the other home tests run with nudges off. */
    @After
    fun nudgesOff() = EngagementNudgeHandler.setHome(EngagementNudgeHome(false, arrayListOf(), 0))

    /**
     * With nudges on for the home tab, the home's first visit asks for its nudge and fetches the nudge's assets;
     * back on the home tab, the nudge dialog shows its introduction and the nudge is marked seen.
     */
    @Test
    fun homeTabShowsItsNudgeOnceItsAssetsAreDownloaded() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start(dataWithNudgesOn()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val controller = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup()
            val nudgeRequests = { backend.received.map { it.line }.filter { "nudge" in it } }
            val downloaded = { EngagementNudgeHandler.getOrCreate()?.getCachedAssetFile("nudge_welcome", "welcome_icon.png") != null }
            var end = System.currentTimeMillis() + 30_000
            while (!downloaded() && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue("${nudgeRequests()}", "GET /feature_labs/engagement-nudge?screens=ZOPLAY_HOME" in nudgeRequests() && downloaded())

            controller.pause().resume()
            val shown = { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts) ?: emptyList() }
            end = System.currentTimeMillis() + 30_000
            while ("Your daily bonus is waiting" !in shown() && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue("${shown()}", shown().containsAll(listOf("Welcome back", "Your daily bonus is waiting")))
            end = System.currentTimeMillis() + 30_000
            val seen = "GET /feature_labs/engagement-nudge/seen?nudgeId=nudge_welcome_1"
            while (seen !in nudgeRequests() && System.currentTimeMillis() < end) Thread.sleep(100)
            assertTrue("${nudgeRequests()}", seen in nudgeRequests())
        }
    }
}
