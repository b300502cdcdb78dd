package com.cydeno.gameBuddy.call

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class BuddyIncomingCallTest {

    /** The call stream: a guest's call for this host that needs the host's consent. */
    private fun dataWithIncomingCall(): File {
        val dir = Files.createTempDirectory("buddy-incoming").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val matchFound = """{"packetType":0,"msgId":"m1","data":{"sessionId":"s7","token":"t1","channelName":"ch1","agoraId":7,"isConsentRequired":true,""" +
            """"buddyData":{"name":"Aman","imageUrl":"","expiryTimeStamp":4102444800000}}}"""
        File(dir, "central_sse/zo-app/sse/connect.sse").writeText(
            "data: {\"topicsData\":[{\"topic\":\"game_buddy:call\",\"data\":$matchFound,\"ts\":1700000000000}]}\n\n"
        )
        return dir
    }

    /** An online host's call service gets a guest's call from the stream: the incoming-call notification rings and the server hears it rang. */
    @Test
    fun aCallFromTheStreamRingsTheHost() = StubBackend.start(dataWithIncomingCall().toPath()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        BuddyManager.startBuddyService(BuddyType.HOST)
        Robolectric.buildService(GameBuddyHost::class.java, shadowOf(app).allStartedServices.first { it.component?.className == GameBuddyHost::class.java.name }).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val end = System.currentTimeMillis() + 30_000
        while ((notifications.getNotification(9823456) == null || b.received.none { it.line == "POST /gameserver/zo-buddy/callRingConfirmation" })
            && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val ringing = notifications.getNotification(9823456)
        assertTrue("requests ${b.received.map { it.line }.distinct()}", ringing != null)
        assertEquals(Notification.CATEGORY_CALL, ringing.category)
        assertEquals("Aman", ringing.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
        assertTrue(b.received.first { it.line == "POST /gameserver/zo-buddy/callRingConfirmation" }.body.contains("s7"))
    }
}
