package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.cydeno.arena.singlePlayerTournament.ui.viewmodel.ArenaDetailsSPTViewModel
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
class ArenaSPTOverflowJoinTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A paid registration answered 312 asks whether to join the overflow tournament; joining pays for that tournament and registers it with force-register set. */
    @Test
    fun joiningTheOfferedOverflowTournamentForceRegistersIt() {
        val data = Files.createTempDirectory("arena-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        data.resolve("arena/zo-app/tournament/registerNow.POST.json").toFile().delete()
        data.resolve("arena/zo-app/tournament/registerNow.312.json").toFile()
            .writeText("""{"tournamentId":88,"messageType":2,"headerText":"Tournament full","bodyText":"Join the next one?","buttonText1":"Join","buttonText2":"Cancel"}""")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = Intent(Robolectric.buildActivity(Activity::class.java).get(), ArenaSPTDetailsActivity::class.java).putExtra("tour_id", "T42")
            val details = Robolectric.buildActivity(ArenaSPTDetailsActivity::class.java, intent).setup().get()
            waitFor { backend.received.any { it.line.endsWith("/tournament/detailSPT") } }
            ViewModelProvider(details)[ArenaDetailsSPTViewModel::class.java].initPayment("T42")
            waitFor { shadowOf(details).peekNextStartedActivityForResult() != null }
            shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())

            waitFor { details.supportFragmentManager.findFragmentByTag("OVERFLOW_DIALOG") != null }
            val dialog = details.supportFragmentManager.findFragmentByTag("OVERFLOW_DIALOG") as DialogFragment
            waitFor { textView(dialog.dialog!!.window!!.decorView, "Join") != null }
            textView(dialog.dialog!!.window!!.decorView, "Join")!!.performClick()
            waitFor { shadowOf(details).peekNextStartedActivityForResult() != null }
            shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())

            waitFor { backend.received.count { it.line == "POST /arena/zo-app/tournament/registerNow" } >= 2 }
            val join = backend.received.filter { it.line == "POST /arena/zo-app/tournament/registerNow" }[1]
            assertTrue(join.body, join.body.contains("\"tournamentId\":\"88\"") && join.body.contains("\"forceRegister\":true"))
        }
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
