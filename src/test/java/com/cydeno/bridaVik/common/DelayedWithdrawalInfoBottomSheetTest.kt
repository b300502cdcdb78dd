package com.cydeno.bridaVik.common

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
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

    /** A confirmed withdrawal whose status is in verification offers Cancel withdrawal; a finger's tap on it lists the delayed withdrawals. */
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
        // Cancel withdrawal shows on the status page, which covers the withdraw form: inside the
        // window, drawn (no faded parent), its white text on the page's dark colour; a finger taps it.
        waitFor { find(root, "Cancel withdrawal")?.let { up(it).all { v -> v.alpha == 1f } } == true }
        val cancel = find(root, "Cancel withdrawal") as TextView
        val at = IntArray(2).also { cancel.getLocationInWindow(it) }
        assertTrue(at[1] + cancel.height <= root.height && up(cancel).all { it.alpha == 1f })
        val page = up(cancel).firstNotNullOf { (it.background as? ColorDrawable)?.color }
        assertTrue(ColorUtils.calculateContrast(cancel.currentTextColor, page) >= 4.5)
        tap(cancel)
        val sheet = { sheetIn(host.supportFragmentManager)?.dialog?.window?.decorView }
        waitFor { sheet()?.let { find(it, "Your withdrawal is delayed") != null && find(it, "Withdrawal to UPI") != null } == true }
        assertTrue(b.received.any { it.line == "GET /wallet/withdrawal/delayed/info?transactionId=wd-1001&source=WITHDRAWAL_STATUS" })
        assertTrue(find(sheet()!!, "Withdrawal to UPI") != null && find(sheet()!!, "₹50") != null)
        // A finger ticks the row and touches the sheet's button (all rows ticked: "u"); the popup's
        // Cancel withdrawal posts the withdrawal's id to the server.
        tap(first(sheet()!!) { it is CheckBox && it.isShown }!!)
        tap(find(sheet()!!, "u")!!)
        waitFor { dialog()?.let { find(it, "Keep it") } != null }
        tap(find(dialog()!!, "Cancel withdrawal")!!)
        waitFor { b.received.any { it.line == "POST /wallet/cancelWithdraw" } }
        assertTrue(b.received.any { it.line == "POST /wallet/cancelWithdraw" && it.body == "{\"transactionIds\":[\"wd-1001\"]}" })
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

    private fun up(v: View): List<View> = generateSequence(v) { it.parent as? View }.toList()

    /** A finger's touch at the view's centre, dispatched to its window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickable(v: View): View = if (v.hasOnClickListeners() || v.parent !is View) v else clickable(v.parent as View)

    private fun first(v: View, match: (View) -> Boolean): View? = when {
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { first(v.getChildAt(it), match) }
        else -> null
    }

    private fun find(v: View, text: String): View? = first(v) { it is TextView && it.isShown && it.text.toString() == text }
}
