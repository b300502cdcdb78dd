package com.cydeno.fantasyleague.chooseCaptain

import androidx.lifecycle.SavedStateHandle
import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectCaptainViewModelTest {

    /** One captain and one vice captain, never the same player; the save button waits for both. */
    @Test
    fun captainAndViceCaptainAreTwoPlayers() {
        val players = arrayListOf(player(11), player(12))
        val vm = SelectCaptainViewModel(SavedStateHandle(mapOf("MATCH_PLAYER_LIST" to players)))
        fun state() = vm.matchPlayers.value!!.map { listOf(it.isCaptain, it.isViceCaptain) } to
            (vm.events.value!!.peekContent() as SelectCaptainsEvents.SetButtonState).enabled

        vm.toggleViceCaptain(0)
        vm.toggleCaptain(0)
        assertEquals(listOf(listOf(true, false), listOf(false, false)) to false, state())
        vm.toggleViceCaptain(1)
        assertEquals(listOf(listOf(true, false), listOf(false, true)) to true, state())
        vm.toggleCaptain(1)
        assertEquals(listOf(listOf(false, false), listOf(true, false)) to false, state())
    }

    private fun player(id: Int) = PlayerSelectionItem.MatchPlayers(id, 1, 0.0, 0.0, 0.0, 0.0, 8.0, "P$id", 1, null, null, 0)
}
