package com.velvonix.tictokgame.tournament

import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class EsportsHomeStripsTest {

    /** The esports home's header strips show the user's contests and the popular lobbies the home data lists. */
    @Test
    fun headerStripsShowMyContestsAndPopularLobbies() {
        val data = Files.createTempDirectory("esports-strips").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        val home = File(data, "esports/liveMatchesList.json")
        val contest = """{"matchId":303,"headerTags":[],"winAmount":"900","playerCountText":"7/20 joined","playerCount":7,"startTime":1893456000000,
            "bgColor":["#1B1F3A","#20183A"],"imageUrl":"","entryFull":false,"isJoined":true,"entryFee":10.0,"entryFeeText":"10","lobbyId":0,
            "bottomInfoText":"","gameId":7,"userGameId":"SA-1042"}"""
        val lobby = """{"lobbyId":41,"activeUsers":"230 playing","themeColor":"#FFC107","influencerName":"Rexa Lobby","influencerImageUrl":"",
            "contestsCount":"4 contests","isJoined":false,"entryType":"FREE"}"""
        home.writeText(home.readText().replace("\"myContest\":[]", "\"myContest\":[$contest]").replace("\"popularLobby\":[", "\"popularLobby\":[$lobby,"))
        StubBackend.start(data.toPath()).use { backend ->
            val screen = openHome(backend)
            val shown = { texts(screen.window.decorView) }
            idleUntil { "7/20 joined" in shown() && "Rexa Lobby" in shown() }
            assertTrue(shown().toString(), "7/20 joined" in shown() && "Rexa Lobby" in shown())
        }
    }
}
