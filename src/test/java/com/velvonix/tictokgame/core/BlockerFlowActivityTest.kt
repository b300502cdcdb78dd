package com.velvonix.tictokgame.core

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.ui.donation.view.Covid19DonationActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BlockerFlowActivityTest {

    /** A past result the backend blocks (status 360) opens the blocker screen, which shows the blocker's dialog. */
    @Test
    fun blockedResultOpensTheBlockerDialog() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/openPastDetailResult?game_id=7&challenge_id=c9")
        val result = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        var started = shadowOf(result).nextStartedActivity
        val end = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(result).nextStartedActivity
        }
        assertTrue(b.received.toString(), b.received.any { it.line.startsWith("GET /gameserver/baazi/pastResults/detail") })
        assertEquals(BlockerFlowActivity::class.java.name, started?.component?.className)

        val blocker = Robolectric.buildActivity(BlockerFlowActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = blocker.supportFragmentManager.findFragmentByTag("BLOCKER_FLOW_DIALOG") as DialogFragment
        assertTrue(texts(dialog.dialog!!.window!!.decorView).toString(),
            texts(dialog.dialog!!.window!!.decorView).containsAll(listOf("Complete your KYC", "Verify now")))
    }

    /** A 460 answer with an x-deep-link header is a direct blocker: the screen opens the header's link at once. */
    @Test
    fun blockWithADeepLinkHeaderOpensTheLink() {
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val detail = data.resolve("gameserver/baazi/pastResults")
        Files.delete(detail.resolve("detail.360.json"))
        Files.writeString(detail.resolve("detail.460.json"), "{}")
        Files.writeString(detail.resolve("detail.460.headers"), "x-deep-link: https://${getFormattedString(R.string.n0)}/donations\n")
        StubBackend.start(data).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/openPastDetailResult?game_id=7&challenge_id=c9")
            val result = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            var started = shadowOf(result).nextStartedActivity
            val end = System.currentTimeMillis() + 30_000
            while (started == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                started = shadowOf(result).nextStartedActivity
            }
            assertEquals(Covid19DonationActivity::class.java.name, started?.component?.className)
        }
    }

    /** A popup blocker that comes without its dialog closes the screen instead of leaving the user on a blank one. */
    @Test
    fun popupWithoutDialogClosesTheScreen() {
        val intent = BlockerFlowActivity.createIntent(from(), BlockerResponse(null as BlockerDialogInfo?), -1)
        val blocker = Robolectric.buildActivity(BlockerFlowActivity::class.java, intent).setup().get()
        assertTrue(blocker.isFinishing)
    }

    /** Recreated (e.g. on a configuration change), the blocker screen shows its one dialog again, not a second one. */
    @Test
    fun recreatedBlockerShowsOneDialog() {
        val info = BlockerDialogInfo(true, emptyList(), null, "Complete your KYC", "Verify now", null)
        val intent = BlockerFlowActivity.createIntent(from(), BlockerResponse(info), -1)
        val controller = Robolectric.buildActivity(BlockerFlowActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "BLOCKER_FLOW_DIALOG" })
    }

    private fun from() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
