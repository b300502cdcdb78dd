package com.velvonix.tictokgame.zoPlay

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.model.UserMelvoNor
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogTabs
import com.zoplay.entertainment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZoPlayGameLaunchTest {

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger's touch at the view's centre, dispatched to its window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * The home's game card opens the game's boots; the boot picked and played downloads the game
     * and launches it on the matchmaking screen with that game and that boot (its code and amount).
     */
    @Test
    fun aGameCardOpensItsBootsAndThePickedBootLaunchesTheGame() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
            val app = RuntimeEnvironment.getApplication()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            // The game's section is further down the feed: the user scrolls to it.
            runUntil {
                lists(home.window.decorView).forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
                find(home.window.decorView, "Ludo Duel") != null
            }
            tap(find(home.window.decorView, "Ludo Duel")!!)

            val dialog = { all(home.supportFragmentManager.fragments).filterIsInstance<GameConfigDialogTabs>().firstOrNull() }
            val boots = { (dialog()?.dialog?.window?.decorView?.findViewById<RecyclerView>(R.id.rvBootList)) }
            runUntil { (boots()?.childCount ?: 0) == 2 }
            assertTrue(b.received.any { it.line.startsWith("GET /config_service/baazi/boots/tabs?gameId=7") })
            tap(boots()!!.getChildAt(0))
            tap((dialog() as DialogFragment).dialog!!.window!!.decorView.findViewById<View>(R.id.btPlayGame)!!)

            var next: Intent? = null
            runUntil { (shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.takeIf { it.component?.className == MatchMakingActivity::class.java.name }?.also { next = it } != null }
            assertEquals(MatchMakingActivity::class.java.name, next?.component?.className)
            @Suppress("DEPRECATION")
            val launched = next!!.getParcelableExtra<UserMelvoNor>("bundle_user_info")!!
            assertEquals(Triple(7, "LUDO10", 10.0), Triple(launched.gameId, launched.matchShortCode, launched.bootAmountData.bootAmount))
        }
    }

    /** A finger's tap on the ₹25 chip picks it: its picked background shows, and the ₹10 chip's no longer does. */
    @Test
    fun aTapOnABootChipPicksIt() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(RuntimeEnvironment.getApplication(), 0)).setup().get()
            runUntil {
                lists(home.window.decorView).forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
                find(home.window.decorView, "Ludo Duel") != null
            }
            tap(find(home.window.decorView, "Ludo Duel")!!)
            val boots = { all(home.supportFragmentManager.fragments).filterIsInstance<GameConfigDialogTabs>().firstOrNull()
                ?.dialog?.window?.decorView?.findViewById<RecyclerView>(R.id.rvBootList) }
            runUntil { (boots()?.childCount ?: 0) == 2 }
            tap(find(boots()!!.getChildAt(1), "₹25")!!)
            runUntil { boots()!!.getChildAt(0).findViewById<View>(R.id.ivBootBgSelected).alpha == 0f }
            val picked = { i: Int -> boots()!!.getChildAt(i).findViewById<View>(R.id.ivBootBgSelected).let { it.alpha == 1f && it.getGlobalVisibleRect(android.graphics.Rect()) } }
            assertEquals(listOf(false, true), listOf(picked(0), picked(1)))
        }
    }
}
