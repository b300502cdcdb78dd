package com.velvonix.tictokgame.cardCampaign

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import java.nio.file.Files
import java.nio.file.Paths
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

    /** A locked card's tap opens how to play, whose step row shows the step's title over its description. */
    @Test
    fun lockedCardOpensHowToPlayWithEachStepsTitleAndDescription() {
        val data = Paths.get("stubs/backend/data")
        val copy = Files.createTempDirectory("backend")
        Files.walk(data).use { files -> files.filter { it != data }.forEach { Files.copy(it, copy.resolve(data.relativize(it).toString())) } }
        val details = copy.resolve("feature_labs/cardCampaign/details.json")
        Files.writeString(details, Files.readString(details)
            .replace("\"steps\":[]", "\"steps\":[{\"icon\":\"\",\"title\":\"Play games\",\"desc\":\"Win a card in every game\"}]")
            .replace("\"cardList\":[", "\"cardList\":[{\"imageUrl\":\"\",\"count\":0,\"id\":\"c2\",\"name\":\"Keeper\"},"))
        StubBackend.start(copy).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            CoreLibConfig.setAssetBaseUrl(backend.baseUrl().trimEnd('/'))
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/card_campaign")
            val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            fun screen() = host.supportFragmentManager.fragments.filterIsInstance<AllCardsFragment>().firstOrNull()
            fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
            fun idleUntil(done: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                while (!done() && System.currentTimeMillis() < end) {
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                }
            }
            idleUntil { all(host.window.decorView).any { it is CampaignCardView && it.binding.lockedBg.isShown } }
            // A finger's touch where the screen shows the locked card.
            val locked = all(host.window.decorView).filterIsInstance<CampaignCardView>().first { it.binding.lockedBg.isShown }.binding.lockedBg
            val at = IntArray(2).also { locked.getLocationInWindow(it) }
            val t = SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 80)) {
                host.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at[0] + locked.width / 2f, at[1] + locked.height / 2f, 0))
            }
            idleUntil { screen()!!.childFragmentManager.fragments.any { it is HowToPlayBottomSheetFragment && it.view != null } }
            val sheet = screen()!!.childFragmentManager.fragments.filterIsInstance<HowToPlayBottomSheetFragment>().single()
            val row = all(sheet.requireView()).first { it.id == com.zoplay.entertainment.R.id.lay_1 }.parent as ViewGroup
            val shown = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
            assertEquals(listOf("Play games", "Win a card in every game"), shown)
        }
    }
}
