package com.cydeno.arena.ui.fragments

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTListingFragment
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaHomeTimerTest {

    /** The backend's data, with the server clock now and an arena home holding the user's knockout tournament T7 that starts in [startsIn] ms. */
    private fun dataWithRegisteredKnockout(startsIn: Long): Path {
        val dir = Files.createTempDirectory("arena-timer-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir.toFile())
        // The server's clock is the test's, so the start is startsIn ms away on the app's server time too.
        val start = System.currentTimeMillis() + startsIn
        dir.resolve("time.json").toFile().writeText("""{"time":${System.currentTimeMillis()}}""")
        val card = """{"tournamentId":"T7","tournamentFormat":1,"cardHeaderInfo":null,"tournamentInfo":null,"entryInfo":null,"status":1,""" +
            """"assets":{"background":{"imageUrl":"","borderColor":"#FF000000"},"gameCard":{"imageUrl":"","bottomTag":null}},""" +
            """"timerInfo":{"entryFreezeTime":$start,"startTime":$start,"startTimerAt":0,"checkStatusAt":$start,"unityWaitTime":0,"gameplayEntryFreezeTime":null,"resultGenerationTime":null,"playerRedirectionTime":null,"bgGradient":[]},""" +
            """"isRegistered":true,"participants":{"joined":1,"slots":8,"iconUrl":"","progressBarString":"1/8","bgGradient":[]},"currentRoundInfo":null,""" +
            """"amountInfo":{"entryFee":0.0,"walletBonus":0.0,"freeOfferApplicable":false,"freeOfferDisplayText":"","freeOfferTicketPriceText":""},""" +
            """"prizePoolInfo":{"title":"Prize pool","value":"100","label":"","color":"#FFFFFFFF","bgColor":"#FF000000"},"winningsInfo":null,"entryAmountInfo":null,"resultInfoBottom":null,""" +
            """"firstPrizeInfo":{"title":"1st","value":"50","bgColor":"#FF000000"},"gameId":7,"reminderInfo":null,"isHotTournament":false,""" +
            """"button":{"text":"Play","topDesc":null,"status":1,"ctaColorGradient":[],"ctaStrokeGradient":[]},"type":1}"""
        dir.resolve("arena/zo-app/tournament/home_v2.POST.json").toFile().writeText(
            """{"paginationInfo":{"nextPage":-1},"spotLightData":null,"filters":[],"cachedComponent":null,"listingPageData":{"emptyListMessage":null,"widgets":[""" +
                """{"title":{"text":"Knockouts","colors":[]},"icon":"","orientation":"vertical","bgColors":{"borderGradient":[],"shadowGradient":[],"backgroundGradient":[]},""" +
                """"cards":[$card],"seeAllDeepLink":null,"indicator":null}]}}"""
        )
        return dir
    }

    /** The arena tab schedules the user's knockout tournament; as it is about to start, the join dialog for its game is shown. */
    @Test
    fun aRegisteredKnockoutAboutToStartShowsTheJoinDialog() = StubBackend.start(dataWithRegisteredKnockout(5_000)).use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ArenaSPTListingFragment.newInstance()).commitNow()

        val end = System.currentTimeMillis() + 30_000
        while (host.supportFragmentManager.findFragmentByTag("T7") == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(host.supportFragmentManager.findFragmentByTag("T7") is StandardDialog)
        assertTrue(backend.received.any { it.line == "POST /arena/zo-app/tournament/home_v2" })
    }
}
