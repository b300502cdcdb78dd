package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cydeno.arena.singlePlayerTournament.ui.viewmodel.ArenaDetailsSPTViewModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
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
class ArenaSPTOverflowRegisterTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A paid registration answered 311 was placed in an overflow tournament: that tournament's details open in place of these. */
    @Test
    fun aRegistrationPlacedInAnOverflowTournamentOpensItsDetails() {
        val data = Files.createTempDirectory("arena-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        data.resolve("arena/zo-app/tournament/registerNow.POST.json").toFile().delete()
        data.resolve("arena/zo-app/tournament/registerNow.311.json").toFile().writeText("""{"tournamentId":77,"messageType":1}""")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = Intent(Robolectric.buildActivity(Activity::class.java).get(), ArenaSPTDetailsActivity::class.java).putExtra("tour_id", "T42")
            val details = Robolectric.buildActivity(ArenaSPTDetailsActivity::class.java, intent).setup().get()
            waitFor { backend.received.any { it.line.endsWith("/tournament/detailSPT") } }

            ViewModelProvider(details)[ArenaDetailsSPTViewModel::class.java].initPayment("T42")
            waitFor { shadowOf(details).peekNextStartedActivityForResult() != null }
            val breakup = shadowOf(details).nextStartedActivityForResult
            shadowOf(details).nextStartedActivity
            shadowOf(details).receiveResult(breakup.intent, Activity.RESULT_OK, Intent())

            waitFor { details.isFinishing }
            val overflow = shadowOf(details).nextStartedActivity
            assertEquals(ArenaSPTDetailsActivity::class.java.name, overflow?.component?.className)
            assertEquals("77", overflow.getStringExtra("tour_id"))
            assertTrue(backend.received.any { it.line == "POST /arena/zo-app/tournament/registerNow" })
        }
    }
}
