/*
 * Hosts a game-engine session on a loading screen that it swaps for the game view. onCreate shows
 * the container view with a loading fragment and hides the game container. When the engine loads,
 * the ServerGameInfo read from the intent becomes a FindMatchModel that is passed to
 * playerViewModel.findMatch. When the game becomes visible, the two containers swap and the
 * loading fragment is removed. When the game is hidden, a result-loading fragment returns, and
 * once a result is declared the activity finishes. Each of these callbacks logs its event and
 * posts it as an AnalyticsEvent.
 */
package com.cydeno.gt.serverAuth

import android.os.Bundle

import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.gameBloc.baazi.PlayerViewModel
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gt.R
import com.cydeno.gt.model.ServerGameInfo
import com.cydeno.logger.WLogger

open class WWGameActivity : GameEngineActivity() {

    /**
     * Reads the intent extra once on first access and is null when the extra is absent.
     */
    private val gameInfoLazy: Lazy<ServerGameInfo?> = lazy { readServerGameInfo() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setVisible(getContainerView())
        setInvisible(getGameContainer())
        addLoadingFragment()
    }


    override fun onPause() {
        super.onPause()
        logAnalyticsEvent("WWS_OnPause")
    }

    override fun onResume() {
        super.onResume()
        logAnalyticsEvent("WWS_OnResume")
    }

    override fun onGameHidden(exitCode: Int) {
        super.onGameHidden(exitCode)
        logAnalyticsEvent("WWS_OnUnityEnded")
        // Passing true chooses the result-loading text instead of the game-loading text.
        addLoadingFragment(true)
        setVisible(getContainerView())
        setInvisible(getGameContainer())
    }

    override fun onGameLoaded() {
        super.onGameLoaded()
        logAnalyticsEvent("WWS_OnUnityLoaded")
        // Without game info no match is requested, so the loading screen stays up.
        val findMatchModel = toFindMatchModel(getServerGameInfo())
        if (findMatchModel != null) {
            playerViewModel.findMatch(findMatchModel)
        }
    }

    override fun onGameResultDeclared(isDraw: Boolean) {
        super.onGameResultDeclared(isDraw)
        logAnalyticsEvent("WWS_OnResultGenerated")
        // Finishing right after the result means the result-loading fragment stays on screen until
        // the activity closes.
        finish()
    }

    override fun onGameVisible() {
        super.onGameVisible()
        logAnalyticsEvent("WWS_OnUnityStarted")
        setVisible(getGameContainer())
        setInvisible(getContainerView())
        // Removed only after the containers swap, so the loading text never covers the visible
        // game.
        removeLoadingFragment()
    }

    private fun logAnalyticsEvent(event: String) {
        WLogger.forest.tag(WWGameActivity::class.java.simpleName).logDebug {
            event
        }
        EventX.post(AnalyticsEvent(event))
    }

    fun toFindMatchModel(gameInfo: ServerGameInfo?) : FindMatchModel? {
        if (gameInfo == null) return null
        return if (gameInfo.isResume) {
            // A resumed game reaches the server through the match-making response
            FindMatchModel(
                userId = gameInfo.userId,
                liveMatches = arrayListOf(
                    MatchMakingResponse(
                        hostName = gameInfo.dns,
                        authToken = gameInfo.authToken,
                    )
                ),
                maxPlayerCount = gameInfo.maxPlayerCount
            )
        } else {
            // A new game passes the host and token directly instead of through a live match entry.
            FindMatchModel(
                userId = gameInfo.userId,
                authToken = gameInfo.authToken,
                hostName = gameInfo.dns,
                maxPlayerCount = gameInfo.maxPlayerCount
            )
        }
    }

    /**
     * true shows ww_loading_result as it is, and false shows ww_loading_game in upper case. Every
     * call adds a new fragment under the class-name tag.
     */
    fun addLoadingFragment(showGameName: Boolean = false) {
        val text = if (showGameName) {
            getStringFromHelper(R.string.ww_loading_result)
        } else {
            getStringFromHelper(R.string.ww_loading_game).uppercase()
        }
        val fragment = WWLoadingFragment.newInstance(text)
        val tag = WWLoadingFragment::class.java.name
        // The transaction is committed asynchronously, so the fragment appears after the current
        // frame and not immediately.
        supportFragmentManager
            .beginTransaction()
            .add(getContainerView().id, fragment, tag)
            .commit()
    }

    fun removeLoadingFragment() {
        val tag = WWLoadingFragment::class.java.name
        val loadingFragment = supportFragmentManager.findFragmentByTag(tag)
        if (loadingFragment != null) {
            supportFragmentManager
                .beginTransaction()
                .remove(loadingFragment)
                .commit()
        }
    }

    /**
     * Callers get the same cached instance every time, or null when the intent had no extra.
     */
    fun getServerGameInfo(): ServerGameInfo? = gameInfoLazy.value

    private fun readServerGameInfo() = intent.getParcelableExtra<ServerGameInfo>(ARG_SERVER_GAME_INFO)

    companion object {

        // Intent extra key for the Parcelable ServerGameInfo that readServerGameInfo looks up.
        private const val ARG_SERVER_GAME_INFO = "SERVER_GAME_INFO"
    }


}
