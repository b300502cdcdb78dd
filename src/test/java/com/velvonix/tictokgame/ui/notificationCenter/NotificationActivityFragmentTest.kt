package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class NotificationActivityFragmentTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The centre's activity tab asks the backend for the user's activities and lists its team tournament. */
    @Test
    fun activityTabListsTheUsersTeamTournament() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val intent = NotificationCenterActivity.createIntent(RuntimeEnvironment.getApplication(), GlobalTabsProperties.TabType.NONE)
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, intent).setup().get()
        val tabs = centre.window.decorView.let { v -> generateSequence(listOf(v)) { l -> l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten() }
            .filterIsInstance<com.google.android.material.tabs.TabLayout>().single()
        tabs.getTabAt(1)!!.select()
        val end = System.currentTimeMillis() + 30_000
        while ("48 players" !in texts(centre.window.decorView) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("POST /notification/user/activities") })
        assertTrue(texts(centre.window.decorView).toString(), "48 players" in texts(centre.window.decorView))
    }
}
