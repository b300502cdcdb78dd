package com.cydeno.rankKings.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class RKHowToPlayDeepLinkTest {

    private fun visibleTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** A rank_kings/how_to_play link opens the container on how to play: the format's guide and its scoring rules. */
    @Test
    fun howToPlayLinkShowsTheGuideAndRules() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = RankKingsHomeFragment.newInstance()
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

            tab.handleDeepLink(android.net.Uri.parse("https://zo.example/rank_kings/how_to_play"))

            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("Pick 11 players") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView)
            }
            assertTrue("${backend.received.map { it.line }}", backend.received.any { it.line.startsWith("GET /rank_fantasy/zo-app/how-to-play/android") })
            assertTrue("$texts", texts.containsAll(listOf("Pick 11 players", "Batting")))
        }
    }
}
