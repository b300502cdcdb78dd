package com.velvonix.tictokgame.kycmodule.ui.minKyc.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.kycmodule.databinding.FragmentMinKycBottomSheetBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

@RunWith(RobolectricTestRunner::class)
class MinKycBottomSheetFragmentTest {

    /** The min_kyc_verification link raises HandleMinKycFlow; the application's handler shows the minimum-KYC sheet with the backend's form. */
    @Test
    fun minKycLinkShowsTheSheetWithTheBackendsForm() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/min_kyc_verification")

        fun sheet() = activity.supportFragmentManager.findFragmentByTag("MinKycBottomSheetFragment") as? MinKycBottomSheetFragment
        fun title() = sheet()?.findContentBinding<FragmentMinKycBottomSheetBinding>()?.primaryText?.text?.toString()
        val end = System.currentTimeMillis() + 30_000
        while (title().isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("Verify your age to play", title())
    }
}
