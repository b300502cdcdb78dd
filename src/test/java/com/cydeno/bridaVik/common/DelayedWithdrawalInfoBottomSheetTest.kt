package com.cydeno.bridaVik.common

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cydeno.bridaVik.payouts.WithdrawMoneyFragment
import com.cydeno.uitoolkit.ui.CydenoButton
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class DelayedWithdrawalInfoBottomSheetTest {

    /** A confirmed withdrawal whose status is in verification offers Cancel withdrawal, which lists the delayed withdrawals. */
    @Test
    fun cancelWithdrawalOnTheStatusListsTheDelayedWithdrawals() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
            WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val root = host.window.decorView
        waitFor { find(root, "UPI asha@upi") != null }
        (first(root) { it is EditText && it.isShown } as EditText).setText("50")
        find(root, "F2")!!.performClick()
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        waitFor { dialog()?.let { find(it, "Refund of entry fees") } != null }
        first(dialog()!!) { it is CydenoButton && it.hasOnClickListeners() }!!.performClick()
        waitFor { dialog()?.let { find(it, "Confirm") } != null }
        clickable(find(dialog()!!, "Confirm")!!).performClick()
        waitFor { find(root, "Cancel withdrawal") != null }
        clickable(find(root, "Cancel withdrawal")!!).performClick()
        val sheet = { sheetIn(host.supportFragmentManager)?.dialog?.window?.decorView }
        waitFor { sheet()?.let { find(it, "Your withdrawal is delayed") != null && find(it, "Withdrawal to UPI") != null } == true }
        assertTrue(b.received.any { it.line == "GET /wallet/withdrawal/delayed/info?transactionId=wd-1001&source=WITHDRAWAL_STATUS" })
        assertTrue(find(sheet()!!, "Withdrawal to UPI") != null && find(sheet()!!, "₹50") != null)
    }

    private fun sheetIn(fm: FragmentManager): DelayedWithdrawalInfoBottomSheet? =
        fm.fragments.filterIsInstance<DelayedWithdrawalInfoBottomSheet>().firstOrNull()
            ?: fm.fragments.firstNotNullOfOrNull { sheetIn(it.childFragmentManager) }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun clickable(v: View): View = if (v.hasOnClickListeners() || v.parent !is View) v else clickable(v.parent as View)

    private fun first(v: View, match: (View) -> Boolean): View? = when {
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { first(v.getChildAt(it), match) }
        else -> null
    }

    private fun find(v: View, text: String): View? = first(v) { it is TextView && it.isShown && it.text.toString() == text }
}
