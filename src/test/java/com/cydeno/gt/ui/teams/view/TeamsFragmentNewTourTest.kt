package com.cydeno.gt.ui.teams.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.gt.WWNavigatorActivity
import com.cydeno.gt.ui.teamInfo.view.TeamInfoActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.userEducation.GenericUserEducationOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TeamsFragmentNewTourTest {

    /**
     * A team picked on the selection screen opens its teams screen; its enter animation ends in the play-now tour that
     * the server's tournament details carry (the overlay on the window, with the tour's text).
     */
    @Test
    fun pickedTeamShowsThePlayNowTour() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), WWNavigatorActivity::class.java).putExtra("tournamentId", 12)
            val tour = Robolectric.buildActivity(WWNavigatorActivity::class.java, intent).setup().get()
            val card = View(tour)
            tour.openTeamFragment(tour.supportFragmentManager.fragments.single() as BaseFragment, card, card, "Red")

            var shown = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while ("Play to add your score to your team" !in shown && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown = tourTexts(tour.window.decorView)
            }
            assertTrue(shown.toString(), shown.containsAll(listOf("Play now", "Play to add your score to your team")))
        }
    }

    /** A team tapped on the teams screen opens its team info, which shows that tournament's teams. */
    @Test
    fun teamTapOpensItsTeamInfo() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val intent = Intent(RuntimeEnvironment.getApplication(), WWNavigatorActivity::class.java).putExtra("tournamentId", 12)
        val tour = Robolectric.buildActivity(WWNavigatorActivity::class.java, intent).setup().get()
        val teams = tour.supportFragmentManager.fragments.single() as TeamsFragmentNew
        waitFor { teams.teamsViewModel.teamsResponse.value != null }

        teams.binding.hexagonImageView2.performClick()
        val open = shadowOf(tour).nextStartedActivity
        assertEquals(TeamInfoActivity::class.java.name, open?.component?.className)
        assertEquals(2, open.getIntExtra("teamId", 0))
        val info = Robolectric.buildActivity(TeamInfoActivity::class.java, open).setup().get()
        waitFor { info.viewModel.teamsResponse.value != null }
        assertEquals(12, info.viewModel.teamsResponse.value?.tournamentId)
    }

    /** Taps on a team and on play now before the tournament's teams arrive do nothing, and once they arrive a team tap opens its team info; before the mend the early tap threw UninitializedPropertyAccessException. */
    @Test
    fun tapsBeforeTheTeamsArriveLeaveTheScreenWorking() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val intent = Intent(RuntimeEnvironment.getApplication(), WWNavigatorActivity::class.java).putExtra("tournamentId", 12)
        // resumed with nothing idled yet: the teams response, though asked for, has not reached the screen
        val screen = Robolectric.buildActivity(WWNavigatorActivity::class.java, intent).create().start().postCreate(null).resume()
        val tour = screen.get()
        val teams = tour.supportFragmentManager.fragments.single() as TeamsFragmentNew
        assertEquals(null, teams.teamsViewModel.teamsResponse.value)

        teams.binding.hexagonImageView2.performClick()
        teams.binding.wbPlayNow.performClick()
        screen.visible()
        assertEquals(null, shadowOf(tour).nextStartedActivity)
        waitFor { teams.teamsViewModel.teamsResponse.value != null }
        teams.binding.hexagonImageView2.performClick()
        val open = shadowOf(tour).nextStartedActivity
        assertEquals(TeamInfoActivity::class.java.name, open?.component?.className)
        assertEquals(2, open.getIntExtra("teamId", 0))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun tourTexts(v: View): List<String> = when (v) {
        is GenericUserEducationOverlay -> texts(v)
        is ViewGroup -> (0 until v.childCount).flatMap { tourTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
