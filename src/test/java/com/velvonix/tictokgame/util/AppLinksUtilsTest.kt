package com.velvonix.tictokgame.util

import android.app.Activity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLinksUtilsTest {

    /** An app link goes through the Application's handler to the deep-link processors, which open the screen it names. */
    @Test
    fun searchLinkOpensGlobalSearchWithItsQuery() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val host = getFormattedString(R.string.n0)
        AppLinksUtils.handleDeepLink(activity, "https://$host/search?query=rummy&verticalType=games&languageCode=hi")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ZoPlaySearchActivity::class.java.name, next?.component?.className)
        assertEquals("rummy", next.getStringExtra("query"))
        assertEquals("games", next.getStringExtra("verticalType"))
        assertEquals("hi", next.getStringExtra("languageCode"))
    }
}
