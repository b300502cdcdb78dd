package com.velvonix.tictokgame.fragments.countrySelect

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class CountrySelectFragmentTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The state-change sheet's country row opens the country picker, which lists the backend's countries. */
    @Test
    fun countryRowOpensThePickerWithTheBackendsCountries() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = CountrySelectFragment.show(activity.supportFragmentManager, true, PermissionType.GameCardClick, null)
        waitFor { sheet.view != null }

        sheet.getBinding().tvSelectCountry.performClick()
        val picker = { sheet.childFragmentManager.fragments.filterIsInstance<CountryFragment>().firstOrNull() }
        val countries = { picker()?.view?.let { picker()!!.getBinding().rvCountryState.adapter?.itemCount } ?: 0 }
        waitFor { countries() == 2 }

        assertTrue(b.received.any { it.line.contains("GET /loyalty/user/v3/getCountries") })
        assertEquals(2, countries())
    }
}
