/*
 * Handles a tap on a game card by creating a BaaziGameStateManager and a callback object that
 * turns the manager's events into UI work: messages, blocker popups, rendered states, permission
 * checks, config tabs, game launch or the missing-WebView dialog, and app update events. Deep link
 * parameters parsed from the action type are kept in a field, and the callbacks read that field
 * when they run, not when they are created. The latest manager and dialog are also kept in fields,
 * so handleDelegateTask can later pass config selections to the manager and dismiss the dialog. A
 * card click must come before a config-completed task, or that task returns false.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.commonDataModels.AppUpdateSource
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.ApkUpdateModel
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.ui.baazi.BaaziGameStateManager
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.ui.baazi.DeepLinkParams
import com.velvonix.tictokgame.ui.baazi.gameConfig.PrivateTableConfig
import com.velvonix.tictokgame.ui.baazi.generateUuid
import com.velvonix.tictokgame.ui.baazi.needsWebViewInstall
import com.velvonix.tictokgame.ui.baazi.showGameConfigTabs
import com.velvonix.tictokgame.ui.baazi.showWebViewMissingDialog
import com.velvonix.tictokgame.ui.baazi.withDefaultBoots
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ApkUpdate
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.redirectToPlayStore
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.velvonix.tictokgame.utls.security.GameSecurityCheck
import com.velvonix.tictokgame.zoPlay.CardActionDelegate
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.velvonix.tictokgame.zoPlay.models.delegates.taskTypes.GameDelegateTaskType
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.GameActionType
import com.zoplay.entertainment.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameActionDelegate :
    CardActionDelegate<GameDisplayModel, GameActionType, GameDelegateTaskType> {

    /**
     * The dialog last shown by launchGame; the DismissDialog task dismisses it, and launchGame
     * dismisses it before showing a new one.
     */
    private var dialog: StandardDialog? = null
    /**
     * Replaced on each card click, so callbacks of an earlier manager see the parameters of the
     * latest click.
     */
    private var deepLinkParams: DeepLinkParams? = null
    /**
     * The manager from the latest card click; handleDelegateTask needs it to apply a config
     * selection.
     */
    private var gameStateManager: BaaziGameStateManager? = null

    /**
     * A single repository serves every manager this delegate creates and the app update request.
     */
    private val repository by lazy { BaaziRepository() }

    override val actionType: ActionType
        get() = ActionType.GAME

    /**
     * Passed to canPlayGame with the Baazi game info when a permission check is requested.
     */
    private val requestCode = 1202
    /**
     * After release, the config and dismiss tasks return false until the next card click;
     * deepLinkParams is left as it is.
     */
    override fun release() {
        dialog = null
        gameStateManager = null
    }

    /**
     * For gameId 42 and an action type whose type string is "play", this gives gameId "42" and
     * action "play"; the action key is left out when the type or its string is null.
     */
    override fun buildAnalyticsExtras(item: GameDisplayModel, type: GameActionType?): Bundle {
        return bundleOf("gameId" to item.gameData.gameId.toString()).apply {
            type?.type?.let { putString("action", it) }
        }
    }


    override fun handleCardClick(
        activity: FragmentActivity,
        fragment: Fragment,
        card: GameDisplayModel,
        type: GameActionType?,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?
    ): Boolean {
        val gameData = card.gameData
        deepLinkParams = DeepLinkParams.fromActionType(type)

        val actionCallback = object : BaaziGameStateManager.ActionCallback {

            override fun showMessage(message: String, errorCode: Int) {
                handler?.showMessage(message)
            }

            override fun launchGame(
                gameTypeModel: BaaziCardDataModel.GameDataModel,
                baaziBoots: BaaziBoots?,
                isGameResume: Boolean
            ) {
                // Boots come from the chosen boots, the game model and any deep link default boot,
                // and the same boots go to both the WebView check and the launch.
                val boots = baaziBoots.withDefaultBoots(gameTypeModel, deepLinkParams?.deeplinkDefaultBoot)
                // When a WebView install is needed, the game does not open; any open dialog is
                // dismissed and replaced by the missing-WebView dialog.
                if (activity.applicationContext.needsWebViewInstall(gameTypeModel, boots)) {
                    dialog?.dismissAllowingStateLoss()
                    dialog = null
                    dialog = fragment.requireContext().showWebViewMissingDialog(fragment.childFragmentManager)
                } else {
                    UnityHelper.openMelvoNor(
                        activity, User.defaultUser, gameTypeModel, boots, isGameResume
                    )
                }
            }

            override fun onBlocked(blockerResponse: BlockerResponse) {
                handler?.handleEvent(BaseViewModel.UiEvent.BlockerPopUp(blockerResponse))
            }

            override fun onUiState(uiState: BaseViewModel.UiState<*>) {
                handler?.renderState(uiState)
            }

            override fun launchAndroidGame(gameTypeModel: BaaziCardDataModel.GameDataModel) {
            }

            override fun showConfigSelection(
                gameTypeModel: BaaziCardDataModel.GameDataModel,
                isBootVisited: Boolean
            ) {
                // These deep link ids are written onto the model passed in, so they stay on it
                // after the copy below.
                gameTypeModel.deeplinkFormatId = deepLinkParams?.formatId
                gameTypeModel.tableId = deepLinkParams?.tableId

                val lobbyCode = deepLinkParams?.lobbyCode
                val bootInfo = deepLinkParams?.pvtTableBootInfo
                val defaultTabId = deepLinkParams?.defaultTabId

                // A private table needs both the lobby code and the boot info
                val pizResponse = if (lobbyCode != null && bootInfo != null) {
                    PrivateTableConfig(lobbyCode = lobbyCode, bootInfo = bootInfo)
                } else null

                // The boot screen stays on only when there is no private table config, the boot
                // screen was not visited and the model's flag is set; a deep link with both a
                // lobby code and boot info always turns it off.
                val updatedModel = gameTypeModel.copy(
                    isShowBootScreen = pizResponse == null && !isBootVisited && gameTypeModel.isShowBootScreen
                )

                fragment.showGameConfigTabs(
                    model = updatedModel,
                    deepLinkDefaultBoot = deepLinkParams?.deeplinkDefaultBoot,
                    pizResponse = pizResponse,
                    defaultTabId = defaultTabId
                )
            }

            override fun onSecurityCheckFailed(code: Int) {
                GameSecurityCheck.promptAccessibility(activity, code)
            }


            override fun onTableReady() {
                // Clears the tournament code in the stored deep link params once the table is
                // ready.
                deepLinkParams?.pokerTournamentCode = null
            }

            override fun requestPermission(
                onPermissionGranted: () -> Unit,
                gameFormatId: Int
            ) {
                // onPermissionGranted runs only when canPlayGame returns true; otherwise this
                // method does nothing more.
                if (activity.canPlayGame(
                        gameInfo = BaseGameInfo(gameFormat = GameFormat.BAAZI, id = null, formatId = gameFormatId),
                        requestCode = requestCode,
                        fragment = fragment,
                    )
                ) {
                    onPermissionGranted()
                }
            }

            override fun getAppUpdateDataAndShowDialog(updateType: Int) {
                // The request runs in the scope passed to handleCardClick, so it ends if that
                // scope is cancelled.
                scope.launch {
                    val response = repository.getAppUpdateData(updateType)
                    val user = User.defaultUser
                    when (response) {
                        is ResultWrapper.OnInit -> {
                        }

                        is ResultWrapper.OnServerError -> {
                            response.errorBody
                            response.code
                            response.errorMessage
                                ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                            handler?.showMessage(activity.getString(R.string.something_went_wrong))
                        }

                        is ResultWrapper.OnNetworkError -> {
                            response.error
                            handler?.showMessage(activity.getString(R.string.no_internet_message))
                        }

                        is ResultWrapper.OnSuccess -> {
                            // When the data also carries a wallet breakup, it is copied to the
                            // default user first.
                            if (response.data is WalletBreakUpInterface) {
                                user.walletBreakUp = response.data.getWalletBreakUp()
                            }
                            // The data is then treated as ApkInfoModel, turned into JSON and
                            // posted as an ApkUpdate event marked with the Baazi card-click
                            // source.
                            val apkInfo = response.data as ApkInfoModel

                            val event = ApkUpdate(
                                label = ApkUpdateModel(apkInfo)
                                    .toJsonBlocking(),
                                activity,
                                source = AppUpdateSource.BAAZI_CARD_CLICK.value
                            )
                            EventX.post(event)
                        }

                        else -> {}
                    }
                }

            }
        }

        // Each click gets a new session id on the game data before the manager is built.
        gameData.sessionId = generateUuid()

        // Authentication is off, and the game resumes only when the deep link asks for it; with no
        // deep link params, the tournament id is null and resume is false.
        val manager = BaaziGameStateManager(
            gameTypeModel = gameData,
            callback = actionCallback,
            tournamentId = deepLinkParams?.pokerTournamentCode,
            repository = repository,
            isGameResume = deepLinkParams?.isResumeGameFlow ?: false,
            authEnabled = false,
            scope = scope
        )
        // Stored before proceedToGame so a config selection made from the tabs can reach this
        // manager.
        gameStateManager = manager
        manager.proceedToGame()

        return true
    }

    override fun handleDelegateTask(
        activity: FragmentActivity,
        fragment: Fragment,
        subActionType: GameDelegateTaskType,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?
    ): Boolean {
        // The config task returns false when there is no manager, and the dismiss task returns
        // false when there is no dialog; the WebView install task always returns true.
        when (subActionType) {
            is GameDelegateTaskType.GameConfigTaskCompleted -> {
                gameStateManager?.applyConfigSelection(subActionType.data)
                    ?: return false
            }
            GameDelegateTaskType.DismissDialog ->  {
                dialog?.dismissAllowingStateLoss()
                    ?: return false
            }
            GameDelegateTaskType.InstallWebView -> activity.redirectToPlayStore()
        }
        return true
    }
}
