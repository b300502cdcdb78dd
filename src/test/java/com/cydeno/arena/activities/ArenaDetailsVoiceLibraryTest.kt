package com.cydeno.arena.activities

import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTListingFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ArenaDetailsVoiceLibraryTest {

    /** A chat-enabled tournament's details fetch the voice-chat library ahead of the game (DownloadAgoraSo, handled by the app). */
    @Test
    fun chatEnabledTournamentFetchesTheVoiceChatLibrary() {
        val data = Files.createTempDirectory("arena-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        data.resolve("arena/zo-app/tournament/detail.POST.json").toFile().writeText("""{"gameId":7,"status":1,
            "registration":{"isRegistered":false,"isRegistrationClosed":false,"registrationClosedReason":null},
            "timer":{"entryFreezeTime":4102444800000,"startTimerAt":4102444800000,"startTime":4102444800000,"checkStatusAt":4102444800000},
            "gameInfo":{"primary":{"icon":"","color":["#112233","#445566"]},"banner":{"imageUrl":""}},
            "prizePool":{"title":"Prize pool","value":"₹1,000","subtitle":"","entryFee":"₹10","prize":"₹1,000","amount":"1000"},
            "entryFee":{"entryFee":10.0,"walletBonus":0.0,"freeOfferApplicable":false,"freeOfferDisplayText":"","freeOfferTicketPriceText":""},
            "chatInfo":{"matchShortCode":"M1","isChatEnabled":true},
            "slots":{"joined":12,"slots":100,"iconUrl":""}}""")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            SharedPref.agoraConfig = """{"agoraAssetsUrl":"${backend.baseUrl()}agora/voice-lib.zip","audioToolTipShowCount":0,
                "gameAudioToolTipShowCount":0,"toolTipDuration":0,"gameToolTipDuration":0,"challengeAudioToolTipShowCount":0}"""
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val listing = ArenaSPTListingFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
            listing.onUriReceived(Uri.parse("https://example.com/arenadetails?tourid=T9"))
            Robolectric.buildActivity(ArenaDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()

            val end = System.currentTimeMillis() + 30_000
            while (backend.received.none { it.line.contains("/agora/voice-lib.zip") } && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line.contains("/agora/voice-lib.zip") })
        }
    }
}
