package com.cydeno.gt.ui.teamInfo.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.gt.databinding.ActivityTeamInfoBinding
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.gamifiedChallenge.views.dataWithUnityGame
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import stubs.backend.StubBackend
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TeamInfoPlayNowTest {

    /**
     * Play now on a team's info launches the tournament game for its score (request 152) once its assets are down, and
     * the score the game hands back is saved to the backend.
     */
    @Test
    fun playNowLaunchesTheGameAndSavesItsScore() = StubBackend.start(dataWithPlayNow()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
        val open = Intent(RuntimeEnvironment.getApplication(), TeamInfoActivity::class.java)
            .putExtra("tournamentId", 12).putExtra("team_details_id", 1).putExtra("teamId", 2)
        val info = Robolectric.buildActivity(TeamInfoActivity::class.java, open).setup().get()
        waitFor { info.viewModel.teamsResponse.value != null }

        (info.contentBinding as ActivityTeamInfoBinding).tvPlayNowLb.performClick()
        var game: ShadowActivity.IntentForResult? = null
        waitFor { game = generateSequence { shadowOf(info).nextStartedActivityForResult }.firstOrNull { it.requestCode == 152 }; game != null }
        assertEquals(b.received.map { it.line }.toString(), GameEngineActivity::class.java.name, game?.intent?.component?.className)

        shadowOf(info).receiveResult(game!!.intent, Activity.RESULT_OK, Intent().putExtra("data", "{\"score\":42}"))
        waitFor { b.received.any { it.line.contains("submitScore") } }
        assertTrue(b.received.filter { it.line.contains("submitScore") }.toString(),
            b.received.any { it.line == "POST /world_war/team_tour/v2/submitScore" && "\"score\":42" in ApiEncryption.decryptResponse(it.body) })
    }

    /** A tournament whose myTeamId matches none of its teams still launches the game; before the mend the lookup at index -1 threw once the assets were down. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the app keeps its asset downloaders, with the other case's server address, for a sandbox's life
    fun playNowStillLaunchesTheGameWhenMyTeamIsNotListed() = StubBackend.start(dataWithPlayNow().also { data ->
        val details = data.resolve("world_war/team_tour/v2/tournamentDetails.json")
        Files.writeString(details, Files.readString(details).replace("\"myTeamId\":1,", "\"myTeamId\":99,"))
    }).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
        val open = Intent(RuntimeEnvironment.getApplication(), TeamInfoActivity::class.java)
            .putExtra("tournamentId", 12).putExtra("team_details_id", 1).putExtra("teamId", 2)
        val info = Robolectric.buildActivity(TeamInfoActivity::class.java, open).setup().get()
        waitFor { info.viewModel.teamsResponse.value != null }
        assertEquals(99, info.viewModel.teamsResponse.value?.myTeamId)

        (info.contentBinding as ActivityTeamInfoBinding).tvPlayNowLb.performClick()
        var game: ShadowActivity.IntentForResult? = null
        waitFor { game = generateSequence { shadowOf(info).nextStartedActivityForResult }.firstOrNull { it.requestCode == 152 }; game != null }
        assertEquals(b.received.map { it.line }.toString(), GameEngineActivity::class.java.name, game?.intent?.component?.className)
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
