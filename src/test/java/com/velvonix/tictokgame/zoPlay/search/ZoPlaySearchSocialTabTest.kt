package com.velvonix.tictokgame.zoPlay.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZoPlaySearchSocialTabTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A search link for the social vertical opens global search on its social tab, which searches the social experts for the link's query and lists them. */
    @Test
    fun socialSearchLinkListsTheExpertsFound() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/search?query=astro&verticalType=social")
        val activity = Robolectric.buildActivity(ZoPlaySearchActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val end = System.currentTimeMillis() + 30_000
        while ("Acharya Dev" !in texts(activity.window.decorView) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line == "GET /gameserver/zo-buddy/search?q=astro" })
        assertTrue(texts(activity.window.decorView).toString(), "Acharya Dev" in texts(activity.window.decorView))
    }
}
