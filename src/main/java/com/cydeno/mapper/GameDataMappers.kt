/*
 * Converts boot and configuration models from the app layer into the game SDK's models and back.
 * applyBootConfig copies a boot response onto an existing user config object in place. The to*
 * functions build new objects field by field, and most of them turn a null input into a null
 * result. toServerPingConfig instead falls back to a default-constructed model, and the two
 * tutorial converters run in opposite directions.
 */
package com.cydeno.mapper

import com.velvonix.tictokgame.data.model.PingPongConfigModel
import com.velvonix.tictokgame.tutorial.TutorialUrl
import com.cydeno.corelib.utils.GameSystemReadyCheck
import com.cydeno.gameBloc.model.AudioChatConfig
import com.cydeno.gameBloc.model.FreePlayConfig
import com.cydeno.gameBloc.model.PingRange
import com.cydeno.gameBloc.model.ServerPingConfigModel
import com.cydeno.gameBloc.model.newMatchMaking.BaaziCouponModel
import com.cydeno.model.BonusPlayConfig
import com.cydeno.model.FreePlaySDKConfig
import com.cydeno.model.GameSoundConfig
import com.cydeno.model.PracticePlayConfig
import com.cydeno.model.UpdatedGameBootData
import com.cydeno.model.UserMelvoNor

/**
 * Overwrites each listed field on gameConfig with the boot value; the free-play SDK config is
 * assigned directly rather than going through toFreePlayConfig.
 */
internal fun applyBootConfig(gameConfig: UserMelvoNor, bootConfig: UpdatedGameBootData) {
    with(gameConfig) {
        tutorialFromHTP = bootConfig.replayInteractiveTutorial
        matchShortCode = bootConfig.matchShortCode
        bootAmountData = bootConfig.amountData
        freePlayConfig = bootConfig.freePlaySDKConfig
        bootId = bootConfig.bootId
        prizeUptoData = bootConfig.prizeUptoData
        maxPlayerCount = bootConfig.maxPlayerCount
        ticketCount = bootConfig.ticketCount
        baaziCouponModel = bootConfig.baaziCouponModel
        isAudioChatEnabled = bootConfig.isAudioChatEnabled
        isTextChatEnabled = bootConfig.isTextChatEnabled
        showPlayerStatus = bootConfig.showPlayerStatus
        overriddenMMBackPopupMessage = bootConfig.overriddenMMBackPopupMessage
        isUnityLogsEnabled = bootConfig.isUnityLogsEnabled
        isSdkLogsEnabled = bootConfig.isSdkLogsEnabled
        formatMetaData = bootConfig.formatMetaData
        isOpenCydeNoServer = bootConfig.isOpenCydeNoServer
        gameMode = bootConfig.gameMode
        formatId = bootConfig.formatId
        gameIconUrl = bootConfig.gameIconUrl
        gameName = bootConfig.gameName
        // Null entries are dropped, so a list [a, null, b] becomes [a, b], while a null list stays
        // null.
        prizeList = bootConfig.prizeListData?.filterNotNull()
    }
}

internal fun toFreePlayConfig(config: FreePlaySDKConfig?): FreePlayConfig? =
    when (config) {
        null -> null
        is BonusPlayConfig -> FreePlayConfig(
            mode = config.mode,
            isSinglePlayer = config.isSinglePlayer,
            matchShortCode = config.matchShortCode,
            difficultyName = "",
            difficulty = null,
            playCount = config.playCount,
            opponentImage = config.opponentImage.orEmpty(),
            ticketCode = config.ticketCode,
        )

        is PracticePlayConfig -> FreePlayConfig(
            mode = config.mode,
            isSinglePlayer = config.isSinglePlayer,
            matchShortCode = "",
            difficultyName = config.difficultyName,
            difficulty = config.difficulty,
            playCount = null,
            opponentImage = config.opponentImage.orEmpty(),
            ticketCode = null,
        )
    }

/**
 * Copies the app coupon into the gameBloc type of the same name; a null model gives null.
 */
internal fun mapBaaziCoupon(model: com.cydeno.model.BaaziCouponModel?): BaaziCouponModel? =
    model?.run {
        BaaziCouponModel(
            couponCode = couponCode,
            discountAmount = discountAmount,
        )
    }

/** The app's readiness limits as the core library's GameSystemReadyCheck; null stays null. */
fun toCoreGameSystemReadyCheck(check: com.cydeno.model.GameSystemReadyCheck?): GameSystemReadyCheck? =
    toGameSystemReadyCheck(check)

/**
 * A field-for-field copy of the five readiness limits; null in gives null out.
 */
internal fun toGameSystemReadyCheck(check: com.cydeno.model.GameSystemReadyCheck?): GameSystemReadyCheck? = when (check) {
    null -> null
    else -> GameSystemReadyCheck(
        pingLimit = check.pingLimit,
        batteryLimit = check.batteryLimit,
        temperatureLimit = check.temperatureLimit,
        ramLimit = check.ramLimit,
        frequentCrashes = check.frequentCrashes,
    )
}

/**
 * Unlike the other converters this never returns null. A missing model yields
 * ServerPingConfigModel() with its defaults; otherwise each of the four ping bands is converted
 * through toPingRange.
 */
internal fun toServerPingConfig(model: PingPongConfigModel?): ServerPingConfigModel = when (model) {
    null -> ServerPingConfigModel()
    else ->
        ServerPingConfigModel(
            lowPing = toPingRange(model.lowPing),
            mediumPing = toPingRange(model.mediumPing),
            highPing = toPingRange(model.highPing),
            veryHighPing = toPingRange(model.veryHighPing),
            pingInterval = model.pingInterval
        )
}

/**
 * Needs a non-null range and copies its start and end unchanged.
 */
internal fun toPingRange(range: com.velvonix.tictokgame.data.model.PingRange) =
    PingRange(range.start, range.end)


/**
 * Two flags change name on the way: showAudioChatToolTip becomes showAudioToolTip and
 * showGameAudioChatToolTip becomes showGameAudioToolTip, while all other values copy straight
 * across.
 */
internal fun toAudioChatConfig(config: GameSoundConfig?): AudioChatConfig? = when (config) {
    null -> null
    else -> AudioChatConfig(
        backgroundSoundPercent = config.backgroundSoundPercent,
        showAudioToolTip = config.showAudioChatToolTip,
        showGameAudioToolTip = config.showGameAudioChatToolTip,
        showAudioWidget = config.showAudioWidget,
        audioToolTipShowCount = config.audioToolTipShowCount,
        gameAudioToolTipShowCount = config.gameAudioToolTipShowCount,
        challengeAudioToolTipShowCount = config.challengeAudioToolTipShowCount,
        toolTipDuration = config.toolTipDuration,
        gameToolTipDuration = config.gameToolTipDuration
    )
}

/**
 * Converts the app tutorial URL to the SDK type; null in gives null out.
 */
internal fun toSdkTutorialUrl(url: TutorialUrl?): com.cydeno.gameBloc.model.TutorialUrl? =
    url?.let {
        com.cydeno.gameBloc.model.TutorialUrl(
            tutorialCount = it.tutorialCount,
            tutorialFileExtension = it.tutorialFileExtension,
            tutorialFileName = it.tutorialFileName,
            tutorialUrlHost = it.tutorialUrlHost
        )
    }

/**
 * The reverse of toSdkTutorialUrl, except that it takes a non-null SDK value and always returns an
 * object.
 */
internal fun toTutorialUrl(sdkTutorial: com.cydeno.gameBloc.model.TutorialUrl): TutorialUrl =
    TutorialUrl(
        tutorialCount = sdkTutorial.tutorialCount,
        tutorialFileExtension = sdkTutorial.tutorialFileExtension,
        tutorialFileName = sdkTutorial.tutorialFileName,
        tutorialUrlHost = sdkTutorial.tutorialUrlHost
    )
