package com.velvonix.tictokgame.spinner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import com.cydeno.corelib.utils.CoreLibConfig
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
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
class SpinnerFragmentNewTest {

    /**
     * Once the home config is in, the spinner link opens the daily spinner with its config; its × and the Back key each
     * close it, and it opens again; a touch on "Spin now", where the screen shows it, spins the wheel, tells the backend
     * and shows the prize, whose claim button closes it.
     */
    @Test
    fun spinnerLinkOpensTheDailySpinnerThatSpinsAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            CoreLibConfig.setAssetBaseUrl(backend.baseUrl().trimEnd('/'))
            SpinnerViewModel.resourcesUrl = backend.baseUrl() + "feature_labs/spinner/spinner_resources.zip"
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            waitFor { home.isHomeConfigLoaded() }
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/spinner?source=home")

            val spinner = { home.supportFragmentManager.fragments.filterIsInstance<SpinnerFragmentNew>().firstOrNull()?.takeIf { it.view != null }?.mBinding }
            val cta = { spinner()!!.tvCta }
            waitFor { spinner()?.tvCta?.isShown == true && cta().text == "Spin now" && spinner()!!.ivTitleBgImage.drawable != null }
            assertTrue(backend.received.toString(), backend.received.any { it.line == "GET /feature_labs/spinner/config" })
            // The header's texts read on what is drawn behind them (the title bar and its image, the top gradient).
            val drawn = home.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
            with(spinner()!!) {
                for (text in listOf(tvTitleSpinner, tvWinUptoText, tvWinUptoValue)) {
                    val contrast = ColorUtils.calculateContrast(text.currentTextColor, backdrop(text, drawn))
                    assertTrue("${text.text}: $contrast", contrast >= 4.5)
                }
            }
            val open = {
                AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/spinner?source=home")
                waitFor { spinner()?.tvCta?.isShown == true && cta().text == "Spin now" }
            }
            touch(home, spinner()!!.ivCross)
            waitFor { spinner() == null }
            assertNull("the × closes the wheel", spinner())
            open()
            val t = SystemClock.uptimeMillis()
            home.window.decorView.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
            home.window.decorView.dispatchKeyEvent(KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
            waitFor { spinner() == null }
            assertNull("Back closes the wheel", spinner())
            open()
            touch(home, cta())
            waitFor { spinner()!!.tvResultInfo.isShown }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /feature_labs/spinner/clicked") })
            assertEquals("₹25 Bonus Cash", spinner()!!.tvResultInfo.text.toString())
            assertEquals("You won ₹25 bonus cash", cta().text.toString())
            touch(home, cta())
            waitFor { spinner() == null }
            assertNull("the claim closes the wheel", spinner())
        }
    }

    /** A finger's down and up at the middle of the view, where the screen shows it. */
    private fun touch(home: ZOPlayActivity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The colour drawn most often in the view's box: the backdrop of its text. */
    private fun backdrop(view: View, drawn: Bitmap): Int {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val pixels = (at[0] until at[0] + view.width).flatMap { x -> (at[1] until at[1] + view.height).map { y -> drawn.getPixel(x, y) } }
        return pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }
}
