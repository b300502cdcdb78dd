package com.cydeno.gt.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.cydeno.gt.WWNavigatorActivity
import com.cydeno.gt.databinding.FragmentTeamBattleBinding
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.databinding.ItemTeamTournamentV3Binding
import com.cydeno.gt.ui.pastTournaments.PastTourContainerActivity
import com.velvonix.tictokgame.fragments.WebViewFragment
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TeamBattleFragmentTest {

    /** The home's team tournament tab lists the backend's tournaments once (its next page is empty: the list ends); joining the free one buys its entry and opens the tournament.
     *  The card's prize pool reads from its first digit, where its gradient starts: 4.5:1 or more on what the screen draws behind it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun teamTournamentTabListsTheTournamentsAndJoinsAFreeOne() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TeamBattleFragment.newInstance()).commitNow()

            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("120 players") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView)
            }
            val requests = backend.received.map { it.line }
            assertTrue("$requests", requests.any { it.startsWith("POST /world_war/team_tour/fetchAllTournaments/v3") })
            assertEquals("$texts", 1, texts.count { it == "120 players" })
            val root = activity.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val prize = cards(root).single().prizeText
            val at = IntArray(2).also { prize.getLocationInWindow(it) }
            val px = (at[0] until at[0] + prize.width / 3).flatMap { x -> (at[1] until at[1] + prize.height).map { y -> shot.getPixel(x, y) } }
            val bg = px.groupingBy { it }.eachCount().maxBy { it.value }.key
            val ink = px.map { ColorUtils.calculateContrast(it, bg) }.filter { it > 1.5 }.sortedDescending()
            val first = ink.take(maxOf(1, ink.size / 3)).let { it.getOrElse(it.size / 2) { 1.0 } }
            assertTrue("${prize.text} $first", prize.text.toString() == "500" && first >= 4.5)

            cards(activity.window.decorView).single().playBtn.performClick()
            var opened: Intent? = null
            while (opened == null && System.currentTimeMillis() < end + 30_000) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                opened = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == WWNavigatorActivity::class.java.name }
            }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line == "POST /world_war/team_tour/v2/purchase" && "\"tournamentId\":31" in it.body })
            assertEquals(31, opened?.getIntExtra("tournamentId", 0))
        }
    }

    /** The footer menu's terms item opens the served terms page in the app's web view: one touch opens the menu, the next the item's image (24dp).
     *  Back on the page the menu is still open: a touch outside it (on the list) closes it, and the card's play button then takes a touch. */
    @Test
    fun termsItemOpensTheServedTermsPage() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TeamBattleFragment.newInstance()).commitNow()
            val end = System.currentTimeMillis() + 30_000
            while (backend.received.count { it.line.startsWith("POST /world_war/team_tour/fetchAllTournaments/v3") } < 2 && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            touch(activity.window.decorView, "p0")
            val termsImage = (textViews(activity.window.decorView).first { it.text.toString() == "p0" }.parent as ViewGroup).getChildAt(1)
            assertEquals(24, termsImage.width)
            touch(activity.window.decorView, termsImage)
            val web = shadowOf(activity).nextStartedActivity
            assertEquals(ContainerActivity.FragmentTag.WEB_VIEW_FRAGMENT, web?.getSerializableExtra("bundle_fragment"))
            val page = Robolectric.buildActivity(ContainerActivity::class.java, web).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val webView = page.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().webView
            assertEquals(backend.baseUrl() + "world_war/team_tour/terms.html", shadowOf(webView).lastLoadedUrl)

            val root = activity.window.decorView
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TeamBattleFragment>().single()
            val fabContainer = DataBindingUtil.getBinding<FragmentTeamBattleBinding>(fragment.requireView())!!.fabContainer
            assertTrue(fabContainer.isClickable && fabContainer.background != null)
            touch(root, textViews(root).first { it.text.toString() == "Prize Pool" })
            assertTrue(!fabContainer.isClickable && fabContainer.background == null)
            touch(root, cards(root).single().playBtn)
            while (backend.received.none { it.line == "POST /world_war/team_tour/v2/purchase" } && System.currentTimeMillis() < end + 30_000) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line == "POST /world_war/team_tour/v2/purchase" })
        }
    }

    /** The footer menu's "E" opens the past tournaments: touched, the menu then its item. The served card's texts lie on
     *  the card's navy (vGradientBg) and read there, 4.5:1 or more and 12 px or more. */
    @Test
    fun pastTournamentsItemOpensReadableCards() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TeamBattleFragment.newInstance()).commitNow()
            idleUntil { backend.received.count { it.line.startsWith("POST /world_war/team_tour/fetchAllTournaments/v3") } >= 2 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            touch(activity.window.decorView, "p0")
            touch(activity.window.decorView, "E")
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(PastTourContainerActivity::class.java.name, opened?.component?.className)
            val past = Robolectric.buildActivity(PastTourContainerActivity::class.java, opened).setup().get()
            val root = past.window.decorView
            idleUntil { textViews(root).any { it.text.toString() == "Your team finished 2nd" } }
            val card = DataBindingUtil.getBinding<ItemTeamTournamentNewBinding>(textViews(root).first { it.text.toString() == "₹10" }.parent as View)!!
            val navy = (card.vGradientBg.background as GradientDrawable).colors!!.first()
            val cardArea = Rect().also { card.vGradientBg.getGlobalVisibleRect(it) }
            for (text in listOf("₹10", "Y 870 1200", "I Red Dragons", "Your team finished 2nd", "o 15 DEC 12:00 AM")) {
                val v = textViews(card.root).single { it.text.toString() == text }
                val at = Rect().also { v.getGlobalVisibleRect(it) }
                assertTrue("$text $at in $cardArea, ${v.textSize} px, ${Integer.toHexString(v.currentTextColor)}",
                    cardArea.contains(at) && v.textSize >= 12f && ColorUtils.calculateContrast(v.currentTextColor, navy) >= 4.5)
            }
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun touch(root: View, text: String) = touch(root, textViews(root).first { it.text.toString() == text })

    private fun touch(root: View, v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textViews(v: View): List<TextView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        v is TextView -> listOf(v)
        else -> emptyList()
    }

    private fun cards(v: View): List<ItemTeamTournamentV3Binding> =
        listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(v) as? ItemTeamTournamentV3Binding) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } } ?: emptyList())

    private fun visibleTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
