package com.cydeno.bridaVik.payins.transferWinnings

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.cydeno.bridaVik.R
import com.velvonix.tictokgame.core.BlockerFlowActivity
import com.velvonix.tictokgame.dialog.StandardDialog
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
import com.velvonix.tictokgame.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class TransferWinningsFragmentTest {

    /** The transferWinning link opens the sheet with the backend's winnings; Transfer sends the amount in the field and the answer's dialog shows. */
    @Test
    fun transferWinningLinkShowsTheWinningsAndTransfersTheAmount() = open { b, host, sheet ->
        assertEquals("₹500", sheet.binding.winnings.text.toString())
        assertEquals("(1 of 3 transfers done)", sheet.binding.dailyTransferCount.text.toString())
        sheet.binding.root.findViewById<android.view.View>(R.id.transfer).performClick()
        waitFor { b.received.any { it.line == "POST /wallet/adhoc/transfer/winning" } }
        val sent = b.received.first { it.line == "POST /wallet/adhoc/transfer/winning" }
        assertTrue(sent.body, sent.body.contains("\"amount\":100.0"))
        waitFor { !sheet.isAdded }
        assertTrue(!sheet.isAdded)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(BlockerFlowActivity::class.java.name, next?.component?.className)
        val blocker = Robolectric.buildActivity(BlockerFlowActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = blocker.supportFragmentManager.fragments.filterIsInstance<StandardDialog>().single()
        assertTrue(find(dialog.requireDialog().window!!.decorView, "Winnings transferred"))
    }

    /** An amount too big for an Int (digits only, as the number field allows) is ignored on Transfer: nothing is sent and the sheet stays open. */
    @Test
    fun transferWithAnAmountTooBigForAnIntSendsNothing() = open { b, _, sheet ->
        // The view model and the sheet each ask for the winnings, and each answer puts 100 in the field: type after both.
        val winnings = ViewModelProvider(sheet)[TransferWinningsViewModel::class.java].getWinningsData()
        val version = LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }
        waitFor { version.getInt(winnings) >= 1 }
        sheet.binding.details.editText!!.setText("10000000000")
        tap(sheet.binding.root.findViewById(R.id.transfer))
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue(b.received.none { it.line == "POST /wallet/adhoc/transfer/winning" })
        assertTrue(sheet.isAdded)
    }

    private fun open(check: (StubBackend, ContainerActivity, TransferWinningsFragment) -> Unit) = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/transferWinning")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent?.component?.className)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<TransferWinningsFragment>().single()
        waitFor { sheet.view != null && sheet.binding.winnings.text.isNotEmpty() }
        check(b, host, sheet)
    }

    private fun find(v: android.view.View, text: String): Boolean = when (v) {
        is android.widget.TextView -> v.isShown && v.text.toString() == text
        is android.view.ViewGroup -> (0 until v.childCount).any { find(v.getChildAt(it), text) }
        else -> false
    }

    private fun tap(v: android.view.View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
