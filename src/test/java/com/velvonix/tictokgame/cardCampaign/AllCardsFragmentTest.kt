package com.velvonix.tictokgame.cardCampaign

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import com.cydeno.corelib.utils.CoreLibConfig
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
        CoreLibConfig.setAssetBaseUrl(backend.baseUrl().trimEnd('/')) // the page's remote images come from the backend, as from the start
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
        // The served card (two copies) stands in the list on screen, its count shown on its tile.
        fun texts(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        val list = screen()!!.allCardsBinding.allCardsRecyclerView
        val cards = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ViewGroup>().mapNotNull { it.getChildAt(0) as? CampaignCardView }
        assertEquals(listOf("2"), cards.flatMap { texts(it) }.filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() })
    }
}
