/*
 * Loads the tutorial's game parameters from saved state, fetches the table and card images, asks
 * the API to start a tutorial and, later, to end it, and turns each network result into an event
 * for the screen. Three pieces of state are shared: gameInfo, set once during init;
 * startTutorialData, set only when the start call succeeds; and uiState, which switches between
 * Progress and Content around each call. Ending the tutorial and showing turn dialogs both wait
 * for a successful start, because each checks that startTutorialData is initialized first. After a
 * successful end, control goes to one of three places: the result screen, a deep link, or a
 * relaunch of the web game with a rewritten game bundle.
 */
package com.velvonix.tictokgame.callBreakTutorial

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utls.SingleLiveEvent
import com.cydeno.model.BootAmountData
import com.cydeno.model.UserMelvoNor
import com.cydeno.util.GameEngine
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch

class CallBreakTutorialViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Every outcome of this class reaches the screen by assigning a value to this stream.
     */
    private val events: SingleLiveEvent<CallBreakTutorialEvents> = SingleLiveEvent<CallBreakTutorialEvents>()

    /**
     * Assigned only in the OnSuccess branch of handleStartTutorialResult, so each reader first
     * checks isInitialized or runs only after endTutorial's guard.
     */
    private lateinit var startTutorialData: StartTutorialData

    /**
     * Stays null when the engine isn't WEB_LOCAL or the user info lacks a field, and then
     * startTutorial, endTutorial and fireDeepLink all do nothing.
     */
    private var gameInfo: GameInfo? = null

    /**
     * The service is created on the first getApiService call, so the init error path never builds
     * one.
     */
    private val apiServiceLazy = lazy { createApiService() }

    /**
     * The 52 card keys pair a rank character with a suit letter, and 13 more keys name table and
     * result artwork. getCardImagePath looks a key up, and buildCardImages turns every value into
     * a remote URL for prefetching.
     */
    private val CARD_IMAGE_MAP: Map<String, String> = mapOf<String, String>(
        "1c" to "no_land_support/card_1c.webp",
        "2c" to "no_land_support/card_2c.webp",
        "3c" to "no_land_support/card_3c.webp",
        "4c" to "no_land_support/card_4c.webp",
        "5c" to "no_land_support/card_5c.webp",
        "6c" to "no_land_support/card_6c.webp",
        "7c" to "no_land_support/card_7c.webp",
        "8c" to "no_land_support/card_8c.webp",
        "9c" to "no_land_support/card_9c.webp",
        "tc" to "no_land_support/card_tc.webp",
        "jc" to "no_land_support/card_jc.webp",
        "qc" to "no_land_support/card_qc.webp",
        "kc" to "no_land_support/card_kc.webp",
        "1d" to "no_land_support/card_1d.webp",
        "2d" to "no_land_support/card_2d.webp",
        "3d" to "no_land_support/card_3d.webp",
        "4d" to "no_land_support/card_4d.webp",
        "5d" to "no_land_support/card_5d.webp",
        "6d" to "no_land_support/card_6d.webp",
        "7d" to "no_land_support/card_7d.webp",
        "8d" to "no_land_support/card_8d.webp",
        "9d" to "no_land_support/card_9d.webp",
        "td" to "no_land_support/card_td.webp",
        "jd" to "no_land_support/card_jd.webp",
        "qd" to "no_land_support/card_qd.webp",
        "kd" to "no_land_support/card_kd.webp",
        "1h" to "no_land_support/card_1h.webp",
        "2h" to "no_land_support/card_2h.webp",
        "3h" to "no_land_support/card_3h.webp",
        "4h" to "no_land_support/card_4h.webp",
        "5h" to "no_land_support/card_5h.webp",
        "6h" to "no_land_support/card_6h.webp",
        "7h" to "no_land_support/card_7h.webp",
        "8h" to "no_land_support/card_8h.webp",
        "9h" to "no_land_support/card_9h.webp",
        "th" to "no_land_support/card_th.webp",
        "jh" to "no_land_support/card_jh.webp",
        "qh" to "no_land_support/card_qh.webp",
        "kh" to "no_land_support/card_kh.webp",
        "1s" to "no_land_support/card_1s.webp",
        "2s" to "no_land_support/card_2s.webp",
        "3s" to "no_land_support/card_3s.webp",
        "4s" to "no_land_support/card_4s.webp",
        "5s" to "no_land_support/card_5s.webp",
        "6s" to "no_land_support/card_6s.webp",
        "7s" to "no_land_support/card_7s.webp",
        "8s" to "no_land_support/card_8s.webp",
        "9s" to "no_land_support/card_9s.webp",
        "ts" to "no_land_support/card_ts.webp",
        "js" to "no_land_support/card_js.webp",
        "qs" to "no_land_support/card_qs.webp",
        "ks" to "no_land_support/card_ks.webp",
        "you_glow" to "no_land_support/you_glow.png",
        "bg_card_highlight" to "no_land_support/bg_card_highlight.webp",
        "bg_call_break_dots" to "no_land_support/bg_call_break_dots.png",
        "bg_call_break_dots_big" to "no_land_support/bg_call_break_dots_big.png",
        "ic_call_break_tutorial_home" to "no_land_support/ic_call_break_tutorial_home.png",
        "call_break_score_card" to "no_land_support/call_break_score_card.webp",
        "call_break_tutorial_table" to "no_land_support/call_break_tutorial_table.webp",
        "winner_frame" to "no_land_support/winner_frame.webp",
        "winner_ribbon" to "no_land_support/winner_ribbon.png",
        "bg_call_break_tut_sun_ray" to "no_land_support/bg_call_break_tut_sun_ray.webp",
        "bg_tutorial" to "no_land_support/bg_tutorial.webp",
        "bg_bid_text_new" to "no_land_support/bg_bid_text_new.png",
        "bg_call_break_bid" to "no_land_support/bg_call_break_bid.png"
    )

    init {
        // Show loading screen immediately
        viewModelScope.launch {
            // Progress is set before parsing so the screen shows loading while the images are
            // fetched and the start call runs.
            uiState.value = UiState.Progress

            // Load data
            gameInfo = parseGameInfo()

            // The image download is called before startTutorial in the same coroutine, ahead of
            // any StartTutorial event.
            if (gameInfo != null) {
                // Download all images before starting the tutorial
                downloadImageFromURLs(buildCardImages())
                startTutorial()
            } else {
                fireDeepLink()
                // Content replaces the loading state so the dialog is visible.
                // getErrorMessage(null) yields the generic error text, and request code 1 marks it
                // as a start failure.
                uiState.value = UiState.Content
                events.value = CallBreakTutorialEvents.ErrorDialog(buildDialog(getErrorMessage(null), 1))
            }
        }
    }

    sealed class CallBreakTutorialEvents {
        class StartTutorial(val startTutorialData: StartTutorialData) : CallBreakTutorialEvents()
        /**
         * turn is the value passed to showTurnDialog. It is sent along with the current start
         * data.
         */
        class TurnDialog(val startTutorialData: StartTutorialData, val turn: Int) : CallBreakTutorialEvents()
        class FireDeepLink(val deepLink: String) : CallBreakTutorialEvents()
        class ErrorDialog(val errorDialogData: DialogData) : CallBreakTutorialEvents()
        class TutorialResult(val startTutorialData: StartTutorialData, val endTutorialData: EndTutorialData) : CallBreakTutorialEvents()
        /**
         * Carries the gameMetaData bundle after startGameWeb has rewritten its user info.
         */
        class StartGameWeb(val data: Bundle) : CallBreakTutorialEvents()
    }

    private fun createApiService(): ApiService = ApiModule.provideApiService()

    fun getEvents(): SingleLiveEvent<CallBreakTutorialEvents> {
        return events
    }

    /**
     * Builds GameInfo only for WEB_LOCAL, and only when gameType, matchShortCode and the boot
     * amount are all present. For example, a matchShortCode of "abc" and a boot amount of 10 give
     * GameInfo(gameId = gameType, boot = 10f, bootId = "abc"). Any missing field gives null.
     */
    private fun parseGameInfo(): GameInfo? {

        return if (getGameEngine() == GameEngine.WEB_LOCAL) {
            val userInfo = savedStateHandle.get<Bundle>("gameMetaData")?.getParcelable<UserMelvoNor>(
                "bundle_user_info"
            )
            val gameType = userInfo?.gameType
            val matchShortCode = userInfo?.matchShortCode
            val bootAmount = userInfo?.bootAmountData?.bootAmount?.toFloat()
            if (gameType != null && matchShortCode != null && bootAmount != null) {
                GameInfo(
                    gameId = gameType,
                    boot = bootAmount,
                    bootId = matchShortCode
                )
            } else {
                null
            }

        } else {
            null
        }
    }

    private fun getApiService(): ApiService = apiServiceLazy.value

    /**
     * Loading is not requested from makeApiCall here. Instead, handleStartTutorialResult sets
     * Progress itself when it receives OnInit.
     */
    fun startTutorial() {
        gameInfo?.also { gameInfo ->
            makeApiCall(
                call = {
                    val requestBody = StartTutorialRequestBody(
                        gameId = gameInfo.gameId
                    )
                    getApiService().startTutorial(requestBody)
                },
                showLoading = false,
                body = {
                    handleStartTutorialResult(this)
                }
            )
        }
    }

    /**
     * Returns early until a start has succeeded, because the request needs the transactionId from
     * the start response. The boot stored as Float is widened back to Double for the request body.
     */
    fun endTutorial(skipped: Boolean) {
        if (!::startTutorialData.isInitialized) return
        gameInfo?.also { gameInfo ->
            makeApiCall(
                call = {
                    getApiService().endTutorial(
                        EndTutorialRequestBody(
                            gameId = gameInfo.gameId,
                            transactionId = startTutorialData.transactionId,
                            skipped = skipped,
                            boot = gameInfo.boot.toDouble(),
                            bootId = gameInfo.bootId,
                        )
                    )
                },
                showLoading = false,
                body = {
                    handleEndTutorialResult(gameInfo, skipped, this)
                }
            )
        }
    }

    /**
     * A path is dropped when buildAppDrawableUrl or createImageDataFromUrl returns null, so the
     * list can hold fewer than the map's 65 entries.
     */
    private fun buildCardImages(): List<ImageData> {
        val images = mutableListOf<ImageData>()

        // Add every image from CARD_IMAGE_MAP
        CARD_IMAGE_MAP.values.forEach { imagePath ->
            val remoteUrl = buildAppDrawableUrl(imagePath)
            if (remoteUrl != null) {
                createImageDataFromUrl(remoteUrl)?.let { imageData ->
                    images.add(imageData)
                }
            }
        }
        return images
    }

    /**
     * An unknown card id returns an empty string rather than null.
     */
    fun getCardImagePath(cardId: String): String {
        return CARD_IMAGE_MAP[cardId] ?: ""
    }

    /**
     * Returns null when the key is absent, and parseGameInfo and startGameWeb treat that the same
     * as any engine other than WEB_LOCAL.
     */
    private fun getGameEngine(): GameEngine? {
        return savedStateHandle.get<GameEngine>("game_engine")
    }

    /**
     * Both null and "" fall back to the generic error string. Any other text is shown as given.
     */
    private fun getErrorMessage(message: String?): String {
        return if (message.isNullOrEmpty()) getStringFromHelper(R.string.generic_error_msg) else message
    }

    // Alert dialog with Quit and Retry buttons; the bundle is attached to Retry
    private fun buildDialog(message: String, dialogType: Int, bundle: Bundle? = null): DialogData {
        // Button types 3 and 4 tell the screen which action was chosen. The dialog has no cross
        // and can't be dismissed, so the user must choose one. dialogType becomes the request code
        // that tells the start failure (1) apart from the end failure (2).
        val header = getStringFromHelper(R.string.alert_dialog_header)
        val quitButton = ButtonData(
            isPrimary = false,
            text = getStringFromHelper(R.string.quit_2),
            type = 3
        )
        val retryButton = ButtonData(
            isPrimary = true,
            text = getStringFromHelper(R.string.retry),
            type = 4,
            bundle = bundle
        )
        val buttons = DialogButtons.HorizontalDialogButtons(buttons = listOf(quitButton, retryButton))
        return DialogData.DialogDataAlertHeader(
            headerTitle = header,
            isCrossEnabled = false,
            bodyText = message,
            dialogRequestCode = dialogType,
            dialogButtons = buttons,
            isDismissible = false
        )
    }

    private fun handleStartTutorialResult(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        // OnInit only switches to Progress. It and any other unlisted result fall into the empty
        // else branch and send no event.
        if(resultWrapper is ResultWrapper.OnInit){
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnNetworkError -> {
                val exception = resultWrapper.error
                uiState.value = UiState.Content
                val dialog = buildDialog(getStringFromHelper(R.string.no_internet_message), 1)
                events.value = CallBreakTutorialEvents.ErrorDialog(dialog)
            }

            is ResultWrapper.OnSuccess<*> -> {

                if(resultWrapper.data is WalletBreakUpInterface){
                    // When the response carries a wallet breakup, it is copied onto the default
                    // user before the data is read as StartTutorialData.
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val data = resultWrapper.data as StartTutorialData
                uiState.value = UiState.Content
                // Storing the data here lets endTutorial and showTurnDialog run from this point
                // on.
                startTutorialData = data
                events.value = CallBreakTutorialEvents.StartTutorial(data)
            }

            is ResultWrapper.OnServerError -> {
                val errorBody = resultWrapper.errorBody
                val code = resultWrapper.code
                // A null server message takes the network string resource, and getErrorMessage
                // then swaps an empty message for the generic one.
                val message = resultWrapper.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                uiState.value = UiState.Content
                val dialog = buildDialog(getErrorMessage(message), 1)
                events.value = CallBreakTutorialEvents.ErrorDialog(dialog)
            }

            else -> {

            }

        }
        return resultWrapper
    }

    /**
     * Mirrors the start handler. Its error dialogs use request code 2 and attach the skipped flag
     * under "SKIPPED" to the Retry button, so a retry can resend the same choice.
     */
    private fun handleEndTutorialResult(gameInfo: GameInfo, skipped: Boolean, resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        if(resultWrapper is ResultWrapper.OnInit){
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnNetworkError -> {
                val exception = resultWrapper.error
                uiState.value = UiState.Content
                val dialog = buildDialog(getStringFromHelper(R.string.no_internet_message), 2, bundleOf("SKIPPED" to skipped))
                events.value = CallBreakTutorialEvents.ErrorDialog(dialog)
            }

            is ResultWrapper.OnSuccess<*> -> {
                if(resultWrapper.data is WalletBreakUpInterface){
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                // Non-null winnings lead to the result screen, which is given the start data saved
                // earlier. With no winnings, the boot from gameInfo decides where to go next.
                val data = resultWrapper.data as EndTutorialData
                if (data.winnings != null) {
                    uiState.value = UiState.Content
                    events.value = CallBreakTutorialEvents.TutorialResult(startTutorialData, data)
                } else {

                    // A zero boot fires the deep link. Any other boot relaunches the game with the
                    // boot and bootId from the end response, not the ones in gameInfo.
                    if (gameInfo.boot == 0f) {
                        fireDeepLink()
                    } else {
                        launchGame(data.boot, data.bootId)
                    }

                }
            }

            is ResultWrapper.OnServerError -> {
                val errorBody = resultWrapper.errorBody
                val code = resultWrapper.code
                val message = resultWrapper.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                uiState.value = UiState.Content
                val dialog = buildDialog(getErrorMessage(message), 2, bundleOf("SKIPPED" to skipped))
                events.value = CallBreakTutorialEvents.ErrorDialog(dialog)
            }

            else -> {

            }

        }
        return resultWrapper
    }

    fun showTurnDialog(turn: Int) {
        // Ignored until the start call has succeeded, so no dialog is sent without tutorial data.
        if (::startTutorialData.isInitialized) {
            events.value = CallBreakTutorialEvents.TurnDialog(startTutorialData, turn)
        }
    }

    /**
     * Repeats the start request with the same gameInfo parsed during init.
     */
    fun retryTutorial() {
        startTutorial()
    }

    /**
     * Passes the values straight to startGameWeb, which does nothing unless the engine is
     * WEB_LOCAL.
     */
    fun launchGame(boot: Double, bootId: String) {
        startGameWeb(boot, bootId)
    }

    /**
     * The link is built from gameId converted to a string. Nothing is sent when gameInfo is null.
     */
    fun fireDeepLink() {
        gameInfo?.also { gameInfo ->
            events.value = CallBreakTutorialEvents.FireDeepLink(AppLinksUtils.buildBaaziVsModeUrl(gameInfo.gameId.toString()))
        }
    }

    fun startGameWeb(boot: Double, bootId: String) {

        // Runs only for WEB_LOCAL. It returns without an event when the bundle or its user info is
        // missing.
        if (getGameEngine() == GameEngine.WEB_LOCAL) {
            val data = savedStateHandle.get<Bundle>("gameMetaData")
            // Update the required fields
            val userMelvoNor = data?.getParcelable<UserMelvoNor>(
                "bundle_user_info"
            ) ?: return
            // The user info gets the boot and bootId from the end response, and its interactive
            // tutorial flag is turned off.
            userMelvoNor.bootAmountData = BootAmountData(boot, true)
            userMelvoNor.matchShortCode = bootId
            userMelvoNor.bootLevelInteractiveTutorialEnabled = false
            // The updated user info is written back under the same key before the bundle is sent.
            data.putParcelable("bundle_user_info", userMelvoNor)
            events.value = CallBreakTutorialEvents.StartGameWeb(data)
        }
    }

}
