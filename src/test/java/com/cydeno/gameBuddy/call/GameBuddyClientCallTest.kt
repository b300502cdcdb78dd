package com.cydeno.gameBuddy.call

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.gallaDor.data.InteractionData
import com.cydeno.gallaDor.data.InteractionModeType
import com.cydeno.gallaDor.ui.utils.SocialCardUtils
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheet
import com.cydeno.gameBuddy.databinding.CallInitiateBsNewBinding
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameBuddyClientCallTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The call stream of session s1: the host is found, then the call starts. */
    private fun dataWithCallPackets(): File {
        val dir = Files.createTempDirectory("buddy-call").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val matchFound = """{"packetType":0,"msgId":"m1","data":{"sessionId":"s1","token":"t1","channelName":"ch1","agoraId":7,"isConsentRequired":false}}"""
        val startCall = """{"packetType":2,"msgId":"m2","data":{"sessionId":"s1","callId":"c1","callerDetails":{"startTime":1700000000000,"name":"Riya","imageUrl":""},""" +
            """"categoryData":{"name":"Ludo","color":"#FFFFFF","borderColor":[],"shadowColor":[]}}}"""
        File(dir, "central_sse/zo-app/sse/connect.sse").writeText(
            "data: {\"topicsData\":[{\"topic\":\"game_buddy:call\",\"data\":$matchFound,\"ts\":1700000000000}]}\n\n" +
                "data: {\"topicsData\":[{\"topic\":\"game_buddy:call\",\"data\":$startCall,\"ts\":1700000000001}]}\n\n"
        )
        return dir
    }

    /** Call now on the start-call sheet starts the call on the server, the guest's call service and the call screen, which shows the host once the stream starts the call. */
    @Test
    fun callNowRunsTheCallThroughTheGuestService() = StubBackend.start(dataWithCallPackets().toPath()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SocialCardUtils.handleInteraction(home, InteractionData(InteractionModeType.CALL, data = buildJsonObject { put("hostId", JsonPrimitive("h9")) }))
        val sheet = { home.supportFragmentManager.findFragmentByTag("CallBottomSheet") as? CallBottomSheet }
        waitFor { "Call now" in (sheet()?.view?.let { texts(it) } ?: emptyList()) }
        assertTrue("${sheet()?.view?.let { texts(it) }}", "Call now" in texts(sheet()!!.requireView()))

        androidx.databinding.DataBindingUtil.getBinding<CallInitiateBsNewBinding>(sheet()!!.requireView())!!.button.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedService() != null }
        val serviceIntent = app.nextStartedService
        assertTrue("requests ${b.received.map { it.line }.distinct()}", serviceIntent != null)
        assertEquals(BuddyIntentAction.CallInitiatedByGuest.type, serviceIntent.action)
        assertTrue(b.received.any { it.line == "POST /gameserver/zo-buddy/startBuddyCall" })

        Robolectric.buildService(GameBuddyClient::class.java, serviceIntent).create().startCommand(0, 1)
        val callScreen = Robolectric.buildActivity(BuddyCallActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor { BuddyManager.getCurrentCallState().value is BuddyManager.CurrentCallState.Connected }
        shadowOf(Looper.getMainLooper()).idle()
        val state = BuddyManager.getCurrentCallState().value
        assertTrue("$state; requests ${b.received.map { it.line }.distinct()}", state is BuddyManager.CurrentCallState.Connected)
        assertTrue(texts(callScreen.window.decorView).toString(), "Riya" in texts(callScreen.window.decorView))
    }
}
