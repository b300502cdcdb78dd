package com.cydeno.leaderboard.utils

import android.app.Activity
import com.cydeno.leaderboard.ui.activity.GenericAllLeaderboardsActivity
import com.cydeno.leaderboard.ui.activity.GenericDetailedLeaderboardActivity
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
class LeaderboardDeepLinkProcessorTest {

    /** A leaderboard link goes through the Application's processors to the leaderboard one, which opens the template's leaderboard. */
    @Test
    fun genericDetailedLeaderboardLinkOpensTheTemplatesLeaderboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val host = getFormattedString(R.string.n0)
        AppLinksUtils.handleDeepLink(activity, "https://$host/genericDetailedLeaderboard?template_id=T1")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GenericDetailedLeaderboardActivity::class.java.name, next?.component?.className)
        assertEquals("T1", next.getStringExtra("templateId"))
        assertEquals(false, next.getBooleanExtra("isMyWinnings", true))
    }

    /** The all-leaderboards link opens all leaderboards with the link itself, which carries the format and type. */
    @Test
    fun genericAllLeaderboardsLinkOpensAllLeaderboardsOfItsFormat() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = "https://${getFormattedString(R.string.n0)}/genericAllLeaderboards?format_id=F1&type_id=2"

        AppLinksUtils.handleDeepLink(activity, link)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GenericAllLeaderboardsActivity::class.java.name, next?.component?.className)
        assertEquals(link, next.data.toString())
    }
}
