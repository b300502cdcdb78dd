package com.cydeno.bridaVik.payouts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cydeno.bridaVik.common.ContainerActivity
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TdsBreakupFragmentTest {

    /** A TDS-liable user withdrawing above the limit sees the breakup first; "Withdraw now" goes on with the withdrawal. */
    @Test
    fun amountAboveTheTdsLimitShowsTheBreakupFirst() {
        val data = Files.createTempDirectory("tds").toFile()
        File("stubs/backend/data").copyRecursively(data)
        File(data, "payment/withdrawal/config.json").let { it.writeText(it.readText().replace("\"userTdsLimit\": 10000, \"tdsLiable\": 0", "\"userTdsLimit\": 40, \"tdsLiable\": 1")) }
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
            val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
                WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            waitFor { find(root, "UPI asha@upi") != null }

            editText(root)!!.setText("50")
            find(root, "F2")!!.performClick()
            waitFor { find(root, "Withdraw now") != null }
            assertTrue(b.received.any { it.line == "GET /wallet/adhoc/withdrawal/tds/breakUp?amount=50" })
            assertTrue(find(root, "TDS on this withdrawal") != null)
            assertTrue(b.received.none { it.line.startsWith("GET /wallet/withdrawal/info") })

            find(root, "Withdraw now")!!.performClick()
            waitFor { b.received.any { it.line.startsWith("GET /wallet/withdrawal/info") } }
            assertTrue(b.received.any { it.line == "GET /wallet/withdrawal/info?amount=50&gatewayType=1&gatewayId=upi-1" })
        }
        data.deleteRecursively()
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
