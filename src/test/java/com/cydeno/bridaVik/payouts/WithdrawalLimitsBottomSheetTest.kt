package com.cydeno.bridaVik.payouts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawalLimitsBottomSheetTest {

    /** A weekly-limit strip in the withdrawal config shows on withdraw; a tap opens the limits sheet with the server's limits. */
    @Test
    fun weeklyLimitStripOpensTheLimits() = StubBackend.start(withLimits()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
            WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
        val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().window.decorView
        waitFor { find(root, "Weekly limit") != null }
        clickable(find(root, "Weekly limit"))!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, "Your withdrawal limits") } != null }
        assertTrue(ShadowDialog.getLatestDialog()!!.window!!.decorView.let { find(it, "Your withdrawal limits") } != null)
    }

    private fun withLimits() = java.nio.file.Files.createTempDirectory("limits").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        val config = java.io.File(it, "payment/withdrawal/config.json")
        config.writeText(config.readText().trimEnd().removeSuffix("}") + """, "withdrawalStripInfo": {"stripType": 3,
            "limits": [{"key": "Weekly limit", "value": "₹5,000"}],
            "withdrawalLimitsDetails": {"title": "Your withdrawal limits", "userLimits": [{"key": "This week"}]}}}""")
    }.toPath()

    private fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
