package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.baazi.ui.newMatchMaking.result.MatchMakingResultFragment
import com.cydeno.corelib.utils.CoreLibConfig
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class BaaziResultFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The backend's data with a challenge's detailed result and the result screen's asset zip. */
    private fun dataWithDetail(): File {
        val data = Files.createTempDirectory("result-data").toFile()
        File("stubs/backend/data").copyRecursively(data)
        File(data, "gameserver/baazi/pastResults/detail.json").writeText(
            """{"title":"Ludo 4 players","subtitle":"Format 3","customerData":"","btnDeeplink":"","btnText":"Play again","resultDetail":[{"name":"Asha","profilePicUrl":"","rank":1,"isWinner":true,"isCurrentUser":false,"score":{"title":"Score","value":"98"},"winningsData":{"title":"Won","value":{"primaryValue":"18"}},"userId":"u9"}],"matchStatus":1,"isScoreSelect":false,"nextPage":-1}"""
        )
        File(data, "baazi_assets").mkdirs()
        ZipOutputStream(Files.newOutputStream(File(data, "baazi_assets/baazi_mania_result_assets.zip").toPath())).use {
            it.putNextEntry(ZipEntry("mania_result_assets/bg_mania_result_winnings.png")); it.write(ByteArray(8)); it.closeEntry()
        }
        return data
    }

    /** The openPastDetailResult link opens the challenge's result screen: it asks for the detail and downloads the screen's assets from the asset base URL. */
    @Test
    fun pastDetailLinkShowsTheChallengesResult() = StubBackend.start(dataWithDetail().toPath()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/openPastDetailResult?game_id=7&challenge_id=c1")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val result = {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MatchMakingResultFragment>().firstOrNull()
        }
        val asked = { b.received.any { it.line.startsWith("GET /gameserver/baazi/pastResults/detail?") } }
        val end = System.currentTimeMillis() + 30_000
        while (!(asked() && result()?.isResumed == true && "Asha" in texts(activity.window.decorView)) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.any { it.line == "GET /baazi_assets/baazi_mania_result_assets.zip" })
        assertTrue(asked())
        assertTrue(result()?.isResumed == true)
        // The challenge's players from the detail: their names and scores on the result screen's cards.
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(listOf("Asha", "98")))
    }
}
