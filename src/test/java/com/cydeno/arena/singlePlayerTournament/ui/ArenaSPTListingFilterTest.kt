package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.data.model.Filter
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaSPTListingFilterTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The arena tab builds its filter sheet from the backend's filters; a filter applied in the sheet reloads the tab with that filter's id. */
    @Test
    fun anAppliedFilterReloadsTheTabWithItsId() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val listing = ArenaSPTListingFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
            waitFor { listing.filterSheet != null }

            val sheet = listing.filterSheet!!
            sheet.show(host.supportFragmentManager, "FilterBottomSheet")
            shadowOf(Looper.getMainLooper()).idle()
            sheet.deliverResult(arrayListOf(Filter("3", "Ludo", true)), false)

            waitFor { backend.received.count { it.line == "POST /arena/zo-app/tournament/home_v2" } >= 2 }
            val reload = backend.received.filter { it.line == "POST /arena/zo-app/tournament/home_v2" }[1]
            assertTrue(reload.body, reload.body.contains("\"filters\":[3]"))
        }
    }
}
