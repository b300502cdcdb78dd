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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawModesFailToastTest {

    /** A failed modes request shows the server's message as a top popup toast over the withdrawal (ShowTopPopupToast). */
    @Test
    fun failedModesRequestShowsTheServersMessageAsATopToast() = StubBackend.start(modesFailing()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.WITHDRAW_MONEY,
            WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null))
        val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().window.decorView
        // the label is in the layout from the start; its click is bound once the withdrawal's data is shown
        waitFor { find(root, "Change")?.hasOnClickListeners() == true }
        find(root, "Change")!!.performClick()

        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        val toastShown = { popup()?.let { it.isShowing && find(it.contentView, "Modes unavailable") != null } == true }
        waitFor(toastShown)
        assertTrue(b.received.any { it.line == "GET /payment/withdrawal/payMethod/v1" })
        assertTrue(toastShown())
    }

    private fun modesFailing() = java.nio.file.Files.createTempDirectory("modes").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "payment/withdrawal/payMethod/v1.json").delete()
        java.io.File(it, "payment/withdrawal/payMethod/v1.400.json").writeText("""{"ERROR_MSG": "Modes unavailable"}""")
    }.toPath()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
