package com.velvonix.tictokgame.core

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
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

@RunWith(RobolectricTestRunner::class)
class BlockerFlowActivityTest {

    /** A past result the backend blocks (status 360) opens the blocker screen, which shows the blocker's dialog. */
    @Test
    fun blockedResultOpensTheBlockerDialog() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/openPastDetailResult?game_id=7&challenge_id=c9")
        val result = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        var started = shadowOf(result).nextStartedActivity
        val end = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(result).nextStartedActivity
        }
        assertTrue(b.received.toString(), b.received.any { it.line.startsWith("GET /gameserver/baazi/pastResults/detail") })
        assertEquals(BlockerFlowActivity::class.java.name, started?.component?.className)

        val blocker = Robolectric.buildActivity(BlockerFlowActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = blocker.supportFragmentManager.findFragmentByTag("BLOCKER_FLOW_DIALOG") as DialogFragment
        assertTrue(texts(dialog.dialog!!.window!!.decorView).toString(),
            texts(dialog.dialog!!.window!!.decorView).containsAll(listOf("Complete your KYC", "Verify now")))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
