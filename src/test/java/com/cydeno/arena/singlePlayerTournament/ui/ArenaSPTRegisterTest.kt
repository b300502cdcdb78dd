package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cydeno.arena.singlePlayerTournament.ui.viewmodel.ArenaDetailsSPTViewModel
import com.velvonix.tictokgame.core.ContainerActivity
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

@RunWith(RobolectricTestRunner::class)
class ArenaSPTRegisterTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Registering for a tournament opens the entry fee's payment breakup; once it is paid (with a coupon) the tournament is registered with the backend and its details are fetched again. */
    @Test
    fun payingTheEntryFeeRegistersTheTournament() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val intent = Intent(Robolectric.buildActivity(Activity::class.java).get(), ArenaSPTDetailsActivity::class.java).putExtra("tour_id", "T42")
        val details = Robolectric.buildActivity(ArenaSPTDetailsActivity::class.java, intent).setup().get()
        waitFor { backend.received.any { it.line.endsWith("/tournament/detailSPT") } }

        ViewModelProvider(details)[ArenaDetailsSPTViewModel::class.java].initPayment("T42")
        waitFor { shadowOf(details).peekNextStartedActivityForResult() != null }
        val breakup = shadowOf(details).nextStartedActivityForResult
        assertEquals(122, breakup.requestCode)
        assertEquals(ContainerActivity::class.java.name, breakup.intent.component?.className)
        shadowOf(details).receiveResult(breakup.intent, Activity.RESULT_OK, Intent().putExtra("COUPON_CODE", "WELCOME"))

        waitFor { backend.received.count { it.line.endsWith("/tournament/detailSPT") } >= 2 }
        val register = backend.received.first { it.line == "POST /arena/zo-app/tournament/registerNow" }
        assertTrue(register.body, register.body.contains("\"tournamentId\":\"T42\"") && register.body.contains("WELCOME"))
        assertEquals(2, backend.received.count { it.line.endsWith("/tournament/detailSPT") })
    }
}
