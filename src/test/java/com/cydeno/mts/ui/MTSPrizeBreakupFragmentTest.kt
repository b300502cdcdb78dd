package com.cydeno.mts.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.gt.utils.ContainerActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MTSPrizeBreakupFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The prize break-up of a multi-table tournament shows the rank bands the backend gives. */
    @Test
    fun prizeBreakupShowsTheRankBands() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            ContainerActivity.start(home, ContainerActivity.FragmentType.MTS_PRIZE_BREAKUP, MTSPrizeBreakupFragment.newInstance(31, true))
            val screen = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

            var shown = emptyList<String>()
            repeat(300) {
                if ("Top 3 ranks win" !in shown || shown.none { it.contains("1250") }) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown = texts(screen.window.decorView)
                }
            }
            assertTrue(shown.toString(), "Top 3 ranks win" in shown)
            assertTrue(shown.toString(), shown.any { it.contains("1250") })
        }
    }
}
