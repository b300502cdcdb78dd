package com.cydeno.fantasyleague.paymentPopUp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.contestTab.ContestTabFragment
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.teams.TeamsFragment
import com.velvonix.tictokgame.core.ContainerActivity.FragmentTag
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

@RunWith(RobolectricTestRunner::class)
class FantasyPaymentFragmentTest {

    /** A paid contest's fee opens team selection; joining with the first team opens the price break-up, and once it is confirmed there the join is sent for that team. */
    @Test
    fun paidContestJoinGoesThroughTheBreakUpAndSendsTheTeam() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(),
                ContainerActivity.FragmentType.CONTEST_TAB_FRAGMENT, ContestTabFragment.createArguments(1, 77))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val fm = activity.supportFragmentManager

            waitFor { find(activity.window.decorView) { it is CydenoButton && it.text.contains("25") } }!!.performClick()
            val teams = waitFor { (fm.findFragmentByTag(TeamScreenType.SELECT_TEAM.fragmentTag) as? TeamsFragment)?.takeIf { it.adapter != null } }!!
            TeamsFragment.bindingOf(teams).wbJoinContest.performClick()
            val breakUp = waitFor { shadowOf(activity).nextStartedActivityForResult }!!
            assertEquals(FragmentTag.PRICE_BREAK_UP_SCREEN, breakUp.intent.getSerializableExtra("bundle_fragment"))
            // the break-up (the wallet covers the fee) confirms, and its result goes back to the contest's screen
            val payment = Robolectric.buildActivity(com.velvonix.tictokgame.core.ContainerActivity::class.java, breakUp.intent).setup().get()
            waitFor { find(payment.window.decorView) { it is CydenoButton && it.hasOnClickListeners() && !payment.isFinishing }
                ?.takeIf { backend.received.any { r -> r.line.startsWith("POST /wallet/amountSplit/v2") } } }!!.performClick()
            assertTrue(payment.isFinishing)
            shadowOf(activity).receiveResult(breakUp.intent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)

            val join = waitFor { backend.received.firstOrNull { it.line.startsWith("POST /fantasy/zo-app/contest/join/v2") } }!!
            assertTrue(join.body, join.body.contains("\"contestId\":501") && join.body.contains("\"userTeamId\":11"))
        }
    }

    private fun <T> waitFor(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            value = get()
        }
        return value
    }

    private fun find(v: View, match: (View) -> Boolean): View? = when {
        v.visibility != View.VISIBLE -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }
}
