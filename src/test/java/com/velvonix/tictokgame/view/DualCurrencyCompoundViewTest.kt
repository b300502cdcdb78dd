package com.velvonix.tictokgame.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DualCurrencyCompoundViewTest {

    /** Entrance animations played one after another for the same screen leave nothing watching that screen once they have run. */
    @Test
    fun finishedEntranceAnimationsLeaveNoObserverOnTheScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val amounts = DualCurrencyCompoundView(activity)
        activity.setContentView(amounts)
        shadowOf(Looper.getMainLooper()).idle()
        val observersBefore = (activity.lifecycle as LifecycleRegistry).observerCount

        repeat(3) {
            amounts.playEntranceAnimation(activity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        assertEquals(observersBefore, (activity.lifecycle as LifecycleRegistry).observerCount)
    }
}
