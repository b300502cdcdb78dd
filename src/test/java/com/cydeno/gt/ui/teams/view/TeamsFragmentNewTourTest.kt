package com.cydeno.gt.ui.teams.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.gt.WWNavigatorActivity
import com.cydeno.gt.databinding.ActivityTeamInfoBinding
import com.cydeno.gt.ui.teamInfo.view.TeamInfoActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.gamifiedChallenge.views.dataWithUnityGame
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.util.downloader.BaaziAssetZipDownloader
import com.velvonix.tictokgame.util.downloader.GameDownloadManager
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
import org.robolectric.shadows.ShadowActivity
import stubs.backend.StubBackend
import java.nio.file.Files
import java.nio.file.Path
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

    /**
     * A team tapped on the teams screen opens its team info; play now there launches the tournament game for its score
     * (request 152), and the score it returns is saved to the backend.
     */
    @Test
    fun teamTapOpensTeamInfoWhosePlayNowLaunchesTheGameAndSavesTheScore() = StubBackend.start(dataWithPlayNow()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
        // The asset downloaders of an earlier test in this JVM stay cached in these maps, bound to that test's app.
        for ((owner, name) in listOf(BaaziAssetZipDownloader::class.java to "downloaders", GameDownloadManager::class.java to "helpers")) {
            (owner.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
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
        (info.contentBinding as ActivityTeamInfoBinding).tvPlayNowLb.performClick()
        var game: ShadowActivity.IntentForResult? = null
        // The game's assets are downloaded first (GameAssetsDownload), which can take a while on a loaded machine.
        waitFor(90_000) { game = generateSequence { shadowOf(info).nextStartedActivityForResult }.firstOrNull { it.requestCode == 152 }; game != null }
        assertEquals(b.received.map { it.line }.toString(), GameEngineActivity::class.java.name, game?.intent?.component?.className)

        shadowOf(info).receiveResult(game!!.intent, Activity.RESULT_OK, Intent().putExtra("data", "{\"score\":42}"))
        waitFor { b.received.any { it.line.contains("submitScore") } }
        assertTrue(b.received.filter { it.line.contains("submitScore") }.toString(),
            b.received.any { it.line == "POST /world_war/team_tour/v2/submitScore" && "\"score\":42" in ApiEncryption.decryptResponse(it.body) })
    }

    /** The backend's data with the Unity game 7, and play now's config and the score save answered, encrypted as the app's cipher expects them. */
    private fun dataWithPlayNow(): Path = dataWithUnityGame().also { data ->
        val v2 = data.resolve("world_war/team_tour/v2")
        // Without the native hashing library the config's hash is the library's not-loaded answer.
        Files.writeString(v2.resolve("startGame.json"), ApiEncryption.encryptRequest(
            "{\"gameDataStringified\":\"{\\\"gameId\\\":7,\\\"gameTime\\\":60}\",\"ts\":1,\"gameDataInfo\":\"so_not_loaded\"}"))
        Files.writeString(v2.resolve("submitScore.POST.json"), ApiEncryption.encryptRequest("{\"isHighestScore\":true}"))
    }

    private fun waitFor(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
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
