package com.velvonix.tictokgame.fragments.paymentBreakUp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.velvonix.tictokgame.core.ContainerActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class PaymentBreakUpFragmentTest {

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The price break-up screen (as a streak mission opens it) asks the wallet to split the contest's fee and shows its note. */
    @Test
    fun breakUpScreenSplitsTheContestFeeAndShowsTheWalletsNote() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val args = buildArguments(variants = PaymentBreakupVariants.CYDENO_STREAK, contestIds = listOf("m1"), paymentSubCategory = "streak")
        val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), ContainerActivity.FragmentTag.PRICE_BREAK_UP_SCREEN, args)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

        val shown = { texts(activity.window.decorView) }
        val end = System.currentTimeMillis() + 30_000
        while ("Paid from your deposit first" !in shown() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val sent = b.received.first { it.line.contains("POST /wallet/amountSplit/v2") }
        assertTrue(sent.body, sent.body.contains("\"m1\"") && sent.body.contains("streak"))
        assertTrue(shown().toString(), "Paid from your deposit first" in shown())
    }

    /** The pay button shows while a finger presses it: its press foreground is a ripple, not a solid white cover. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun payButtonShowsUnderItsPressForeground() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val args = buildArguments(variants = PaymentBreakupVariants.CYDENO_STREAK, contestIds = listOf("m1"), paymentSubCategory = "streak")
        val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), ContainerActivity.FragmentTag.PRICE_BREAK_UP_SCREEN, args)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while ("Paid from your deposit first" !in texts(activity.window.decorView) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val button = activity.supportFragmentManager.fragments.filterIsInstance<PaymentBreakUpFragment>().first().couponBinding.addCashButton
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val shot = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) }
        val white = (0 until shot.width).count { shot.getPixel(it, shot.height / 2) == Color.WHITE }
        assertTrue("pressed=${button.isPressed} white=$white of ${shot.width}", button.isPressed && white < shot.width / 2)
    }
}
