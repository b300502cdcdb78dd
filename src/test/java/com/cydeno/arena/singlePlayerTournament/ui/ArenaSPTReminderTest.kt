package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ArenaSPTReminderTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** On the arena tab, the reminder of the user's upcoming tournament opens the reminder dialog; its set-reminder button shows the reminder's toast. */
    @Test
    fun theReminderDialogsButtonSetsTheReminder() {
        val data = Files.createTempDirectory("arena-reminder-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        val now = System.currentTimeMillis()
        data.resolve("time.json").toFile().writeText("""{"time":$now}""")
        val start = now + 3_600_000
        val card = """{"tournamentId":"T9","tournamentFormat":1,"cardHeaderInfo":null,"tournamentInfo":null,"entryInfo":null,"status":0,""" +
            """"assets":{"background":{"imageUrl":"","borderColor":"#FF000000"},"gameCard":{"imageUrl":"","bottomTag":null}},""" +
            """"timerInfo":{"entryFreezeTime":$start,"startTime":$start,"startTimerAt":0,"checkStatusAt":$start,"unityWaitTime":0,"gameplayEntryFreezeTime":null,"resultGenerationTime":null,"playerRedirectionTime":null,"bgGradient":[]},""" +
            """"isRegistered":true,"participants":{"joined":1,"slots":8,"iconUrl":"","progressBarString":"1/8","bgGradient":[]},"currentRoundInfo":null,""" +
            """"amountInfo":{"entryFee":0.0,"walletBonus":0.0,"freeOfferApplicable":false,"freeOfferDisplayText":"","freeOfferTicketPriceText":""},""" +
            """"prizePoolInfo":{"title":"Prize pool","value":"100","label":"","color":"#FFFFFFFF","bgColor":"#FF000000"},"winningsInfo":null,"entryAmountInfo":null,"resultInfoBottom":null,""" +
            """"firstPrizeInfo":{"title":"1st","value":"50","bgColor":"#FF000000"},"gameId":7,"isHotTournament":false,""" +
            """"reminderInfo":{"reminderTime":${start - 600_000},"title":"Set a reminder","description":"We will remind you","successToastText":"Reminder is on","failureToastText":"No reminder",""" +
            """"buttons":[{"isPrimary":true,"title":"Remind me"},{"isPrimary":false,"title":"Not now"}],"timeTillReminder":$start,"askPermission":true,"toastText":"Reminder set"},""" +
            """"button":{"text":"Play","topDesc":null,"status":1,"ctaColorGradient":[],"ctaStrokeGradient":[]},"type":1}"""
        data.resolve("arena/zo-app/tournament/home_v2.POST.json").toFile().writeText(
            """{"paginationInfo":{"nextPage":-1},"spotLightData":null,"filters":[],"cachedComponent":null,"listingPageData":{"emptyListMessage":null,"widgets":[""" +
                """{"title":{"text":"Knockouts","colors":[]},"icon":"","orientation":"vertical","bgColors":{"borderGradient":[],"shadowGradient":[],"backgroundGradient":[]},""" +
                """"cards":[$card],"seeAllDeepLink":null,"indicator":null}]}}"""
        )
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val listing = ArenaSPTListingFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()

            waitFor { card(listing.requireView())?.vReminderBackground?.visibility == View.VISIBLE }
            card(listing.requireView())!!.vReminderBackground.performClick()
            waitFor { listing.childFragmentManager.fragments.any { it is StandardDialog } }
            val dialog = listing.childFragmentManager.fragments.first { it is StandardDialog } as StandardDialog
            waitFor { textView(dialog.dialog!!.window!!.decorView, "Remind me") != null }
            textView(dialog.dialog!!.window!!.decorView, "Remind me")!!.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Reminder set", ShadowToast.getTextOfLatestToast())
        }
    }

    private fun card(view: View): RegisteredSptCardViewBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(view) as? RegisteredSptCardViewBinding
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
