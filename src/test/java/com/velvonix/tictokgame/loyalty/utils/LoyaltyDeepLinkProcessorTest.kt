package com.velvonix.tictokgame.loyalty.utils

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.loyalty.ui.activity.LoyaltyDetailsActivity
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoyaltyDeepLinkProcessorTest {

    /** The loyalty_details link opens the loyalty screen, which loads the club details and shows the user's progress. */
    @Test
    fun loyaltyDetailsLinkShowsClubProgress() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            Network.dynamicUrlStorage!!.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/loyalty_details")
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(LoyaltyDetailsActivity::class.java.name, intent?.component?.className)

            val loyalty = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, intent).setup().get()
            val texts = mutableListOf<String>()
            fun walk(v: View) { if (v is TextView) texts += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            val end = System.currentTimeMillis() + 20_000
            while (texts.none { "80 points to Gold" in it } && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                texts.clear()
                walk(loyalty.window.decorView)
            }
            assertTrue("${backend.received.map { it.line }}", backend.received.any { it.line == "GET /userLoyalty/v2/clubDetails" })
            assertTrue("texts: $texts", texts.any { "80 points to Gold" in it })
        }
    }
}
