package com.cydeno.gt.ui

import android.os.Looper
import com.cydeno.gt.model.JourneyInfo
import com.cydeno.gt.model.NewUserJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserJourneyActivityTest {

    /** A new player's team-tournament journey walks its steps with the button and closes after the last. */
    @Test
    fun journeyWalksItsStepsAndClosesAfterTheLast() {
        val journey = NewUserJourney("How team tournaments work", listOf(
            JourneyInfo(title = "Pick a team", imageUrl = "", ctaTitle = "Next"),
            JourneyInfo(title = "Play for your team", imageUrl = "", ctaTitle = "Got it")
        ))
        val intent = UserJourneyActivity.createIntent(RuntimeEnvironment.getApplication(), journey)
        val screen = Robolectric.buildActivity(UserJourneyActivity::class.java, intent).setup().get()
        val b = screen.binding
        assertEquals("How team tournaments work", b.titleText.text.toString())
        assertEquals("Pick a team", b.descriptionText.text.toString())
        assertEquals(2, b.tabBar.childCount)

        b.btn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Play for your team", b.descriptionText.text.toString())
        assertEquals("Got it", b.btn.text.toString())

        b.btn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.isFinishing)
    }
}
