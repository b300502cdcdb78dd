package com.velvonix.tictokgame.gamifiedChallenge.views

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.gt.serverAuth.WWGameActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedActivityViewModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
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
import java.nio.file.Path
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The backend's data with one Unity game (id 7) and the lobby's asset zips; the game's own asset zip only [withGameAsset]. */
internal fun dataWithUnityGame(withGameAsset: Boolean = true): Path {
    val dir = Files.createTempDirectory("gamified-data")
    File("stubs/backend/data").copyRecursively(dir.toFile())
    dir.resolve("config_service/static_game_list.json").toFile().writeText(
        """{"dataStaticGames":[{"gameId":7,"gameName":"Ludo","gameEngine":1,"orientation":"PORTRAIT","gameAssets":[{"gameEngine":1,"assetUrl":"{{baseUrl}}games/ludo_7.zip"}]}]}"""
    )
    for (zip in listOf("baazi_assets/baazi_essential_assets.zip", "baazi_assets/baazi_non_essential_assets.zip", "baazi_assets/baazi_mania_result_assets.zip") +
            listOfNotNull("games/ludo_7.zip".takeIf { withGameAsset })) {
        dir.resolve(zip).toFile().parentFile.mkdirs()
        ZipOutputStream(Files.newOutputStream(dir.resolve(zip))).use { it.putNextEntry(ZipEntry("a.png")); it.write(ByteArray(8)); it.closeEntry() }
    }
    // The shipped data serves the game's asset: a copy without it drops it.
    if (!withGameAsset) dir.resolve("games/ludo_7.zip").toFile().delete()
    return dir
}

@RunWith(RobolectricTestRunner::class)
class GamifiedChallengePlayTest {

    /** Playing a challenge's game downloads the game's assets first; once they are in, the challenge asks the backend to play and the server game opens. */
    @Test
    fun playingDownloadsTheGameThenOpensTheServerGame() = StubBackend.start(dataWithUnityGame()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/gamifiedChallenge?id=GC1")
        val screen = Robolectric.buildActivity(GamifiedChallengeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        ViewModelProvider(screen)[GamifiedActivityViewModel::class.java].checkAssetsAndPlayGame(7, screen.supportFragmentManager)
        val end = System.currentTimeMillis() + 30_000
        while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val lines = b.received.map { it.line }
        assertTrue(lines.toString(), "GET /games/ludo_7.zip" in lines && "GET /baazi_assets/baazi_essential_assets.zip" in lines)
        assertTrue(lines.toString(), lines.indexOf("POST /feature_labs/gamified/playNow") > lines.indexOf("GET /games/ludo_7.zip"))
        assertEquals(WWGameActivity::class.java.name, shadowOf(screen).peekNextStartedActivity()?.component?.className)
    }
}
