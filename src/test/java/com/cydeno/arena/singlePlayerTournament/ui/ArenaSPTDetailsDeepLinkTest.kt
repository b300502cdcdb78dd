package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArenaSPTDetailsDeepLinkTest {

    /** The arenasptdetails link opens the tournament's details with the tournament id, past flag and private code it carries. */
    @Test
    fun arenaSptDetailsLinkOpensTheTournamentsDetails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val host = getFormattedString(R.string.n0)
        AppLinksUtils.handleDeepLink(activity, "https://$host/arenasptdetails?tourid=T42&isPast=true&privatecode=PC7")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ArenaSPTDetailsActivity::class.java.name, next?.component?.className)
        assertEquals("T42", next.getStringExtra("tour_id"))
        assertEquals(true, next.getBooleanExtra("is_past_details", false))
        assertEquals(false, next.getBooleanExtra("LAST_GAME_PLAY_ENDED", true))
        assertEquals("PC7", next.getStringExtra("private_code"))
    }
}
