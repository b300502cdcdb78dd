package com.cydeno.gt.ui.fragment

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.uitoolkit.ui.CydenoButton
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
class WWTournamentCodeBottomSheetTest {

    /** A tournament that needs a join code asks for it; the code the backend accepts closes the sheet. */
    @Test
    fun acceptedJoinCodeClosesTheSheet() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            WWTournamentCodeBottomSheet.show(home.supportFragmentManager, 12, TeamBattleListModel(showNoOfPlayersStringOnMatchCard = false, scoreInfo = null))
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = home.supportFragmentManager.fragments.filterIsInstance<WWTournamentCodeBottomSheet>().single()
            val root = sheet.requireView()
            val input = all(root).filterIsInstance<EditText>().single()
            input.requestFocus()
            input.setText("TEAM42")
            all(root).filterIsInstance<CydenoButton>().single().performClick()

            var asked = emptyList<String>()
            repeat(300) {
                if (asked.isEmpty() || home.supportFragmentManager.fragments.isNotEmpty()) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    asked = b.received.map { it.line }.filter { it.contains("validateJoinCode") }
                }
            }
            assertEquals(listOf("GET /world_war/team_tour/v2/validateJoinCode?tournamentId=12&code=TEAM42"), asked)
            assertTrue(home.supportFragmentManager.fragments.none { it is WWTournamentCodeBottomSheet })
        }
    }

    private fun all(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
