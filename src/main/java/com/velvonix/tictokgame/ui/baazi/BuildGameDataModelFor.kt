package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel

/**
 * The card model of a game opened by id (outside a lobby card): the static entry's fields, with
 * the engine config JSON the game engine reads. [repository] is the repository the entry was
 * loaded from.
 */
@Suppress("UNUSED_PARAMETER")
fun buildGameDataModelFor(
    repository: BaaziRepository,
    staticGameModel: StaticGameModel,
    gameEngineConfigDataJSON: String?
): BaaziCardDataModel.GameDataModel = BaaziCardDataModel.GameDataModel(
    imageUrl = staticGameModel.gameIcon,
    gameTypeId = staticGameModel.gameTypeId,
    assetId = staticGameModel.assetId,
    gameEngine = staticGameModel.gameEngine,
    packageName = staticGameModel.packageName,
    gameOrientation = staticGameModel.gameOrientation,
    defaultFormatId = staticGameModel.defaultFormatId,
    enableGameAuthentication = staticGameModel.enableGameAuthentication,
    supportedAppVersion = staticGameModel.supportedAppVersion ?: 0,
    thirdPartyGame = staticGameModel.thirdPartyGame,
    interactiveTutorialCount = staticGameModel.interactiveTutorialCount,
    tutorial = staticGameModel.tutorial,
    fpsCheckEnabled = staticGameModel.isFPSCheckEnabled,
    gameMetaData = staticGameModel.gameMetaData,
    englishGameName = staticGameModel.englishGameName,
    staticGameName = staticGameModel.name,
    formats = staticGameModel.formats,
    gamePlayCount = staticGameModel.gamePlayCount,
    staticGameIconUrl = staticGameModel.gameIcon,
    gameUrl = staticGameModel.gameUrl,
    isAutoClickDetectEnabled = staticGameModel.isAutoClickDetectEnabled,
    defaultPracticeModeId = staticGameModel.defaultPracticeMode,
    practiceModes = staticGameModel.practiceModes,
    pingPongConfigModel = staticGameModel.pingPongConfig,
    showPoorInternet = staticGameModel.showPoorInternet,
    tutorialsShownCountInfo = staticGameModel.tutorialsShownCountInfo,
    gameEngineConfigData = gameEngineConfigDataJSON,
    gameAssets = staticGameModel.gameAssets,
)
