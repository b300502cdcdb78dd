package com.cydeno.user.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.user.UserContainerActivity
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class HelpDeskFreshchatTest {

    /**
     * The settings' help desk row opens Freshchat's FAQ through the app-wide event handler, with the
     * user identified by the Freshchat details that the backend sends.
     */
    @Test
    fun helpDeskRowOpensTheFreshchatFaq() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val details = File(data, "loyalty/general/settings/details.json")
        details.writeText(details.readText().replaceFirst("\"options\": [", "\"options\": [{\"title\": \"Help desk\", \"subtitle\": \"\", \"iconUrl\": \"\", \"type\": 5}, "))
        StubBackend.start(data.toPath()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
            val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            runUntil { texts(screen.window.decorView).any { it.text.toString() == "Help desk" } }

            clickable(texts(screen.window.decorView).first { it.text.toString() == "Help desk" }).performClick()
            val started = ArrayList<Intent>()
            runUntil { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started).any { it.component?.className == FreshchatActivity::class.java.name } }
            val faq = Robolectric.buildActivity(FreshchatActivity::class.java, started.first { it.component?.className == FreshchatActivity::class.java.name }).setup().get()
            assertEquals(listOf("Setting"), texts(faq.window.decorView).map { it.text.toString() })
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line.startsWith("GET /loyalty/freshChatConfig?") || it.line.startsWith("GET /customer_care/getCustomUserDetails?") })
            assertEquals("en", Freshchat.getInstance(app).userProperties["language"])
        }
    }

    /** The row opens the FAQ even when the chat details cannot be fetched: the user is identified by id alone. */
    @Test
    fun helpDeskRowOpensTheFaqWhenTheChatDetailsCannotBeFetched() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val details = File(data, "loyalty/general/settings/details.json")
        details.writeText(details.readText().replaceFirst("\"options\": [", "\"options\": [{\"title\": \"Help desk\", \"subtitle\": \"\", \"iconUrl\": \"\", \"type\": 5}, "))
        val backend = StubBackend.start(data.toPath())
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
        val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        runUntil { texts(screen.window.decorView).any { it.text.toString() == "Help desk" } }
        // The connection is gone by the time the row is tapped.
        backend.close()
        clickable(texts(screen.window.decorView).first { it.text.toString() == "Help desk" }).performClick()
        val started = ArrayList<Intent>()
        runUntil { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started).any { it.component?.className == FreshchatActivity::class.java.name } }
        assertTrue(started.map { it.component?.className }.toString(), started.any { it.component?.className == FreshchatActivity::class.java.name })
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun texts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)
}
