/*
 * Runs the steps that open a game as a chain of states, each of which checks or prepares one thing
 * in handleTask. A state calls its onTaskCompleted callback only when its step passes. Otherwise
 * it hands control to a listener, and the chain stops until that listener acts. All states share
 * one GameDataHolder: GameConfigSelectionState writes the boot config and selections into it, and
 * GameAuthState and StartGameState read them, so selection has to finish before those two run for
 * the values to be there. One companion helper object is shared by every state instance.
 */
package com.velvonix.tictokgame.ui.baazi

import android.net.Uri
import com.google.gson.JsonObject
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.Perferences.AppPref
import com.velvonix.tictokgame.data.Perferences.GameDataPref
import com.velvonix.tictokgame.data.model.CloudUrlData
import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthRequestBody
import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthResponse
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.GameTypes
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utls.Constants
import com.velvonix.tictokgame.utls.security.GameSecurityCheck
import com.cydeno.util.GameEngine
import com.zoplay.entertainment.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AidllibGameDataHelper

sealed class BaaziGameState(val dataHolder: GameDataHolder) {
    /**
     * Set to true by a state once its step has passed; PermissionCheckState also reads it to skip
     * asking a second time.
     */
    var ready: Boolean = false

    private val appPref: AppPref by lazy {
        AppApplication.instance.pref
    }

    /**
     * Contract for every state: invoke onTaskCompleted when the step succeeds, which may happen
     * synchronously, later from a listener or coroutine, or never on failure.
     */
    abstract fun handleTask(onTaskCompleted: () -> Unit)

    /**
     * Base interface for listeners that show UI state, blockers and toasts
     */
    interface UiStateListener {
        // The implementers name these callbacks onUiState/onUiStateChanged, onBlocked/
        // onShowBlockingFlow and showMessage/onShowMessage; the states' calls reach whichever
        // one an implementer overrides.
        fun showUiState(state: BaseViewModel.UiState<*>) = onUiState(state)
        fun onUiState(uiState: BaseViewModel.UiState<*>) = onUiStateChanged(uiState)
        // The last link of each chain has an empty body, so a call whose chain the implementer
        // never overrides has no effect.
        fun onUiStateChanged(uiState: BaseViewModel.UiState<*>) {}
        fun showBlocker(blockerResponse: BlockerResponse) = onBlocked(blockerResponse)
        fun onBlocked(blockerResponse: BlockerResponse) = onShowBlockingFlow(blockerResponse)
        fun onShowBlockingFlow(blockerResponse: BlockerResponse) {}
        fun showToast(message: String, delay: Int = 0) = showMessage(message, delay)
        fun showMessage(message: String, errorCode: Int) = onShowMessage(message, errorCode)
        fun onShowMessage(message: String, duration: Int) {}
    }

    /**
     * Initial state - resets the game data helper and marks as ready
     */
    class InitialState(gameDataHolder: GameDataHolder) : BaaziGameState(gameDataHolder) {
        /**
         * Always passes at once; the reset of the shared helper happens before the flow moves on.
         */
        override fun handleTask(onTaskCompleted: () -> Unit) {
            ready = true
            helper.reset()
            onTaskCompleted()
        }
    }

    /**
     * App update version check state
     */
    class AppUpdateState(
        gameDataHolder: GameDataHolder,
        private val listener: AppUpdateDialogListener
    ) : BaaziGameState(gameDataHolder) {

        override fun handleTask(onTaskCompleted: () -> Unit) {
            // Passes only while the required version is at most 5032; for example 5032 passes, but
            // 5033 calls requireUpdate and onTaskCompleted is never invoked.
            ready = dataHolder.gameTypeModel.supportedAppVersion <= 5032
            if (ready) {
                onTaskCompleted()
            } else {
                // The update request is keyed by the isFpsCheckEnabled value, which this file uses
                // everywhere as the game type.
                listener.requireUpdate(
                    gameType = dataHolder.gameTypeModel.isFpsCheckEnabled,
                )
            }
        }

        interface AppUpdateDialogListener {
            /**
             * Forwards to getAppUpdateDataAndShowDialog, whose default is a no-op, so an
             * implementer must override one of the two for anything to show.
             */
            fun requireUpdate(gameType: Int) = getAppUpdateDataAndShowDialog(gameType)
            fun getAppUpdateDataAndShowDialog(updateType: Int) {}
        }
    }

    /**
     * Security check state
     */
    class SecurityCheckState(
        private val gameTypeModel: GameDataHolder,
        private val listener: SecurityCheckListener
    ) : BaaziGameState(gameTypeModel) {

        override fun handleTask(onTaskCompleted: () -> Unit) {
            // On a pass, the last-played time for the asset id is stored from server time before
            // the chain continues; on a fail, nothing is stored and the listener is told.
            ready = GameSecurityCheck.isGameAllowed(gameTypeModel.gameTypeModel.isFpsCheckEnabled)
            if (ready) GameDataPref.setLastPlayedOn(gameTypeModel.gameTypeModel.assetId, ServerTime.getServerTimeMillis())
            if (ready) {
                onTaskCompleted()
            } else {
                listener.onSecurityCheckFailed(gameTypeModel.gameTypeModel.isFpsCheckEnabled)
            }
        }

        interface SecurityCheckListener {
            fun onSecurityCheckFailed(gameType: Int)
        }
    }

    /**
     * Permission check state
     */
    class PermissionCheckState(
        gameDataHolder: GameDataHolder,
        private val listener: PermissionCheckListener
    ) : BaaziGameState(gameDataHolder) {
        /**
         * Keeps the callback from the latest handleTask call so that onPermissionGranted can
         * resume the chain later.
         */
        private var onComplete: (() -> Unit)? = null

        override fun handleTask(onTaskCompleted: () -> Unit) {
            onComplete = onTaskCompleted
            // On the first run, ready is false, so the listener is asked and given a reference to
            // onPermissionGranted; after a grant, a later run completes at once without asking.
            if (!ready) {
                listener.requestPermission(::onPermissionGranted, dataHolder.gameTypeModel.isFpsCheckEnabled)
            } else {
                ready = true
                onTaskCompleted()
            }
        }

        /**
         * Invoked by the listener's grant; if it is never invoked, the chain stays stopped at this
         * state.
         */
        private fun onPermissionGranted() {
            ready = true
            onComplete?.invoke()
        }

        interface PermissionCheckListener {
            fun requestPermission(onGranted: () -> Unit, gameType: Int)
        }
    }

    /**
     * Game authentication state - for cloud gaming games or games with authentication enabled
     */
    class GameAuthState(
        gameDataHolder: GameDataHolder,
        private val listener: GameAuthListener,
        private val baaziRepository: BaaziRepository,
        private val tournamentCode: String?,
        private val cloudAuth: Boolean,
        private val coroutineScope: CoroutineScope
    ) : BaaziGameState(gameDataHolder) {

        override fun handleTask(onTaskCompleted: () -> Unit) {
            // Non-cloud games skip authentication and complete synchronously.
            if (isCloudGaming()) {
                listener.showUiState(BaseViewModel.UiState.Progress)
                // The API call and all its result handlers, including onTaskCompleted and the
                // listener calls, run in this coroutine on the IO dispatcher; this code does not
                // switch dispatchers.
                coroutineScope.launch(Dispatchers.IO) {
                    val gameType = dataHolder.gameTypeModel.isFpsCheckEnabled
                    val gameShortCode = dataHolder.gameBootConfig?.name
                    val authBody = buildRequestBody(cloudAuth)
                    val response = baaziRepository.makeGameAuthApiCall(
                        gameType = gameType,
                        gameShortCode = gameShortCode,
                        authRequestBody = authBody
                    )
                    val user = User.defaultUser

                    response.onSuccess {
                        // Any wallet breakup in the payload is copied onto the default user before
                        // the payload is used as an auth response.
                        if (it is WalletBreakUpInterface) {
                            user.walletBreakUp = it.getWalletBreakUp()
                        }
                        // The success payload must be a ThirdPartyGameAuthResponse; the unchecked
                        // as cast throws a ClassCastException for any other type.
                        val authResponse = it as ThirdPartyGameAuthResponse
                        listener.showUiState(BaseViewModel.UiState.Content)
                        var url = authResponse.redirectUrl

                        // Poker only: a non-null tournament code is added as a tournamentCode
                        // query parameter through Uri.Builder, which encodes the value, and
                        // onTableReady fires whether or not a code was present.
                        if (dataHolder.gameTypeModel.isFpsCheckEnabled == GameTypes.POKER.gameType) {
                            if (tournamentCode != null) {
                                val uri = Uri.parse(url).buildUpon()
                                    .appendQueryParameter(
                                        "tournamentCode",
                                        tournamentCode,
                                    )
                                    .build()
                                url = uri.toString()
                            }
                            listener.onTableReady()
                        }
                        val gameConfig = dataHolder.gameBootConfig
                        // The engine from the boot config overrides gameTypeModel.gameEngine, and
                        // StartGameState branches on that value, so this decides how the game is
                        // launched.
                        if (gameConfig is GameBootConfig) {
                            gameConfig.gameConfig?.let {
                                dataHolder.gameTypeModel.gameEngine = it.gameEngine
                            }
                        }
                        dataHolder.gameTypeModel.gameUrl = url

                        // Save the auth response before proceeding
                        dataHolder.thirdPartyGameAuth = authResponse
                        val tableId = dataHolder.gameTypeModel.tableId
                        // An existing metadata object is changed in place; otherwise a new one is
                        // made. In both cases any earlier accessToken or tableId values are
                        // replaced.
                        val metaData = dataHolder.gameTypeModel.gameMetaData?.apply {
                            addProperty("accessToken", authResponse.accessToken)
                            addProperty("tableId", tableId)
                        } ?: JsonObject().apply {
                            addProperty("accessToken", authResponse.accessToken)
                            addProperty("tableId", tableId)
                        }
                        dataHolder.gameTypeModel.gameMetaData = metaData

                        // The shared helper gets the game type and the access token, or an empty
                        // string when no token is present.
                        helper.setGameType(dataHolder.gameTypeModel.isFpsCheckEnabled)
                        helper.setGameId(dataHolder.thirdPartyGameAuth?.accessToken ?: "")
                        ready = true
                        // Only success reaches onTaskCompleted; the network, server and blocker
                        // handlers below reset loading and the UI and show a message or blocker,
                        // leaving the chain stopped.
                        listener.setLoading(true)
                        onTaskCompleted()
                    }

                    response.onNetworkError { _ ->
                        listener.setLoading(false)
                        listener.showUiState(BaseViewModel.UiState.Content)
                        listener.showToast(getStringFromHelper(R.string.no_internet_message))
                    }

                    response.onServerError { _, _, errorMessage ->
                        val errorMsg = errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.item_unavailable_msg)
                        listener.setLoading(false)
                        listener.showUiState(BaseViewModel.UiState.Content)
                        listener.showToast(errorMsg ?: getStringFromHelper(R.string.server_error_message))
                    }

                    response.onBlockingFlow { response, _ ->
                        listener.setLoading(false)
                        listener.showUiState(BaseViewModel.UiState.Content)
                        listener.showBlocker(response)
                    }
                }
            } else {
                ready = true
                onTaskCompleted()
            }
        }

        interface GameAuthListener : UiStateListener {
            fun setLoading(isGameReady: Boolean) {}
            fun onTableReady()
        }

        /**
         * The cloudAuth constructor flag becomes isDuringGamePlay; a missing referral code or
         * country code is sent as an empty string.
         */
        private fun buildRequestBody(isDuringGamePlay: Boolean): ThirdPartyGameAuthRequestBody {
            val data = CloudUrlData().apply {
                isResumeFlow = dataHolder.isResumeGameFlow
                matchShortCode = dataHolder.gameBootConfig?.name
                gameId = dataHolder.gameTypeModel.isFpsCheckEnabled
                gameMode = dataHolder.gameTypeModel.gameMode
                formatId = dataHolder.gameBootConfig?.tag
                CJId = dataHolder.gameTypeModel.gamePlayJourneySessionId
                timeZone = SharedPref.getUserTimeZone2()
                regId = User.defaultUser.referralCode ?: ""
                isLandscape = dataHolder.gameTypeModel.isLandscape
                language = User.defaultUser.countryCode.orEmpty()
                this.isDuringGamePlay = isDuringGamePlay
            }
            return ThirdPartyGameAuthRequestBody(data)
        }

    }

    /**
     * Start game state - launches the actual game
     */
    class StartGameState(
        gameDataHolder: GameDataHolder,
        private val listener: StartGameListener
    ) : BaaziGameState(gameDataHolder) {

        /**
         * The launch is the final step: this handleTask neither sets ready nor invokes
         * onTaskCompleted.
         */
        override fun handleTask(onTaskCompleted: () -> Unit) {
            // Coupons are notified on every start, before branching and for any engine.
            CouponsRepository.onGameStart()
            val gameEngine = dataHolder.gameTypeModel.gameEngine

            // Three-way branch on the engine code: THIRD_PARTY is launched directly through
            // Constants, ANDROID goes to launchAndroidGame, and every other value, cloud included,
            // goes to launchGame with the boot config and resume flag.
            if (gameEngine == GameEngine.THIRD_PARTY.code) {
                // A missing name becomes an empty string and a missing boot amount becomes 0F.
                helper.setGameNameAndBalance(dataHolder.gameBootConfig?.name ?: "", dataHolder.gameBootConfig?.amount?.bootAmount?.toFloat() ?: 0F)
                // The package name is copied onto the model before the launch call on the next
                // line reads it from there.
                dataHolder.gameTypeModel.packageName = dataHolder.gameTypeModel.thirdPartyGame?.packageName

                Constants.launchThirdPartyApp(AppApplication.instance.applicationContext, dataHolder.gameTypeModel.packageName, dataHolder.gameTypeModel.thirdPartyGame?.launcherClass)
            } else if (gameEngine == GameEngine.ANDROID.code) {
                listener.launchAndroidGame(dataHolder.gameTypeModel)
            } else {
                listener.launchGame(dataHolder.gameTypeModel, dataHolder.gameBootConfig, dataHolder.isResumeGameFlow)
            }
        }

        interface StartGameListener {
            fun launchGame(gameModel: BaaziCardDataModel.GameDataModel, gameBootConfig: BaaziBoots?, isResumeGameFlow: Boolean)
            fun launchAndroidGame(gameModel: BaaziCardDataModel.GameDataModel)
        }
    }

    /**
     * Game configuration selection state
     */
    class GameConfigSelectionState(
        gameDataHolder: GameDataHolder,
        private val listener: GameConfigSelectionListener
    ) : BaaziGameState(gameDataHolder) {
        /**
         * Holds the callback until the listener returns the user's choices through
         * applySelectedValues.
         */
        private var pendingTask: (() -> Unit)? = null

        override fun handleTask(onTaskCompleted: () -> Unit) {
            pendingTask = onTaskCompleted

            // The chain waits here; nothing completes until applySelectedValues is called.
            listener.showConfigSelection(dataHolder.gameTypeModel, dataHolder.isResumeGameFlow)
        }

        /**
         * Copies the user's choices into the shared holder; the gameBootConfig set here is what
         * GameAuthState and StartGameState read later, and the tutorial count is stored against
         * that config's tag.
         */
        fun applySelectedValues(gameConfigSelectedValues: GameConfigSelectedValues) {
            dataHolder.gameTypeModel.selectedFormatId = gameConfigSelectedValues.selectedFormatId
            dataHolder.gameBootConfig = gameConfigSelectedValues.gameBootConfig
            dataHolder.gameTypeModel.showTutorial = gameConfigSelectedValues.showTut
            dataHolder.gameTypeModel.howToPlayMetaData = gameConfigSelectedValues.howToPlayMetaData
            dataHolder.gameTypeModel.setTutorialsShownCount(
                gameConfigSelectedValues.tutShowCount,
                gameConfigSelectedValues.gameBootConfig?.tag
            )
            dataHolder.gameTypeModel.showTutorialThreshold = gameConfigSelectedValues.showTutThreshold
            dataHolder.gameTypeModel.freePlayConfig = gameConfigSelectedValues.freePlaySDKConfig

            ready = true
            // If this is called before handleTask, ready becomes true but there is no stored
            // callback, so the chain does not resume.
            pendingTask?.invoke()
        }

        interface GameConfigSelectionListener : com.velvonix.tictokgame.ui.baazi.BaaziGameState.UiStateListener {
            fun showConfigSelection(gameModel: BaaziCardDataModel.GameDataModel, isResumeGameFlow: Boolean)
        }
    }

    companion object {
        /**
         * A single instance shared by all states and all game flows; InitialState calls reset on
         * it at the start of a flow.
         */
        private val helper = AidllibGameDataHelper()
    }

    fun isCloudGaming(): Boolean {
        // Cloud gaming is chosen when the boot config is a GameBootConfig whose engine is
        // CLOUD_GAMING; otherwise it falls back to isEnableGameAuthentication. For example, a
        // non-cloud config with authentication enabled still returns true.
        var isCloudGaming = dataHolder.gameBootConfig?.let { (it as? GameBootConfig)?.gameConfig?.gameEngine == GameEngine.CLOUD_GAMING.code } == true
        if (!isCloudGaming) {
            isCloudGaming = dataHolder.gameTypeModel.isEnableGameAuthentication
        }
        return isCloudGaming
    }

}
