package com.velvonix.tictokgame.zoPlay

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ZoPlayFragmentTest {

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home's first tab is the zo-play feed: it asks for the HOME page list and shows its sections. */
    @Test
    fun homeFeedShowsTheSectionsOfTheBackendsList() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            var feed: ZoPlayFragment? = null
            val end = System.currentTimeMillis() + 30_000
            while (feed?.view?.let { "Top Picks" in texts(it) } != true && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                feed = home.supportFragmentManager.fragments.filterIsInstance<ZoPlayFragment>().firstOrNull()
            }
            assertTrue(backend.received.any { it.line == "GET /config_service/zo-play/v2/list?pageType=all" })
            assertTrue(texts(feed?.view).toString(), "Top Picks" in texts(feed?.view))
        }
    }
}
