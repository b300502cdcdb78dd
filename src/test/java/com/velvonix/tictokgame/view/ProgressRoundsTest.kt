package com.velvonix.tictokgame.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgressRoundsTest {

    /** Once the streak-completed progress has run and its views have faded, the caller hears it once (its callback advances the round). */
    @Test
    fun streakCompletedNotifiesTheCallerOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rounds = ProgressRounds(activity)
        activity.setContentView(rounds)
        shadowOf(Looper.getMainLooper()).idle()

        var completions = 0
        rounds.showStreakCompleted("Streak completed") { completions++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(1, completions)
    }
}
