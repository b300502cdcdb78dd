package com.velvonix.tictokgame.ui.transaction.view.fragment

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.databinding.FragmentProvideFeedbackBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProvideFeedbackFragmentTest {

    private fun idleUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the option named [text] in the options sheet that shows. */
    private fun pick(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The feedback_form link opens the form with the backend's categories; a category, a reason and the text asked for are posted, and the form closes. */
    @Test
    fun feedbackLinkPostsTheChosenReasonAndCloses() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/feedback_form")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.findFragmentByTag(ContainerActivity.CONTAINER_ACTIVITY_TAG) as ProvideFeedbackFragment
        val binding = form.getChildBinding<FragmentProvideFeedbackBinding>()!!
        // The categories sheet opens once the options have come.
        idleUntil { binding.tvSelectCategory.performClick(); ShadowDialog.getLatestDialog()?.isShowing == true }

        pick("Games")
        binding.tvSelectReason.performClick()
        pick("Game is slow")
        assertTrue(binding.etUsersFeedbackText.isShown)
        assertFalse(binding.submitFeedbackButton.isEnabled)
        binding.etUsersFeedbackText.setText("Lags in the lobby")
        assertTrue(binding.submitFeedbackButton.isEnabled)
        binding.submitFeedbackButton.performClick()

        val posted = { b.received.filter { it.line.startsWith("POST /customer_care/feedback/submit") }.map { it.body } }
        idleUntil { posted().isNotEmpty() && activity.isFinishing }
        assertTrue(posted().toString(), posted().single().contains("\"reason\":\"Game is slow\"") && posted().single().contains("Lags in the lobby"))
        assertTrue(activity.isFinishing)
    }

    /** Text typed for a reason with a text box is not sent once the user switches to a reason without one. */
    @Test
    fun switchingToAReasonWithoutTextBoxSendsNoText() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/feedback_form")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val form = activity.supportFragmentManager.findFragmentByTag(ContainerActivity.CONTAINER_ACTIVITY_TAG) as ProvideFeedbackFragment
        val binding = form.getChildBinding<FragmentProvideFeedbackBinding>()!!
        idleUntil { tap(binding.tvSelectCategory); ShadowDialog.getLatestDialog()?.isShowing == true }
        tapOption("Games")
        tap(binding.tvSelectReason)
        tapOption("Game is slow")
        binding.etUsersFeedbackText.setText("Lags in the lobby")
        tap(binding.tvSelectReason)
        tapOption("Other")
        tap(binding.submitFeedbackButton)

        val posted = { b.received.filter { it.line.startsWith("POST /customer_care/feedback/submit") }.map { it.body } }
        idleUntil { posted().isNotEmpty() }
        assertTrue(posted().toString(), posted().single().contains("\"reason\":\"Other\"") && "Lags in the lobby" !in posted().single())
    }

    /** Touches the middle of [v] in its window, down then up. */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapOption(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tap(views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == text })
    }
}
