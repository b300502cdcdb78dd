package com.cydeno.bridaVik.payouts

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cydeno.bridaVik.common.ContainerActivity
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.zoplay.entertainment.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawMoneyFragmentTest {

    /** Withdraw (as the wallet opens it) shows the withdrawable winnings and the last mode; the typed amount goes to the server with that mode. */
    @Test
    fun withdrawSendsTheTypedAmountWithTheLastMode() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
            val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
                WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            waitFor { find(root, "UPI asha@upi") != null }
            assertTrue(find(root, "80") != null)

            editText(root)!!.setText("50")
            find(root, "F2")!!.performClick()
            waitFor { b.received.any { it.line.startsWith("GET /wallet/withdrawal/info") } }
            assertTrue(b.received.any { it.line == "GET /wallet/withdrawal/info?amount=50&gatewayType=1&gatewayId=upi-1" })
            // The server's breakup opens the refunds sheet, its middle items as rows.
            val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
            waitFor { sheet()?.let { find(it, "Refund of entry fees") } != null }
            assertTrue(sheet()?.let { find(it, "Refund of entry fees") } != null)
        }
    }

    /** A finger's taps on Withdraw, the refunds sheet's button and the popup's Confirm post the withdrawal, and its status shows. */
    @Test
    fun confirmingByTouchPostsTheWithdrawal() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
            val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
                WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
            val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().window.decorView
            waitFor { find(root, "UPI asha@upi") != null }
            editText(root)!!.setText("75")
            tap(find(root, "F2")!!)
            val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
            waitFor { dialog()?.let { find(it, "Refund of entry fees") } != null }
            tap(dialog()!!.findViewById(R.id.lay_2))
            waitFor { dialog()?.let { find(it, "Confirm") } != null }
            tap(find(dialog()!!, "Confirm")!!)
            waitFor { find(root, "₹50 withdrawal in verification") != null }
            assertTrue(b.received.any { it.line == "POST /user/payments/withdrawal/v4" })
            assertTrue(find(root, "₹50 withdrawal in verification") != null)
        }
    }

    /** Amounts outside the served 10..80 leave Withdraw disabled: a finger's tap on it asks for nothing. */
    @Test
    fun amountOutOfRangeLeavesWithdrawDisabled() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
            val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
                WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
            val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().window.decorView
            waitFor { find(root, "UPI asha@upi") != null }
            for (amount in listOf("5", "99")) {
                editText(root)!!.setText(amount)
                tap(find(root, "F2")!!)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            }
            assertTrue(b.received.none { it.line.startsWith("GET /wallet/withdrawal/info") })
        }
    }

    /** A finger's touch at the view's centre, dispatched to its window. */
    private fun tap(v: View) {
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

    private fun editText(v: View): EditText? = when {
        v is EditText && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editText(v.getChildAt(it)) }
        else -> null
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
