package com.cydeno.bridaVik.payouts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.bridaVik.common.ContainerActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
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
class WithdrawStatusFragmentTest {

    /** A confirmed withdrawal ends on its status screen, which fetches the status again when a push names its id (and only then). */
    @Test
    fun confirmedWithdrawalShowsItsStatusAndFollowsThePush() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
            val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
                WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            waitFor { find(root, "UPI asha@upi") != null }
            editText(root)!!.setText("50")
            find(root, "F2")!!.performClick()
            val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
            waitFor { dialog()?.let { find(it, "Refund of entry fees") } != null }
            button(dialog()!!)!!.performClick()
            waitFor { dialog()?.let { find(it, "Confirm") } != null }
            find(dialog()!!, "Confirm")!!.performClick()

            val statusCalls = { b.received.count { it.line.startsWith("GET /wallet/transaction/withdrawal/v3?transactionId=wd-1001") } }
            waitFor { statusScreen(activity) != null }
            assertTrue(b.received.any { it.line == "POST /user/payments/withdrawal/v4" })
            assertTrue(find(root, "₹50 withdrawal in verification") != null)
            assertEquals(1, statusCalls())

            // A push about another transaction leaves the screen as it is; one about this one fetches again.
            TransactionStatusBroadcastReceiver.sendTransactionId("wd-2002")
            TransactionStatusBroadcastReceiver.sendTransactionId("wd-1001")
            waitFor { statusCalls() >= 2 }
            waitFor(2_000) { false }
            assertEquals(2, statusCalls())
        }
    }

    private fun statusScreen(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.firstOrNull { it is WithdrawStatusFragment }

    private fun waitFor(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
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

    private fun button(v: View): View? = when {
        v is Button && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { button(v.getChildAt(it)) }
        else -> null
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
