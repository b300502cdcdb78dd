package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cydeno.arena.databinding.ArenaSptListingFragmentBinding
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

@RunWith(RobolectricTestRunner::class)
class ArenaSPTListingFragmentTest {

    /** The arena tab asks the backend for the tournament home and shows what it answers (here its empty-list message). */
    @Test
    fun arenaTabShowsTheBackendsTournamentHome() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val fragment = ArenaSPTListingFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            val binding = DataBindingUtil.getBinding<ArenaSptListingFragmentBinding>(fragment.getChildBinding<ArenaSptListingFragmentBinding>()!!.root)!!
            val end = System.currentTimeMillis() + 30_000
            while (binding.emptyView.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("No tournaments right now", binding.emptyView.text.toString())
            assertTrue(backend.received.any { it.line == "POST /arena/zo-app/tournament/home_v2" })
        }
    }
}
