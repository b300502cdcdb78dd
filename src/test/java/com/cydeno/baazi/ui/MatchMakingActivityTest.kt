package com.cydeno.baazi.ui

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.corelib.waitFor
import com.cydeno.corelib.withMatchedTable
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.unity3d.player.UnityPlayer
import com.velvonix.tictokgame.BackButton
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubGameServer

@RunWith(RobolectricTestRunner::class)
class MatchMakingActivityTest {

    /** A Unity game picked in the lobby opens the matchmaking host with the engine in its game frame. */
    private fun launchFromLobby(): MatchMakingActivity {
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.UNITY.code, gameOrientation = "PORTRAIT")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val next = shadowOf(lobby).nextStartedActivity
        assertEquals(MatchMakingActivity::class.java.name, next?.component?.className)
        val host = Robolectric.buildActivity(MatchMakingActivity::class.java, next).setup().get()
        assertSame(host, (host.getGameContainer().getChildAt(0) as UnityPlayer).context)
        return host
    }

    /** The game SDK ends the game: the host opens the exit deep link and closes. */
    @Test
    fun sdkExitOpensItsDeepLinkAndClosesTheGame() {
        val host = launchFromLobby()
        val link = "https://${getFormattedString(R.string.n0)}/search?query=ludo"
        host.playerViewModel.dispatchAppMessage(SDKToAppType.Generic.type, SDKToAppGenericSubType.FinishUnityActivity.subType, """{"json":"$link"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.isFinishing)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ZoPlaySearchActivity::class.java.name, next?.component?.className)
        assertEquals("ludo", next.getStringExtra("query"))
    }

    private fun shown(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString() == text && v.isShown && v.getGlobalVisibleRect(Rect())
        is ViewGroup -> (0 until v.childCount).any { shown(v.getChildAt(it), text) }
        else -> false
    }

    /** The match found on the game server: the table's lobby shows, on screen, the player's card, the boot and the status, and the engine loads the table's game. */
    @Test
    fun theFoundMatchShowsTheTableLobby() = StubGameServer.start().use { server ->
        withMatchedTable(server) { host, _ ->
            val lobby = { shown(host.window.decorView, "You") && shown(host.window.decorView, "₹10") && shown(host.window.decorView, "Computing skill") }
            waitFor(lobby)
            assertTrue(lobby())
            // The engine has loaded the table's game: its assets-loaded packet reached the game server through the table.
            assertTrue(server.received.toString(), server.received.any { """"code":109""" in it.toString() })
        }
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** A finger's down and up at the centre of [v], dispatched to its window. */
    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The lobby's back arrow asks in the exit pop-up: its "e" keeps the lobby, its "Y2" (leave) closes the game and leaves the game server's room. */
    @Test
    fun theLobbysBackArrowLeavesTheRoom() = StubGameServer.start().use { server ->
        withMatchedTable(server) { host, _ ->
            waitFor { shown(host.window.decorView, "You") }
            val backArrow = views(host.window.decorView).first { it is BackButton && it.isShown }
            touch(backArrow)
            val popUp = ShadowDialog.getLatestDialog()
            assertTrue(popUp.isShowing && shown(popUp.window!!.decorView, "Are you sure you want to stop finding a match?"))
            touch(popUp.findViewById<TextView>(android.R.id.button1).also { assertEquals("e", it.text.toString()) })
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(!popUp.isShowing && !host.isFinishing && !server.received.contains(listOf<Any>(StubGameServer.LEAVE_ROOM.toLong())))

            touch(backArrow)
            touch(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button2).also { assertEquals("Y2", it.text.toString()) })
            waitFor { server.received.contains(listOf<Any>(StubGameServer.LEAVE_ROOM.toLong())) }
            assertTrue(host.isFinishing)
            assertTrue(server.received.toString(), server.received.contains(listOf<Any>(StubGameServer.LEAVE_ROOM.toLong())))
        }
    }

    /**
     * The game server cancels the match: its pop-up (22) reaches the table and shows with the server's title and
     * buttons, and its "New game" finds a new match on a new connection; the table close (10) shows the table-exit
     * pop-up, whose "Quit" closes the game.
     */
    @Test
    fun theServersCancelShowsThePopUps() = StubGameServer.start().use { server ->
        withMatchedTable(server) { host, _ ->
            waitFor { shown(host.window.decorView, "You") }
            server.send(StubGameServer.ROOM_DATA, "", """{"code":22,"messageId":40,"data":{"title":"Match cancelled","message":"The other player left.","leftButton":{"buttonText":"Exit","buttonType":1},"rightButton":{"buttonText":"New game","buttonType":0}}}""")
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val popUp = ShadowDialog.getLatestDialog()
            assertTrue(shown(popUp.window!!.decorView, "Match cancelled") && shown(popUp.window!!.decorView, "Exit"))
            touch(popUp.findViewById<TextView>(android.R.id.button1).also { assertEquals("New game", it.text.toString()) })
            waitFor { server.connections.size == 2 && shown(host.window.decorView, "You") }
            assertTrue(server.connections.toString(), server.connections.size == 2 && !host.isFinishing)

            server.send(StubGameServer.ROOM_DATA, "", """{"code":10,"messageId":41,"data":{"code":10,"displayTitle":"Match cancelled","displayMessage":"Not enough players joined.","buttonText":"New game","exitCode":5}}""")
            waitFor { ShadowDialog.getLatestDialog() !== popUp && ShadowDialog.getLatestDialog()?.isShowing == true }
            val exitPopUp = ShadowDialog.getLatestDialog()
            assertTrue(shown(exitPopUp.window!!.decorView, "Not enough players joined."))
            touch(exitPopUp.findViewById<TextView>(android.R.id.button2).also { assertEquals("Quit", it.text.toString()) })
            waitFor { host.isFinishing }
            assertTrue(host.isFinishing)
        }
    }
}
