package com.velvonix.tictokgame.ui.baazi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.data.model.StoriesTabIds
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.story.StoriesRepository
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import kotlinx.coroutines.runBlocking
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
class LobbyStoriesRailTest {

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The home's config fetch also fetches the activity areas, which store the served story strip; the lobby link
     * opens the lobby once, and a logged-out user's lobby shows the strip's stories in its rail above the games.
     */
    @Test
    fun theLobbyShowsTheServedStoriesInItsRail() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(RuntimeEnvironment.getApplication(), 0)).setup().get()
        val end = System.currentTimeMillis() + 30_000
        val idle = { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val stored = { runBlocking { StoriesRepository().loadTabStories(StoriesTabIds.BAAZI) }.orEmpty() }
        while ((home.getBinding().mainHomeContainer.topNav.tabCount < 3 || stored().isEmpty()) && System.currentTimeMillis() < end) idle()

        AppLinksUtils.handleDeepLink(home, "https://n0/melvonor")
        val lobby = { home.supportFragmentManager.fragments.filterIsInstance<MelvoNorFragment>().firstOrNull()?.view }
        while (!texts(lobby()).containsAll(listOf("Weekend picks", "New games")) && System.currentTimeMillis() < end) idle()
        assertTrue(texts(lobby()).toString(), texts(lobby()).containsAll(listOf("Weekend picks", "New games")))
    }
}
