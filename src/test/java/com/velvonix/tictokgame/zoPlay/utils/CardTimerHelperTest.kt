package com.velvonix.tictokgame.zoPlay.utils

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardTimerHelperTest {

    /** A countdown started on a view that is already laid out ticks with the ticker and then finishes. */
    @Test
    fun countdownOnLaidOutViewTicksAndFinishes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val events = mutableListOf<String>()
        val ticker = MutableSharedFlow<Long>(extraBufferCapacity = 1)
        val helper = CardTimerHelper(view, { events += "tick" }, { events += "finish" })
        helper.attachTickerFlow(ticker)

        helper.startCountdown(30)
        shadowOf(Looper.getMainLooper()).idle()
        ticker.tryEmit(System.currentTimeMillis())
        shadowOf(Looper.getMainLooper()).idle()
        ticker.tryEmit(System.currentTimeMillis() + 60_000L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("tick", "tick", "finish"), events)
    }
}
