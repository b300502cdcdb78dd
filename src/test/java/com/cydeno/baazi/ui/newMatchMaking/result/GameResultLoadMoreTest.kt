package com.cydeno.baazi.ui.newMatchMaking.result

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.waitFor
import com.cydeno.corelib.withMatchedTable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class GameResultLoadMoreTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * An infinite-player game's result from the game server opens the result list with its first page
     * and a cursor on the room's results; the list's load-more fetches the next page from the backend
     * and appends it once, below the players shown.
     */
    @Test
    fun theResultListLoadsTheNextPage() = StubGameServer.start().use { server ->
        withMatchedTable(server, gameMode = GameMode.INFINITE_PLAYERS.serverMode) { host, _ ->
            val players = """[{"cydenoId":"u42","name":"Asha","resultInfo":{"rank":1,"isWinner":true}},{"cydenoId":"c2","name":"Ravi","resultInfo":{"rank":2}}]"""
            server.send(StubGameServer.ROOM_DATA, "", """{"code":5,"messageId":10,"data":{"roomId":"room7","players":$players,"extraPlayers":$players}}""")
            // The result list is shorter than the load-more threshold, so showing it asks for the next page.
            val shown = { texts(host.window.decorView) }
            waitFor { "Meera" in shown() }
            assertEquals(shown().toString(), listOf("Ravi", "Meera"), shown().filter { it == "Ravi" || it == "Meera" })
        }
    }
}
