package com.velvonix.tictokgame.fragments

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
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
class CydenoStreakFragmentTest {

    private fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The cydeno_streaks link opens the streak missions screen with the backend's published missions of that game; a touch on My missions opens the user's missions. */
    @Test
    fun streaksLinkShowsThePublishedMissions() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/cydeno_streaks?taskType=DAILY&gameId=7")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val shown = { texts(activity.window.decorView) }
        val end = System.currentTimeMillis() + 30_000
        while ("Live streaks" !in shown() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), b.received.any { it.line.contains("/feature_labs/streaks/published?") && it.line.contains("gameId=7") })
        assertTrue(shown().toString(), "Live streaks" in shown() && "No live streaks today" in shown())

        val mine = views(activity.window.decorView).first { it is TextView && it.text.toString() == "My missions" }
        val at = IntArray(2).also(mine::getLocationInWindow)
        val t = SystemClock.uptimeMillis()
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, at[0] + mine.width / 2f, at[1] + mine.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContainerActivity.FragmentTag.ALL_CYDENO_STREAK, shadowOf(activity).nextStartedActivity?.getSerializableExtra("bundle_fragment"))
    }
}
