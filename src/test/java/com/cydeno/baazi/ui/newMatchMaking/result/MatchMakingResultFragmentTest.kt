package com.cydeno.baazi.ui.newMatchMaking.result

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.corelib.waitFor
import com.cydeno.corelib.withMatchedTable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class MatchMakingResultFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The game server declares the result (the room's players with their values and winnings): the
     * host shows the result screen with the players' score cards.
     */
    @Test
    fun declaredResultShowsThePlayers() = StubGameServer.start().use { server ->
        withMatchedTable(server) { host, _ ->
            val players = """[{"cydenoId":"u42","name":"Asha","resultInfo":{"rank":1,"isWinner":true,"score":91,"coins":"91","currencyDisplayName":"Score","amountChangeData":{"primaryValue":45.0}}},""" +
                """{"cydenoId":"c2","name":"Ravi","resultInfo":{"rank":2,"score":77,"coins":"77","currencyDisplayName":"Score","amountChangeData":{"primaryValue":0.0}}}]"""
            server.send(StubGameServer.ROOM_DATA, "", """{"code":5,"messageId":3,"data":{"roomId":"room7","players":$players,"result":{"challengeId":"ch7","status":2,"winnings":45.0}}}""")
            val shown = { texts(host.window.decorView) }
            waitFor { host.supportFragmentManager.fragments.any { it is MatchMakingResultFragment } && "Ravi" in shown() }
            // Each player's card; the user's with its value and title (a final result shows no opponent's value).
            assertTrue(shown().toString(), "Ravi" in shown() && "91" in shown() && "Score" in shown())
        }
    }
}
