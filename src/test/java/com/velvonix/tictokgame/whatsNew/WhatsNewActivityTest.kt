package com.velvonix.tictokgame.whatsNew

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.velvonix.tictokgame.data.remote.retrofit.WhatsNewData
import com.velvonix.tictokgame.data.remote.retrofit.WhatsNewUpdateData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WhatsNewActivityTest {

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Home hands the launch config's what's-new data to the screen, which shows its header and version text. */
    @Test
    fun whatsNewScreenShowsTheReleaseHeaderAndDescription() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        WhatsNewActivity.start(from, WhatsNewData("What's new", "Version 9.1", "Got it",
            listOf(WhatsNewUpdateData("Faster lobby", "Games load quicker", ""))))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WhatsNewActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(WhatsNewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The screen binds its data once the device's performance class, worked out on a background thread, is in.
        val end = System.currentTimeMillis() + 30_000
        while (texts(activity.window.decorView).let { "What's new" !in it || "Version 9.1" !in it } && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        }

        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "What's new" in shown && "Version 9.1" in shown)
        assertEquals(false, activity.isFinishing)
    }
}
