package com.cydeno.bridaVik.payins.wallet

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.cydeno.bridaVik.common.ContainerActivity as WithdrawContainerActivity
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.rendavik.ui.CSAutomationRendavikActivity
import com.cydeno.user.UserContainerActivity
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
class BaseWalletFragmentTest {

    /** The wallet tab the home screen opens asks the server for the wallet and shows each balance with its action, in white inside its card; a touch on Add Cash opens the payment, on Withdraw the withdrawal, on Transactions the history, on the profile name the profile, on Help the support chat. */
    @Test
    fun walletTabShowsTheBalancesTheServerSent() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val wallet = BaseWalletFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, wallet).commitNow()

            var shown = texts(wallet.requireView())
            val end = System.currentTimeMillis() + 30_000
            while ("₹250" !in shown && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown = texts(wallet.requireView())
            }
            assertEquals(WalletFragmentV2::class.java, wallet.javaClass)
            assertTrue(shown.toString(), shown.containsAll(listOf("Deposits", "₹250", "Add Cash", "Winnings", "₹80", "Withdraw")))
            assertTrue(b.received.any { it.line.startsWith("GET /user/wallet/details/v2") })
            for (text in listOf("Deposits", "₹250", "Withdraw")) {
                val view = views(wallet.requireView()).first { it is TextView && it.text.toString() == text } as TextView
                assertEquals(text, Color.WHITE, view.currentTextColor)
                assertTrue(text, IntArray(2).also(view::getLocationInWindow)[0] >= 16)
            }

            for ((text, opens) in listOf("Add Cash" to PaymentActivity::class.java, "Withdraw" to WithdrawContainerActivity::class.java, "Transactions" to ContainerActivity::class.java, "Asha" to UserContainerActivity::class.java, "Help" to CSAutomationRendavikActivity::class.java)) {
                val row = views(wallet.requireView()).first { it is TextView && it.text.toString() == text }
                val at = IntArray(2).also(row::getLocationInWindow)
                val t = SystemClock.uptimeMillis()
                for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                    host.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(text, opens.name, shadowOf(host).nextStartedActivity?.component?.className)
            }
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
