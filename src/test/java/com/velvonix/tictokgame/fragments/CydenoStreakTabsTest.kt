package com.velvonix.tictokgame.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CydenoStreakTabsTest {

    /** The backend's data, with the streak screen asked to show the user's joined missions. */
    private fun dataShowingJoined(): Path {
        val dir = Files.createTempDirectory("streak-tabs-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir.toFile())
        val published = dir.resolve("feature_labs/streaks/published.json").toFile()
        published.writeText(published.readText().replace("\"showJoinedMissions\": false", "\"showJoinedMissions\": true"))
        return dir
    }

    /** The streak screen's View all opens the tabs: the joined tab lists the joined missions, the past tab the past ones. */
    @Test
    fun viewAllOpensJoinedAndPastMissions() = StubBackend.start(dataShowingJoined()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/cydeno_streaks?taskType=DAILY&gameId=7")
        val streaks = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { find(streaks.window.decorView, "Carrom 5-day streak") != null }
        // The user scrolls the joined streaks to their end, where View all missions is.
        lists(streaks.window.decorView).forEach { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) } }
        waitFor { find(streaks.window.decorView, "View all missions") != null }
        assertTrue(b.received.toString(), b.received.none { it.line.startsWith("POST /feature_labs/streaks/join") })
        clickable(find(streaks.window.decorView, "View all missions")!!).performClick()
        val intent = shadowOf(streaks).nextStartedActivity
        assertEquals(ContainerActivity.FragmentTag.ALL_CYDENO_STREAK, intent.getSerializableExtra("bundle_fragment"))

        val tabs = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        waitFor { find(tabs.window.decorView, "Carrom 5-day streak") != null }
        find(tabs.window.decorView, "Past")?.let { clickable(it).performClick() }
        waitFor { find(tabs.window.decorView, "Rummy 3-day streak") != null }
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /feature_labs/streaks/joined?past=true&page=0&pageSize=10" })
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /feature_labs/streaks/past?page=0&pageSize=10" })
    }

    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
