/*
 * Builds the UpdatedGameBootData for a boot change during play from a GameDataHolder and the
 * previous in-game config. The runtime type of gameBootConfig picks one of three branches. A
 * GameBootConfig fills most fields and falls back to gameTypeModel for engine and matchmaking
 * type. A BonusPlayBootConfig gives a free-play setup whose currency split is the bonus amount.
 * Anything else, null included, keeps only engine and matchmaking type from the game type. Each
 * branch builds a GameBootSelectionData whose defaults cover the fields it leaves out, and its
 * values are destructured and merged with the previous config's engine, matchmaking type and
 * session id.
 */
package com.velvonix.tictokgame.mapper

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.model.melvonor.BonusPlayBootConfig
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.ui.baazi.GameDataHolder
import com.velvonix.tictokgame.user.User
import com.cydeno.GameMode
import com.cydeno.communicationmodule.models.BootSelectionTypes
import com.cydeno.model.BaaziCouponModel
import com.cydeno.model.BootAmountData
import com.cydeno.model.FreePlaySDKConfig
import com.cydeno.model.UpdatedGameBootData

fun GameDataHolder.mapToUpdatedGameBootData(previousGameConfig: BootSelectionTypes.DuringGamePlayConfig): UpdatedGameBootData {
    val updatedGameDataModel = this
    // The boot tag wins over the game type's code. This value becomes formatId and drives the icon
    // and name lookups, while the result's matchShortCode field gets the boot's name instead.
    val matchShortCode =
        updatedGameDataModel.gameBootConfig?.tag ?: updatedGameDataModel.gameTypeModel.matchShortCode
    val isUserLogsEnabled = User.defaultUser.isDeleted
    // Destructuring is positional, so these names must follow the property order of
    // GameBootSelectionData exactly. Reordering its properties would silently hand values to the
    // wrong variables.
    val (gameName, amount, gameEngine, matchmakingType, freePlaySDKConfig, matchTableId, currencySplit, maxPlayerCount, freeTicketPerMatch, baaziCouponModel, isAudioChatEnabled, isTextChatEnabled, isUnityLogsEnabled, isShowPlayerStatus, newGameConfigOverriddenMMBackCtaMessage, newGameServerOpen, newGameMode, newGameFreeplayMultiplayer,isSdkLogsEnabled) = when (val model = updatedGameDataModel.gameBootConfig) {
        is GameBootConfig -> {
            // Engine and matchmaking type fall back to gameTypeModel when gameConfig or its field
            // is null. The mode comes from the game type's server mode, and the server flag is set
            // to true.
            GameBootSelectionData(
                gameName = model.name,
                amount = model.amount,
                gameEngine = model.gameConfig?.gameEngine ?: updatedGameDataModel.gameTypeModel.gameEngine,
                matchmakingType = model.gameConfig?.matchMakingType ?: updatedGameDataModel.gameTypeModel.matchmakingType,
                currencySplit = model.matchDetails.currencySplit,
                matchTableId = model.matchTableId,
                maxPlayerCount = model.maxPlayerCount,
                freeTicketPerMatch = model.freeTicketCount,
                baaziCouponModel = model.baaziCouponModel,
                isAudioChatEnabled = model.isAudioChatEnabled,
                isTextChatEnabled = model.isTextChatEnabled,
                isUnityLogsEnabled = isUserLogsEnabled && model.isUnityLogsEnabled,
                isSdkLogsEnabled = isUserLogsEnabled && model.isSdkLogsEnabled,
                isShowPlayerStatus = model.showPlayerStatus,
                newGameConfigOverriddenMMBackCtaMessage = model.overriddenMMBackPopupMessage,
                newGameMode = GameMode.getByServerMode(updatedGameDataModel.gameTypeModel.serverMode).mode,
                newGameServerOpen = true
            )
        }
        is BonusPlayBootConfig -> {
            // A null bonusAmount becomes 0.0. The server flag keeps its false default, and
            // multiplayer free play is true only when the server mode equals INFINITE_PLAYER's.
            GameBootSelectionData(
                gameName = model.name,
                amount = model.amount,
                gameEngine = updatedGameDataModel.gameTypeModel.gameEngine,
                matchmakingType = updatedGameDataModel.gameTypeModel.matchmakingType,
                freePlaySDKConfig = updatedGameDataModel.gameTypeModel.freePlaySDKConfig,
                currencySplit = CurrencySplitData(model.bonusAmount ?: 0.0,null),
                newGameMode = GameMode.FREE_PLAY.mode,
                newGameFreeplayMultiplayer = updatedGameDataModel.gameTypeModel.serverMode == GameMode.INFINITE_PLAYER.serverMode
            )
        }
        else -> {
            // This branch also covers a null boot config: gameName stays null, amount defaults to
            // BootAmountData(0.0, true), counts and ids to 0, and the server flag is true.
            GameBootSelectionData(
                gameEngine = updatedGameDataModel.gameTypeModel.gameEngine,
                matchmakingType = updatedGameDataModel.gameTypeModel.matchmakingType,
                newGameServerOpen = true
            )
        }
    }
    // The previous engine, matchmaking type and session id are passed alongside the new ones, so
    // the receiver gets both the old and new values.
    return UpdatedGameBootData(
        matchShortCode = gameName,
        amountData = amount,
        formatId = matchShortCode,
        modifiedGameEngine = gameEngine,
        modifiedMatchmakingType = matchmakingType,
        gameDataHolder = updatedGameDataModel,
        previousGameEngine = previousGameConfig.gameEngine,
        previousMatchmakingType = previousGameConfig.matchmakingType,
        replayInteractiveTutorial = updatedGameDataModel.gameTypeModel.howToPlayMetaData?.isHowToPlaySelected == true,
        gamePlayJourneySessionId = previousGameConfig.gamePlayJourneySessionId,
        freePlaySDKConfig = freePlaySDKConfig,
        bootId = matchTableId,
        prizeUptoData = currencySplit,
        maxPlayerCount = maxPlayerCount,
        ticketCount = freeTicketPerMatch,
        baaziCouponModel = baaziCouponModel,
        isAudioChatEnabled = isAudioChatEnabled,
        isTextChatEnabled = isTextChatEnabled,
        isUnityLogsEnabled = isUnityLogsEnabled,
        isSdkLogsEnabled = isSdkLogsEnabled,
        showPlayerStatus = isShowPlayerStatus,
        overriddenMMBackPopupMessage =
            newGameConfigOverriddenMMBackCtaMessage,
        formatMetaData =
            updatedGameDataModel.gameBootConfig?.config?.toString()?.let {
                // The string form of config is parsed as a JsonObject. When the config or the boot
                // config is null, the elvis operator yields an empty JsonObject instead.
                gson.fromJson<JsonObject>(
                    it,
                    object : TypeToken<JsonObject>() {}.type
                )
            } ?: JsonObject(),
        isOpenCydeNoServer = newGameServerOpen,
        gameMode = newGameMode,
        isMultiplayerFreePlayGame = newGameFreeplayMultiplayer,
        gameIconUrl = updatedGameDataModel.gameTypeModel.getGameIconUrl(matchShortCode),
        gameName = updatedGameDataModel.gameTypeModel.getGameName(matchShortCode),
        prizeListData = updatedGameDataModel.gameBootConfig?.prizes?.toMutableList(),
    )
}

// Boot-specific values picked per boot type before building the updated boot data
private data class GameBootSelectionData(
    val gameName: String? = null,
    val amount: BootAmountData = BootAmountData(0.0, true),
    val gameEngine: Int,
    val matchmakingType: Int,
    val freePlaySDKConfig: FreePlaySDKConfig? = null,
    val matchTableId: Int = 0,
    val currencySplit: CurrencySplitData<Double> = CurrencySplitData(0.0, null),
    val maxPlayerCount: Int = 0,
    val freeTicketPerMatch: Int = 0,
    val baaziCouponModel: BaaziCouponModel? = null,
    val isAudioChatEnabled: Boolean = false,
    val isTextChatEnabled: Boolean = false,
    val isUnityLogsEnabled: Boolean = false,
    val isShowPlayerStatus: Boolean = false,
    val newGameConfigOverriddenMMBackCtaMessage: String? = null,
    val newGameServerOpen: Boolean = false,
    val newGameMode: Int = 0,
    val newGameFreeplayMultiplayer: Boolean = false,
    val isSdkLogsEnabled: Boolean = false,
)
