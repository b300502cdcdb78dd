package com.cydeno.bridaVik.payouts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.cydeno.bridaVik.common.ContainerActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawRefusedToastTest {

    /** A withdrawal the server refuses shows the message of its answer as a top toast, and no status is asked for. */
    @Test
    fun refusedWithdrawalShowsTheServersMessage() = StubBackend.start(withdrawalRefused()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
            WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
        val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().window.decorView
        waitFor { find(root, "UPI asha@upi") != null }
        editText(root)!!.setText("50")
        find(root, "F2")!!.performClick()
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        waitFor { dialog()?.let { find(it, "Refund of entry fees") } != null }
        button(dialog()!!)!!.performClick()
        waitFor { dialog()?.let { find(it, "Confirm") } != null }
        find(dialog()!!, "Confirm")!!.performClick()

        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        val toastShown = { popup()?.let { it.isShowing && find(it.contentView, "Daily withdrawal limit reached") != null } == true }
        waitFor(toastShown)
        assertTrue(b.received.any { it.line == "POST /user/payments/withdrawal/v4" })
        assertTrue(toastShown())
        assertTrue(b.received.none { it.line.startsWith("GET /wallet/transaction/withdrawal/v3") })
    }

    /** The backend's data with the withdrawal refused (400), its answer encrypted as the app's cipher expects it. */
    private fun withdrawalRefused(): Path {
        val data = Files.createTempDirectory("backend")
        File("stubs/backend/data").copyRecursively(data.toFile())
        Files.delete(data.resolve("user/payments/withdrawal/v4.POST.json"))
        val answer = data.resolve("user/payments/withdrawal/v4.400.json")
        Files.writeString(answer,
            "{\"wallet_withdrawlResult\": {\"INFO_MSG\": \"Daily withdrawal limit reached\"}}")
        return data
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

    private fun button(v: View): View? = when {
        v is Button && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { button(v.getChildAt(it)) }
        else -> null
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
