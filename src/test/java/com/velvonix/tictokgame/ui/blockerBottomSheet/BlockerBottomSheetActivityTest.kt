package com.velvonix.tictokgame.ui.blockerBottomSheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BlockerBottomSheetActivityTest {

    /** The blocker_flow link opens the blocker sheet with the backend's config for its payload; a sheet that isn't dismissible stays on back. */
    @Test
    fun blockerLinkShowsTheSheetThatBackDoesNotClose() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/blocker_flow?payload=cash_games")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(BlockerBottomSheetActivity::class.java.name, intent?.component?.className)

        val sheet = Robolectric.buildActivity(BlockerBottomSheetActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while ("Update required" !in texts(sheet.window.decorView) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /config_service/blockerConfig?payload=cash_games" })
        assertTrue(texts(sheet.window.decorView).toString(),
            texts(sheet.window.decorView).containsAll(listOf("Update required", "Update now", "Maybe later")))
        sheet.onBackPressed()
        assertFalse(sheet.isFinishing)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
