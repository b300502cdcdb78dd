package com.cydeno.arena.activities

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTListingFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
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
class ArenaDetailsPrizesTest {

    /** A multiplayer tournament's details show the backend's tabs, and the prizes tab the tournament's prize header. */
    @Test
    fun detailsShowTheTabsAndThePrizesOfTheTournament() {
        val data = Files.createTempDirectory("arena-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        data.resolve("arena/zo-app/tournament/detail.POST.json").toFile().writeText("""{"gameId":7,"status":1,"tagline":"Knockout",
            "tabs":[{"id":1,"title":"Prizes"},{"id":2,"title":"Leaderboard"},{"id":3,"title":"How to play"}],
            "registration":{"isRegistered":false,"isRegistrationClosed":false,"registrationClosedReason":null},
            "timer":{"entryFreezeTime":4102444800000,"startTimerAt":4102444800000,"startTime":4102444800000,"checkStatusAt":4102444800000},
            "gameInfo":{"primary":{"icon":"","color":["#112233","#445566"]},"banner":{"imageUrl":""}},
            "prizePool":{"title":"Prize pool","value":"₹1,000","subtitle":"","entryFee":"₹10","prize":"₹1,000","amount":"1000"},
            "entryFee":{"entryFee":10.0,"walletBonus":0.0,"freeOfferApplicable":false,"freeOfferDisplayText":"","freeOfferTicketPriceText":""},
            "chatInfo":{"matchShortCode":"M1","isChatEnabled":false},
            "slots":{"joined":12,"slots":100,"iconUrl":""}}""")
        data.resolve("arena/zo-app/tournament/prizes.json").toFile().writeText(
            """{"rounds":[],"totalParticipants":12,"topHeader1Info":null,"topHeader2Info":null,"topHeaderInfo":{"first":"Winners per round","second":"Round prizes"}}""")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val listing = ArenaSPTListingFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
            listing.onUriReceived(Uri.parse("https://example.com/arenadetails?tourid=T9"))

            val screen = Robolectric.buildActivity(ArenaDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (!shownTexts(screen.window.decorView).contains("Round prizes") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val texts = shownTexts(screen.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("Prizes", "Leaderboard", "How to play", "Winners per round", "Round prizes")))
            assertTrue(backend.received.any { it.line == "GET /arena/zo-app/tournament/prizes?tournamentId=T9" })
        }
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
