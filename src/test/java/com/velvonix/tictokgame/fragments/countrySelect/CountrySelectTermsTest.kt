package com.velvonix.tictokgame.fragments.countrySelect

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utls.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountrySelectTermsTest {

    /** Know more asks for the terms URL (GetTermsAndConditionsUrl, answered by the app) and opens it in a web view. */
    @Test
    fun knowMoreOpensTheTermsPage() {
        var opened: String? = null
        EventX.subscribe(false, { if (it is StartWebView) opened = it.url }, {})
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = CountrySelectFragment.show(activity.supportFragmentManager, true, PermissionType.GameCardClick, null)
        waitFor { sheet.view != null }

        sheet.getBinding().tvKnowMore.performClick()
        waitFor { opened != null }
        assertEquals(Constants.getTermsConditionsUrl(), opened)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
