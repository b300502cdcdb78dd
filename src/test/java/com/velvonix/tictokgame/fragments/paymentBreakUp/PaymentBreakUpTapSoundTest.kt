package com.velvonix.tictokgame.fragments.paymentBreakUp

import android.media.SoundPool
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.audio.AppwideSoundPlayer
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.ViewAnimationWithSoundPool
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
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentBreakUpTapSoundTest {

    /** A tap on the break-up's add-cash button, which pops when pressed, plays the app's tap sound (AnimationSoundFlow). */
    @Test
    fun tapOnTheAddCashButtonPlaysTheTapSound() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val args = buildArguments(variants = PaymentBreakupVariants.CYDENO_STREAK, contestIds = listOf("m1"), paymentSubCategory = "streak")
        val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), ContainerActivity.FragmentTag.PRICE_BREAK_UP_SCREEN, args)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        waitFor { "Paid from your deposit first" in texts(activity.window.decorView) }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PaymentBreakUpFragment>().first()

        waitFor { field(AppwideSoundPlayer::class.java, "currentSound", AppwideSoundPlayer) != null }
        val player = field(ViewAnimationSound::class.java, "player", field(AppwideSoundPlayer::class.java, "currentSound", AppwideSoundPlayer))
        val pool = field(ViewAnimationWithSoundPool::class.java, "soundPool", player) as SoundPool
        waitFor { field(ViewAnimationWithSoundPool::class.java, "soundId", player) != 0 }
        shadowOf(pool).notifyResourceLoaded(com.cydeno.uitoolkit.R.raw.a, true)

        tap(fragment.couponBinding.addCashButton)
        waitFor { shadowOf(pool).wasResourcePlayed(com.cydeno.uitoolkit.R.raw.a) }
        assertTrue(shadowOf(pool).wasResourcePlayed(com.cydeno.uitoolkit.R.raw.a))
    }

    private fun field(type: Class<*>, name: String, of: Any?): Any? = type.getDeclaredField(name).apply { isAccessible = true }.get(of)

    private fun tap(view: View) {
        val at = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 200, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
