package com.cydeno.user.takeABreak

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cydeno.user.databinding.FragmentTakeABreakBinding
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
class TakeABreakFragmentTest {

    /** The self_restraint link shows the take-a-break sheet with the title of the backend's self-restraint form. */
    @Test
    fun selfRestraintLinkShowsTheBackendsBreakForm() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/self_restraint")
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TakeABreakFragment>().single()
        val binding = DataBindingUtil.findBinding<FragmentTakeABreakBinding>(sheet.requireView())!!
        val end = System.currentTimeMillis() + 30_000
        while (binding.messageText.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Take a break from playing", binding.messageText.text.toString())
        assertTrue(backend.received.any { it.line == "GET /loyalty/user/account/selfRestrainForm" })
    }
}
