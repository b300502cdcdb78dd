package com.velvonix.tictokgame.zoPlay.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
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
class ZoPlaySearchFromHomeTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The home's search icon, on the For You tab, opens global search on its games vertical, with the games, social and TV tabs the backend lists. */
    @Test
    fun searchIconOpensSearchOnTheGamesTab() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val topNav = home.getBinding().mainHomeContainer.topNav
            runUntil { topNav.tabCount > 0 && topNav.selectedTabPosition == 0 }

            home.getBinding().mainHomeContainer.ivSearch.performClick()
            var next: Intent? = null
            runUntil { (shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.also { next = it } != null }
            assertEquals(ZoPlaySearchActivity::class.java.name, next?.component?.className)
            assertEquals("game", next!!.getStringExtra("verticalType"))

            val search = Robolectric.buildActivity(ZoPlaySearchActivity::class.java, next).setup().get()
            val pager = search.findViewById<ViewPager2>(com.zoplay.entertainment.R.id.viewPager)
            runUntil { pager.adapter?.itemCount == 3 }
            assertEquals(3, pager.adapter?.itemCount)
            assertEquals(0, pager.currentItem)
            assertTrue(texts(search.window.decorView).toString(), texts(search.window.decorView).containsAll(listOf("Games", "Social", "TV")))
        }
    }
}
