/*
 * Stateless helpers around launching a game from the lobby. They parse a deep-link URI into
 * DeepLinkParams, find the lobby card it points at, and wrap that card in an ExecuteGameAction.
 * They also show the boot config dialogs through a fragment's child fragment manager. A second
 * path decides whether a game runs on a web-based engine and, when no WebView is available, shows
 * an alert whose button types taskTypeForButton later maps to delegate tasks.
 */
package com.velvonix.tictokgame.ui.baazi

import android.content.Context
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.ui.baazi.gameConfig.BootTabs
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialog
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogTabs
import com.velvonix.tictokgame.ui.baazi.gameConfig.PrivateTableConfig
import com.velvonix.tictokgame.util.GameTypes
import com.velvonix.tictokgame.utils.getIntQueryParam
import com.velvonix.tictokgame.utils.isWebViewAvailable
import com.velvonix.tictokgame.utils.replaceDialogFragment
import com.velvonix.tictokgame.zoPlay.models.delegates.taskTypes.GameDelegateTaskType
import com.velvonix.tictokgame.zoPlay.models.remote.GameActionType
import com.velvonix.tictokgame.zoPlay.models.ui.GameDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.models.ui.ZoPlayAction
import com.cydeno.GameMode
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.zoplay.entertainment.R
import java.util.UUID

// 6102 is the header type of the web view missing dialog
fun taskTypeForButton(headerType: Int, btn: com.velvonix.tictokgame.data.model.ButtonData): GameDelegateTaskType? {
    // Every other header type, and any button type other than quit or install, gives null, so
    // callers must treat null as no task.
    return when {
        headerType == 6102 -> when {
            btn.type == WebViewInstallationActions.QUIT.type ->
                GameDelegateTaskType.DismissDialog
            btn.type == WebViewInstallationActions.INSTALL.type ->
                GameDelegateTaskType.InstallWebView
            else -> null
        }
        else -> null
    }
}

fun findGameActionForDeepLink(
    sections: List<SectionData>,
    params: DeepLinkParams
): ZoPlayAction.ExecuteGameAction? {
    // A missing or non-numeric game id ends the search before any section is scanned.
    val targetDeficit = params.deeplinkGameId?.toIntOrNull() ?: return null
    
    // Sections are scanned in order and the first match wins: single sections are checked on their
    // one card, and list and random list sections on each card. Cards whose display model is not a
    // GameDisplayModel never match.
    val matchedCard = sections.firstNotNullOfOrNull { section ->
        when (section) {
            is SectionData.Single ->
                if ((section.card.displayModel as? GameDisplayModel)?.gameData?.gameTypeId == targetDeficit)
                    section.card else null
            is SectionData.List ->
                section.cards.firstOrNull { card ->
                    (card.displayModel as? GameDisplayModel)?.gameData?.gameTypeId == targetDeficit
                }
            is SectionData.RandomList ->
                section.cards.firstOrNull { card ->
                    (card.displayModel as? GameDisplayModel)?.gameData?.gameTypeId == targetDeficit
                }
        }
    } ?: return null

    return ZoPlayAction.ExecuteGameAction(
        cardModel = matchedCard,
        subActionType = GameActionType.DeepLink(
            deepLink = params.deepLink,
            deeplinkGameId = params.deeplinkGameId,
            deeplinkDefaultBoot = params.deeplinkDefaultBoot,
            pokerTournamentCode = params.pokerTournamentCode,
            isResumeGameFlow = params.isResumeGameFlow,
            formatId = params.formatId,
            tableId = params.tableId,
            lobbyCode = params.lobbyCode,
            pvtTableBootInfo = params.pvtTableBootInfo,
            defaultTabId = params.defaultTabId
        )
    )
}

// Without boots, a boot config is built from the private table info and the model's format
fun BaaziBoots?.withDefaultBoots(
    gameTypeModel: GameDataModel,
    pvtTableInfo: String?
): BaaziBoots {
    // The format falls back from the model's selected format to its formatId, and the boot amount
    // is zero coins with auto-deduct on.
    return this ?: GameBootConfig(
        matchShortCode = pvtTableInfo.toString(),
        selectedFormatId = gameTypeModel.selectedFormatId ?: gameTypeModel.formatId,
        bootAmountData = BootAmountData(coin = 0.0, isAutoDeduct = true),
    )
}

fun generateUuid(): String {
    // Each call returns a new random version 4 UUID string.
    return UUID.randomUUID().toString()
}

fun createWebViewMissingButtons(quit: String, install: String): List<ButtonData> {
    // Quit comes first and install second; each button's type is the value taskTypeForButton
    // checks, and each logs its own analytics event.
    return listOf(
        ButtonData(false, text = quit, type = WebViewInstallationActions.QUIT.type, analyticEvent = AnalyticEvent(eventName = "WebView_missing_cancel")),
        ButtonData(text = install, type = WebViewInstallationActions.INSTALL.type, analyticEvent = AnalyticEvent(eventName = "WebView_missing_install")),
    )
}

fun usesWebEngine(model: GameDataModel, boots: BaaziBoots?): Boolean {
    // The engine is picked by priority: the how-to-play engine when how-to-play is selected, then
    // the boot config's game config engine, then the model's own. For example, with how-to-play
    // selected its engine is used even if the boots name another, and boots that are not a
    // GameBootConfig fall through to the model.
    val gameEngine = when {
        model.howToPlayMetaData?.isHowToPlaySelected == true ->
            model.howToPlayMetaData?.gameEngine
        (boots as? GameBootConfig)?.gameConfig != null ->
            (boots as? GameBootConfig)?.gameConfig?.gameEngine
        else ->
            model.gameEngine
    }
    // A null engine, or any code outside these four web-based codes, gives false.
    return gameEngine in listOf(
        GameEngine.CLOUD_GAMING.code,
        GameEngine.WEB.code,
        GameEngine.WEB_UNITY.code,
        GameEngine.WEB_LOCAL.code
    )
}

fun parseDeepLink(deepLinkUri: Uri): DeepLinkParams {
    val branchGameId = deepLinkUri.getQueryParameter("game_id")
    val branchShortCode = deepLinkUri.getQueryParameter("match_short_code")
    
    // match_short_code fills the default boot in every case, but it becomes the poker tournament
    // code only when game_id equals the poker game type as a string; for any other game the
    // tournament code is null.
    val resolvedBranchShortCode = if (branchGameId == GameTypes.POKER.gameType.toString()) {
        deepLinkUri.getQueryParameter("match_short_code")
    } else null

    // Absent parameters come back null, except resumeGame, which defaults to false, and tab_id,
    // for which the quick-match tab id is passed as the fallback.
    return DeepLinkParams(
        deepLink = deepLinkUri.toString(),
        deeplinkGameId = branchGameId,
        deeplinkDefaultBoot = branchShortCode,
        pokerTournamentCode = resolvedBranchShortCode,
        isResumeGameFlow = deepLinkUri.getBooleanQueryParameter("resumeGame", false),
        formatId = deepLinkUri.getQueryParameter("formatId"),
        tableId = deepLinkUri.getQueryParameter("table_id"),
        lobbyCode = deepLinkUri.getQueryParameter("lobbyCode"),
        pvtTableBootInfo = deepLinkUri.getQueryParameter("pvt_data"),
        defaultTabId = deepLinkUri.getIntQueryParam("tab_id", BootTabs.QUICK_MATCH.id)
    )
}

fun Context.needsWebViewInstall(
    gameTypeModel: GameDataModel,
    bootConfig: BaaziBoots
): Boolean {
    // True only when the chosen engine is web-based and no WebView is available, so native engines
    // never trigger the install prompt.
    return usesWebEngine(gameTypeModel, bootConfig) && !isWebViewAvailable()
}

fun showGameConfigDialog(
    fragment: Fragment,
    gameTypeModel: GameDataModel,
    pvtTableInfo: String?
) {
    val dialogTag = GameConfigDialog::class.java.simpleName
    // The dialog is placed under the class's simple name as its tag, and the lambda builds the
    // instance to put there.
    fragment.childFragmentManager.replaceDialogFragment(dialogTag) {
        createGameConfigDialog(gameTypeModel, pvtTableInfo)
    }
}

fun createGameConfigDialog(
    gameTypeModel: GameDataModel,
    pvtTableInfo: String?
): DialogFragment {
    // The play mode is resolved from the model's server-side game mode value.
    return GameConfigDialog.newInstance(
        gameConfigDataType = GameConfigBaseDialog.GameConfigDataType.GameData(gameTypeModel),
        resultRequestCode = 11,
        playMode = GameMode.getByServerMode(gameTypeModel.gameMode)
    )
}

fun Fragment.showGameConfigTabs(
    model: GameDataModel,
    deepLinkDefaultBoot: String?,
    pizResponse: PrivateTableConfig?,
    defaultTabId: Int?
) {
    val dialogTag = GameConfigDialogTabs::class.java.simpleName
    // deepLinkDefaultBoot is handed on as pvtTableInfo, which becomes the tabs dialog's
    // defaultBootConfigID.
    childFragmentManager.replaceDialogFragment(dialogTag) {
        createGameConfigTabsDialog(model, deepLinkDefaultBoot, pizResponse, defaultTabId)
    }
}

fun createGameConfigTabsDialog(
    gameTypeModel: GameDataModel,
    pvtTableInfo: String?,
    pvtTableConfig: PrivateTableConfig?,
    defaultTabId: Int?
): DialogFragment {
    return GameConfigDialogTabs.newInstance(
        gameConfigDataType = GameConfigBaseDialog.GameConfigDataType.GameData(gameTypeModel),
        resultRequestCode = 11,
        playMode = GameMode.getByServerMode(gameTypeModel.gameMode),
        defaultBootConfigID = pvtTableInfo,
        privateTableConfig = pvtTableConfig,
        defaultTabId = defaultTabId
    )
}

fun Context.showWebViewMissingDialog(fragmentManager: FragmentManager): StandardDialog {
    val quit = getString(R.string.quit_2)
    val install = getString(R.string.install)
    val title = getString(R.string.alert)
    val message = getString(R.string.web_view_missing)
    val buttons = createWebViewMissingButtons(quit, install)
    
    // The request code 6102 is the header type that taskTypeForButton matches, so this dialog's
    // buttons map to the dismiss and install tasks.
    val dialog = StandardDialog.newInstance(
        dialogData = DialogData.DialogDataAlertHeader(
            headerTitle = title,
            bodyText = message,
            dialogButtons = DialogButtons.HorizontalDialogButtons(buttons = buttons),
            dialogRequestCode = 6102
        )
    )
    // Shown without a tag, then returned so the caller keeps a handle to it.
    dialog.show(fragmentManager, null)
    return dialog
}
