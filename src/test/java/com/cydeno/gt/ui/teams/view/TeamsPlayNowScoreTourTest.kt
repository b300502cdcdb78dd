package com.cydeno.gt.ui.teams.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.gt.WWNavigatorActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.gamifiedChallenge.views.dataWithUnityGame
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubs.backend.StubBackend
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TeamsPlayNowScoreTourTest {

    /**
     * Play now on the teams screen launches the game from the screen itself; the score it hands back is saved, and the
     * saved score runs the post-game tour (the score flies into the tower), which the tournament records as shown.
     */
    @Test
    fun playedScoreIsSavedAndRunsThePostGameTour() = StubBackend.start(dataWithPlayNow()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
        val intent = Intent(RuntimeEnvironment.getApplication(), WWNavigatorActivity::class.java).putExtra("tournamentId", 12)
        val tour = Robolectric.buildActivity(WWNavigatorActivity::class.java, intent).setup().get()
        val teams = tour.supportFragmentManager.fragments.single() as TeamsFragmentNew
        waitFor { teams.teamsViewModel.teamsResponse.value != null }
        assertFalse(teams.animationPrefHelper.hasPostGamePlayUserEduSharedPref(12))

        teams.binding.wbPlayNow.performClick()
        var game: ShadowActivity.IntentForResult? = null
        waitFor {
            game = generateSequence { shadowOf(tour).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == GameEngineActivity::class.java.name }
            game != null
        }
        assertEquals(b.received.map { it.line }.toString(), GameEngineActivity::class.java.name, game?.intent?.component?.className)

        shadowOf(tour).receiveResult(game!!.intent, Activity.RESULT_OK, Intent().putExtra("data", "{\"score\":42}"))
        waitFor { teams.animationPrefHelper.hasPostGamePlayUserEduSharedPref(12) }
        assertTrue(b.received.any { it.line == "POST /world_war/team_tour/v2/submitScore" && "\"score\":42" in ApiEncryption.decryptResponse(it.body) })
        assertTrue(teams.animationPrefHelper.hasPostGamePlayUserEduSharedPref(12))
    }

    /** The backend's data with the Unity game 7, and play now's config and the score save answered, encrypted as the app's cipher expects them. */
    private fun dataWithPlayNow(): Path = dataWithUnityGame().also { data ->
        val v2 = data.resolve("world_war/team_tour/v2")
        // Without the native hashing library the config's hash is the library's not-loaded answer.
        Files.writeString(v2.resolve("startGame.json"),
            "{\"gameDataStringified\":\"{\\\"gameId\\\":7,\\\"gameTime\\\":60}\",\"ts\":1,\"gameDataInfo\":\"so_not_loaded\"}")
        Files.writeString(v2.resolve("submitScore.POST.json"), "{\"isHighestScore\":true}")
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
