package com.velvonix.tictokgame.dialog.rgSpendLimit

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class RGSpendLimitActivityTest {

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A reached spend limit opens the screen, which shows the backend's limit notice in its dialog. */
    @Test
    fun spendLimitScreenShowsTheBackendsNotice() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RGSpendLimitActivity.start(from)
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(RGSpendLimitActivity::class.java, intent).setup().get()

        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<RGSpendLimitDialog>().firstOrNull() }
        val end = System.currentTimeMillis() + 30_000
        while (dialog()?.view == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.any { it.line.contains("GET /wallet/adhoc/spendLimitNotification") })
        val shown = texts(dialog()!!.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), "Daily spend limit reached" in shown)
        assertEquals(false, activity.isFinishing)
    }
}
