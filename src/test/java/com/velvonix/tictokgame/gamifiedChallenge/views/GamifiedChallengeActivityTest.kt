package com.velvonix.tictokgame.gamifiedChallenge.views

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

@RunWith(RobolectricTestRunner::class)
class GamifiedChallengeActivityTest {

    /** The gamifiedChallenge link opens the challenge screen, which asks the backend for that challenge and shows its draft screen with the challenge's button. */
    @Test
    fun challengeLinkShowsTheChallengeFromTheBackend() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/gamifiedChallenge?id=GC1")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(GamifiedChallengeActivity::class.java.name, intent?.component?.className)

        val screen = Robolectric.buildActivity(GamifiedChallengeActivity::class.java, intent).setup().get()
        fun texts(v: View): List<String> = when (v) { is TextView -> listOf(v.text.toString()); is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }; else -> emptyList() }
        val end = System.currentTimeMillis() + 30_000
        while ("Accept challenge" !in texts(screen.window.decorView) && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(texts(screen.window.decorView).toString(), "Accept challenge" in texts(screen.window.decorView))
        assertTrue(backend.received.any { it.line == "POST /feature_labs/gamified/action" && it.body.contains("\"gcId\":\"GC1\"") })
    }
}
