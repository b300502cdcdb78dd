package com.velvonix.tictokgame.view.tooltip

import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import org.junit.Assert.assertEquals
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
class AudioTooltipRepositoryTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app-level walkthrough config is fetched as the start does; a screen's tooltip then shows its text, no more often than its count allows. */
    @Test
    fun appLevelTooltipsAreFetchedAndShownUpToTheirCount() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        AudioTooltip.getAudioTooltipData(NudgeDataType.APP_LEVEL)
        val end = System.currentTimeMillis() + 30_000
        // The config's models are kept before its view counts are stored (off the main thread), and a tooltip with no
        // stored count is not shown: both are waited for.
        while (("add_cash_nudge" !in AudioTooltip.models || SharedPref.instance.getAudioTooltipViewCounts()?.containsKey("add_cash_nudge") != true) &&
            System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.map { it.line }.filter { "analytics" !in it }.toString(),
            b.received.any { it.line.startsWith("GET /config_service/v1/audioWalkThroughConfig?type=1") })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anchor = Button(activity).also { activity.setContentView(it) }
        AudioTooltip.showTooltip(anchor, "add_cash_nudge", Gravity.TOP, activity.lifecycle)
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(texts(popup.contentView).toString(), "Tap here to add cash" in texts(popup.contentView))

        // Its count is one: shown again, it stays away.
        AudioTooltip.dismiss(activity.lifecycle)
        AudioTooltip.showTooltip(anchor, "add_cash_nudge", Gravity.TOP, activity.lifecycle)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(popup, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        assertTrue(!popup.isShowing)
    }

    /** A dismissible nudge closed with the back key is closed for good, so a later show brings it back while its count allows. */
    @Test
    fun nudgeClosedWithBackShowsAgainWhileItsCountAllows() {
        AudioTooltip.addModels(hashMapOf("twice_nudge" to
            AudioTooltipModel(nudgeId = "twice_nudge", text = "Shown twice", maxNudgeCount = 2, isNudgeDismissible = true)))
        SharedPref.instance.setAudioTooltipViewCounts(hashMapOf("twice_nudge" to 0))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anchor = Button(activity).also { activity.setContentView(it) }
        AudioTooltip.showTooltip(anchor, "twice_nudge", Gravity.TOP, activity.lifecycle)
        shadowOf(Looper.getMainLooper()).idle()
        val first = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(first.isShowing)

        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            first.contentView.rootView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!first.isShowing)

        AudioTooltip.showTooltip(anchor, "twice_nudge", Gravity.TOP, activity.lifecycle)
        shadowOf(Looper.getMainLooper()).idle()
        val second = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(second !== first && second.isShowing)
        AudioTooltip.dismiss(activity.lifecycle)
    }
}
