package com.velvonix.tictokgame.tournament

import android.widget.EditText
import com.velvonix.tictokgame.tournament.EsportsScreens.homeBinding
import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import com.velvonix.tictokgame.tournament.databinding.FragmentChangeGameIdNewBinding
import com.velvonix.tictokgame.tournament.ui.esportsNew.changeId.EsportsChangeGameIdFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EsportsChangeGameIdTest {

    /** The esports home's edit-ID icon opens the game-ID form; a saved ID goes to the backend and the form closes. */
    @Test
    fun editedGameIdIsSavedAndTheFormCloses() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        homeBinding(screen).headerContainer.editIdImage.performClick()
        idleUntil { "Your Squad Arena ID" in shown() }
        val form = screen.supportFragmentManager.fragments.filterIsInstance<EsportsChangeGameIdFragment>().single()
        val binding = EsportsChangeGameIdFragment::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(form) as FragmentChangeGameIdNewBinding
        assertTrue(binding.gameIdInput.text.toString(), binding.gameIdInput.text.toString() == "SA-1042")
        binding.gameIdInput.setText("SA-2077")
        binding.editIdSave.performClick()
        idleUntil { backend.received.any { it.line.startsWith("POST /esports/updateUserGameId") } && "12/50 joined" in shown() }
        val save = backend.received.single { it.line.startsWith("POST /esports/updateUserGameId") }
        assertTrue(save.body, "\"gameId\":7" in save.body && "\"userGameId\":\"SA-2077\"" in save.body)
        assertTrue(shown().toString(), "12/50 joined" in shown())
    }
}
