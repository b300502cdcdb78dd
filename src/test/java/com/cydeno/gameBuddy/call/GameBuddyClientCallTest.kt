package com.cydeno.gameBuddy.call

import android.content.Intent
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
import com.cydeno.gameBuddy.data.model.CategoryData
import com.cydeno.gameBuddy.databinding.CallInitiateBsNewBinding
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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

    /** The call stream of session s1: the host is found. */
    private fun dataWithCallPackets(): File {
        val dir = Files.createTempDirectory("buddy-call").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val matchFound = """{"packetType":0,"msgId":"m1","data":{"sessionId":"s1","token":"t1","channelName":"ch1","agoraId":7,"isConsentRequired":false}}"""
        File(dir, "central_sse/zo-app/sse/connect.sse").writeText(
            "data: {\"topicsData\":[{\"topic\":\"game_buddy:call\",\"data\":$matchFound,\"ts\":1700000000000}]}\n\n"
        )
        return dir
    }

    /** Call now on the start-call sheet starts the call on the server, the guest's call service and the call screen, the stream's match joins the call's channel, and once the call starts the service and the screen show it. */
    @Test
    fun callNowRunsTheCallThroughTheGuestService() = StubBackend.start(dataWithCallPackets().toPath()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SocialCardUtils.handleInteraction(home, InteractionData(InteractionModeType.CALL, data = buildJsonObject { put("hostId", JsonPrimitive("h9")) }))
        val sheet = { home.supportFragmentManager.findFragmentByTag("CallBottomSheet") as? CallBottomSheet }
        waitFor { "Call now" in (sheet()?.view?.let { texts(it) } ?: emptyList()) }
        assertTrue("${sheet()?.view?.let { texts(it) }} ${b.received.map { it.line }.distinct()}", "Call now" in texts(sheet()!!.requireView()))

        androidx.databinding.DataBindingUtil.getBinding<CallInitiateBsNewBinding>(sheet()!!.requireView())!!.button.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val callService = { app.allStartedServices.firstOrNull { it.component?.className == GameBuddyClient::class.java.name } }
        waitFor { callService() != null }
        val serviceIntent = callService()
        assertTrue("requests ${b.received.map { it.line }.distinct()}", serviceIntent != null)
        assertEquals(BuddyIntentAction.CallInitiatedByGuest.type, serviceIntent?.action)
        assertTrue(b.received.any { it.line == "POST /gameserver/zo-buddy/startBuddyCall" })

        val service = Robolectric.buildService(GameBuddyClient::class.java, serviceIntent).create().startCommand(0, 1)
        val callScreen = Robolectric.buildActivity(BuddyCallActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor { BuddyManager.getCurrentCallState().value is BuddyManager.CurrentCallState.Connecting }
        assertTrue("${BuddyManager.getCurrentCallState().value}; requests ${b.received.map { it.line }.distinct()}",
            BuddyManager.getCurrentCallState().value is BuddyManager.CurrentCallState.Connecting)

        // The host picks up: the call starts.
        val start = SSECallEvent.StartCall(CallerDetails(1700000000L, "Riya", ""), "s1", "c1", null, CategoryData("Ludo", "#FFFFFF", emptyList(), emptyList()))
        service.withIntent(Intent(RuntimeEnvironment.getApplication(), GameBuddyClient::class.java).setAction(BuddyIntentAction.StartCall.type).putExtra("startCallData", start)).startCommand(0, 2)
        waitFor { BuddyManager.getCurrentCallState().value is BuddyManager.CurrentCallState.Connected }
        assertEquals("c1", (BuddyManager.getCurrentCallState().value as BuddyManager.CurrentCallState.Connected).callId)
        val inCall = shadowOf(service.get()).lastForegroundNotification
        assertEquals("Riya", inCall.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString())
        assertTrue(texts(callScreen.window.decorView).toString(), "Riya" in texts(callScreen.window.decorView))
    }
}
