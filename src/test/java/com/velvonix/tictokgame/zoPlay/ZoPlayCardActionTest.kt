package com.velvonix.tictokgame.zoPlay

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZoPlayCardActionTest {

    /** The feed card whose title is [title]: the item view of its row's list. */
    private fun card(v: View?, title: String): View? {
        if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { item ->
            item !is RecyclerView && texts(item) == listOf(title)
        }?.let { return it }
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it), title) } }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap on a feed card runs its action: the Ludo card's deep link opens search for its query. */
    @Test
    fun aCardTapOpensItsDeepLink() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (card(home.window.decorView, "Ludo") == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }

            card(home.window.decorView, "Ludo")!!.performClick()
            var next: Intent? = null
            while (next == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            }
            assertEquals(ZoPlaySearchActivity::class.java.name, next?.component?.className)
            assertEquals("ludo", next!!.data?.getQueryParameter("query") ?: next.getStringExtra("query"))
        }
    }
}
