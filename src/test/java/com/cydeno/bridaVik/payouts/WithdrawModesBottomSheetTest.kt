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
class WithdrawModesBottomSheetTest {

    /** Withdraw's change link opens the modes sheet with the server's saved accounts; the account picked there is the one the withdrawal goes to. */
    @Test
    fun accountPickedInTheModesSheetTakesTheWithdrawal() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
            WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
        val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().window.decorView
        waitFor { find(root, "UPI asha@upi") != null && find(root, "Change") != null }
        find(root, "Change")!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, "Bank account") } != null }
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(b.received.any { it.line == "GET /payment/withdrawal/payMethod/v1" })
        assertTrue(find(sheet, "asha@upi") != null)
        (cardOf(find(sheet, "Bank account")) as ViewGroup).getChildAt(0).performClick()
        waitFor { find(root, "Bank account") != null }

        editText(root)!!.setText("50")
        find(root, "F2")!!.performClick()
        waitFor { b.received.any { it.line.startsWith("GET /wallet/withdrawal/info") } }
        assertTrue(b.received.any { it.line == "GET /wallet/withdrawal/info?amount=50&gatewayType=2&gatewayId=bank-2" })
    }

    /** A failed modes request closes the sheet and leaves the withdrawal on its last mode. */
    @Test
    fun modesRequestFailingClosesTheSheet() = StubBackend.start(modesFailing()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
            WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "UPI asha@upi") != null && find(root, "Change") != null }
        find(root, "Change")!!.performClick()
        waitFor { b.received.any { it.line == "GET /payment/withdrawal/payMethod/v1" } }
        val money = activity.supportFragmentManager.fragments.first { it is WithdrawMoneyFragment }
        waitFor { money.childFragmentManager.fragments.none { it is WithdrawModesBottomSheet } }
        assertTrue(money.childFragmentManager.fragments.none { it is WithdrawModesBottomSheet })
        assertTrue(find(root, "UPI asha@upi") != null)
    }

    /** A mode's form links to the find-UPI hints; a chip tapped there shows that app's hint. */
    @Test
    fun findUpiChipShowsItsAppsHint() = StubBackend.start(modeWithHints()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
            WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
        val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().window.decorView
        waitFor { find(root, "Change") != null }
        find(root, "Change")!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, "Add UPI ID") } != null }
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        clickable(find(sheet, "Add UPI ID"))!!.performClick()
        waitFor { find(sheet, "Find your UPI ID") != null }
        find(sheet, "Find your UPI ID")!!.performClick()
        waitFor { find(sheet, "PhonePe") != null }
        assertTrue(find(sheet, "Open GPay, tap your photo") != null)
        clickable(find(sheet, "PhonePe"))!!.performClick()
        waitFor { find(sheet, "Open PhonePe, tap your photo") != null }
        assertTrue(find(sheet, "Open PhonePe, tap your photo") != null)
    }

    /** An empty method list from the server leaves the modes sheet open instead of crashing it. */
    @Test
    fun emptyMethodListKeepsTheSheetOpen() = StubBackend.start(modesEmpty()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
            WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "UPI asha@upi") != null && find(root, "Change") != null }
        // On a device an exception reaching the main thread's handler ends the app; here it is kept to be asserted.
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            tap(find(root, "Change")!!)
            waitFor { b.received.any { it.line == "GET /payment/withdrawal/payMethod/v1" } }
            repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
        val money = activity.supportFragmentManager.fragments.first { it is WithdrawMoneyFragment }
        assertTrue(money.childFragmentManager.fragments.any { it is WithdrawModesBottomSheet })
    }

    private fun modesEmpty() = java.nio.file.Files.createTempDirectory("empty").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "payment/withdrawal/payMethod/v1.json").writeText("""{"methodInfo": []}""")
    }.toPath()

    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun modeWithHints() = java.nio.file.Files.createTempDirectory("hints").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "payment/withdrawal/payMethod/v1.json").writeText("""{"methodInfo": [{"title": "Add account", "priority": 1, "modeInfo": [
            {"gatewayType": 1, "gatewayImage": "", "gatewayTitle": "Add UPI ID", "disabled": false, "selected": false, "voiceOtpVerified": false,
             "gatewayStatus": 1, "withdrawalFlowType": 0, "modeGateway": 1, "formData": {"title": "Add UPI", "components": [], "cta": [],
             "formHint": {"title": "Find your UPI ID", "hintDataList": [
               {"title": "GPay", "descriptionUrl": [], "descriptionText": "Open GPay, tap your photo", "type": 1},
               {"title": "PhonePe", "descriptionUrl": [], "descriptionText": "Open PhonePe, tap your photo", "type": 2}]}}}]}]}""")
    }.toPath()

    private fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)

    private fun modesFailing() = java.nio.file.Files.createTempDirectory("modes").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "payment/withdrawal/payMethod/v1.json").delete()
        java.io.File(it, "payment/withdrawal/payMethod/v1.400.json").writeText("""{"message": "Modes unavailable"}""")
    }.toPath()

    private fun cardOf(v: View?): View? = if (v == null || v is WithdrawRectangularCard) v else cardOf(v.parent as? View)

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
