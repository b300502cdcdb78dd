package com.velvonix.tictokgame.loyalty.utils

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.loyalty.ui.activity.LoyaltyDetailsActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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

    /** The loyalty_details link opens the loyalty screen with the user's progress from the backend's club details. */
    @Test
    fun loyaltyDetailsLinkShowsClubProgress() = linkShows("loyalty_details", "80 points to Gold")

    /** The loyalty_vip_level_benefits link opens the level comparison with the club details' compare screen. */
    @Test
    fun vipLevelBenefitsLinkShowsTheClubComparison() = linkShows("loyalty_vip_level_benefits", "Compare clubs")

    /** The loyalty_vip_points link opens the VIP points history with the backend's entries. */
    @Test
    fun vipPointsLinkShowsThePointsHistory() = linkShows("loyalty_vip_points", "Played Ludo")

    /** The loyalty_redeem_points link opens the redeem screen with the user's VIP points from the club details. */
    @Test
    fun redeemPointsLinkShowsTheUsersPoints() = linkShows("loyalty_redeem_points", "120")

    /** The loyalty_benefits link opens the benefits cards with the levels from the club details. */
    @Test
    fun benefitsLinkShowsTheLevelsBenefits() = linkShows("loyalty_benefits", "Daily bonus")

    /** The club details are kept for the whole run (the links don't force a fetch), so the backend is asked at most once. */
    private fun linkShows(link: String, text: String) {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/$link")
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(LoyaltyDetailsActivity::class.java.name, intent?.component?.className)

            val loyalty = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, intent).setup().get()
            val texts = mutableListOf<String>()
            fun walk(v: View) { if (v is TextView) texts += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            val end = System.currentTimeMillis() + 30_000
            while (texts.none { text in it } && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                texts.clear()
                walk(loyalty.window.decorView)
            }
            assertTrue("texts: $texts", texts.any { text in it })
        }
    }
}
