package com.velvonix.tictokgame.cardCampaign

import android.app.Activity
import android.os.Looper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

@RunWith(RobolectricTestRunner::class)
class AllCardsFragmentTest {

    /** The card_campaign link opens the cards screen, which shows the campaign and the count of cards the backend says the user holds. */
    @Test
    fun cardCampaignLinkShowsTheUsersCards() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/card_campaign")
        val intent = shadowOf(home).nextStartedActivity
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

        fun screen() = host.supportFragmentManager.fragments.filterIsInstance<AllCardsFragment>().firstOrNull()
        fun shown() = runCatching { screen()!!.allCardsBinding.let { it.mainTitle.text.toString() to it.myCollectionLayout.collectedCount.text.toString() } }.getOrNull()
        val end = System.currentTimeMillis() + 30_000
        while (shown()?.first.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("Collect all cards" to "01", shown())
    }
}
