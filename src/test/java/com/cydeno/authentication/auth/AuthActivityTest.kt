package com.cydeno.authentication.auth

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import com.velvonix.tictokgame.BackButton
import com.cydeno.authentication.auth.mobileNumber.MobileNumberFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    /** With no one-tap sign-in on the device, the sign-in screen falls back to phone-number entry. Its title reads on the
     *  page at 4.5:1 or more, and the form's back arrow on its box at 3:1 or more. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newUserGetsPhoneNumberEntry() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            // The region's address, as a device that resolved it before keeps it.
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(app)).setup().get()
            var shown: MobileNumberFragment? = null
            val end = System.currentTimeMillis() + 30_000
            while (shown?.isAdded != true && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                shown = activity.supportFragmentManager.fragments.filterIsInstance<MobileNumberFragment>().firstOrNull()
            }
            assertTrue(shown?.isAdded == true)
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/v6/login/appLaunchConfig") })

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val root = activity.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val title = inkContrast(shot, activity.binding.titleText)
            assertTrue("title $title", title >= 4.5)
            val arrow = inkContrast(shot, all(root).filterIsInstance<BackButton>().single { it.isShown }.backIcon)
            assertTrue("arrow $arrow", arrow >= 3.0)
        }
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Contrast of the strongest third of ink pixels (median) in the view's bounds against their most common pixel. */
    private fun inkContrast(shot: Bitmap, v: View): Double {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val px = (at[0] until at[0] + v.width).flatMap { x -> (at[1] until at[1] + v.height).map { y -> shot.getPixel(x, y) } }
        val bg = px.groupingBy { it }.eachCount().maxBy { it.value }.key
        val ink = px.map { ColorUtils.calculateContrast(it, bg) }.filter { it > 1.5 }.sortedDescending()
        return ink.take(maxOf(1, ink.size / 3)).let { it.getOrElse(it.size / 2) { 1.0 } }
    }
}
