package com.cydeno.gt.serverAuth

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedActivityViewModel
import com.velvonix.tictokgame.gamifiedChallenge.views.GamifiedChallengeActivity
import com.velvonix.tictokgame.gamifiedChallenge.views.dataWithUnityGame
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import stubs.backend.StubGameServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WWGameServerConnectTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * A challenge's server game (from its play answer) connects, once the engine has loaded, to the game
     * server the answer names, with the answer's auth token.
     */
    @Test
    fun serverGameConnectsToItsGameServer() = StubGameServer.start().use { server ->
        val data = dataWithUnityGame()
        data.resolve("feature_labs/gamified/playNow.POST.json").toFile().writeText(
            """{"gamePlayDetails":{"cydenoId":"u1","matchShortCode":"GC1-7","authToken":"t0k","hostName":"gs","dns":"${server.url()}"}}""")
        StubBackend.start(data).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            CoreLibConfig.setAssetBaseUrl(b.baseUrl().trimEnd('/'))
            User.defaultUser.setSessionToken("u1")
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/gamifiedChallenge?id=GC1")
            val screen = Robolectric.buildActivity(GamifiedChallengeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            ViewModelProvider(screen)[GamifiedActivityViewModel::class.java].checkAssetsAndPlayGame(7, screen.supportFragmentManager)
            waitFor { shadowOf(screen).peekNextStartedActivity() != null }
            val game = Robolectric.buildActivity(WWGameActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            game.playerViewModel.let { waitFor { it.isTableActive() } }
            // The engine reports it has loaded and has its assets.
            game.sendToGameServer("""{"type":1,"data":{}}""")
            game.sendToGameServer("""{"type":11}""")
            waitFor { server.connections.isNotEmpty() }
            assertTrue(server.connections.toString(), server.connections.single().contains("authToken=t0k"))
        }
    }
}
