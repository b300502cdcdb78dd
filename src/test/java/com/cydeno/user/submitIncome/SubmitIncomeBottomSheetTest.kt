package com.cydeno.user.submitIncome

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cydeno.user.databinding.SubmitIncomeBottomSheetBinding
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SubmitIncomeBottomSheetTest {

    /** The rg_income link shows the income sheet; an income still being verified shows its pending page. */
    @Test
    fun rgIncomeLinkShowsThePendingVerification() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/rg_income")
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SubmitIncomeBottomSheet>().single()
        val binding = DataBindingUtil.findBinding<SubmitIncomeBottomSheetBinding>(sheet.requireView())!!
        val end = System.currentTimeMillis() + 30_000
        while (binding.titleText.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Your income is being verified", binding.titleText.text.toString())
        assertEquals("Okay", binding.wbPending.text.toString())
        assertTrue(backend.received.any { it.line == "GET /loyalty/respGaming/getSelfIncomeInputFormData" })
    }
}
