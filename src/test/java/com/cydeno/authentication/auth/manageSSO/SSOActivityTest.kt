package com.cydeno.authentication.auth.manageSSO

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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SSOActivityTest {

    /** The manageSocialMedia link opens the linked accounts with the backend's modes; unlinking Google is sent and the list reloads. */
    @Test
    fun manageSocialMediaLinkListsAccountsAndUnlinks() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/manageSocialMedia")
            runUntil { shadowOf(home).peekNextStartedActivity() != null }
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(SSOActivity::class.java.name, intent?.component?.className)
            val activity = Robolectric.buildActivity(SSOActivity::class.java, intent).setup().get()
            val list = activity.binding.ssoListView
            runUntil { "player@example.invalid" in texts(list) }
            assertTrue(texts(list), "Facebook" in texts(list))
            views(list).first { it is TextView && it.text == "Unlink" }.performClick()
            val configs = { backend.received.count { it.line.startsWith("GET /loyalty/v2/socialMediaConfig") } }
            runUntil { configs() == 2 }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /loyalty//delinkSSO") && "\"authMode\":8" in it.body })
            assertEquals(2, configs())
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): String = views(view).filterIsInstance<TextView>().joinToString("\n") { it.text.toString() }
}
