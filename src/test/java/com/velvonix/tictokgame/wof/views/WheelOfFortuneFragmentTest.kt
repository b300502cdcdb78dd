package com.velvonix.tictokgame.wof.views

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WheelOfFortuneFragmentTest {

    /**
     * On the home screen, the fortuneWheel link opens the wheel of fortune for that user's fortune: a square wheel with
     * its spokes on the screen; a touch on "Spin the wheel", where the screen shows it, spins it and claims the fortune,
     * and a touch on the reward's Claim closes the wheel for the reward's link.
     */
    @Test
    fun fortuneWheelLinkOpensTheWheelAndTapsSpinAndClaimIt() = spinAndClaim("F1")

    /**
     * A reward that flies to a ghost view (a wallet reward, type 0), won where no ghost view was added (the host is
     * not the home activity): the reward shows without a crash, and its Claim still closes the wheel for its link.
     */
    @Test
    fun flyingRewardWithoutAGhostViewShowsAndClaims() = spinAndClaim("F2")

    private fun spinAndClaim(fortuneId: String) {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/fortuneWheel?userFortuneId=$fortuneId")
            val wof = { home.supportFragmentManager.findFragmentByTag("WheelOfFortuneFragment") as? WheelOfFortuneFragment }
            val window = { wof()!!.dialog!!.window!!.decorView }
            waitFor { wof()?.dialog != null && find(window(), "Spin the wheel")?.alpha == 1f && find(window(), "₹50") != null }
            assertTrue(backend.received.toString(), backend.received.any { it.line == "GET /feature_labs/wof/details?fortuneId=$fortuneId" })
            val wheel = wof()!!.binding.wheelView
            assertTrue("${wheel.width}x${wheel.height}", wheel.width > 0 && wheel.width == wheel.height)
            assertTrue(find(window(), "₹50")!!.isShown)

            tap(window(), find(window(), "Spin the wheel")!!)
            waitFor { find(window(), "Claim ₹50") != null }
            assertTrue(backend.received.toString(), backend.received.any { it.line == "POST /feature_labs/wof/claim" })
            tap(window(), find(window(), "Claim ₹50")!!)
            waitFor { wof() == null }
            assertNull(wof())
        }
    }

    private fun find(v: View, text: String): View? =
        if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun tap(window: View, v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 80)) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }
}
