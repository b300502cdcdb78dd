package com.cydeno.gt

import android.app.Activity
import android.os.Looper
import com.cydeno.gt.ui.teams.view.TeamsFragmentNew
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WWNavigatorActivityTest {

    /** A team tournament opened from the home screen shows its teams screen, which asks the backend for that tournament. */
    @Test
    fun tournamentOpensItsTeamsAndFetchesThem() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            home.startTournament(12, false)
            val next = shadowOf(home).nextStartedActivity
            assertEquals(WWNavigatorActivity::class.java.name, next?.component?.className)
            val tour = Robolectric.buildActivity(WWNavigatorActivity::class.java, next).setup().get()

            var asked = emptyList<String>()
            repeat(300) {
                if (asked.isEmpty()) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    asked = b.received.map { it.line }.filter { it.contains("team_tour/v2/tournamentDetails") }
                }
            }
            assertTrue(tour.supportFragmentManager.fragments.single() is TeamsFragmentNew)
            assertEquals(listOf("GET /world_war/team_tour/v2/tournamentDetails?tournamentId=12&cachedComponentIds="), asked)
        }
    }
}
