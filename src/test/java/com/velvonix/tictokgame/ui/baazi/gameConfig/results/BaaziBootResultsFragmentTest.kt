package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import android.app.Activity
import android.os.Looper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaaziBootResultsFragmentTest {

    /** The baazi_boot_results deep link opens the past-results screen, which asks the backend for that game's results. */
    @Test
    fun bootResultsLinkOpensPastResultsOfThatGame() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/baazi_boot_results?gameId=7&formatId=3")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val asked = { b.received.any { it.line.contains("gameserver/baazi/pastResults?gameId=7") } }
        val end = System.currentTimeMillis() + 30_000
        while (!asked() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), asked())
        val screen = activity.supportFragmentManager.findFragmentByTag(ContainerActivity.CONTAINER_ACTIVITY_TAG)
        assertTrue(screen is BaaziBootResultsFragment)
    }
}
