/*
 * Fills an existing UserBaaziConfig from a UserMelvoNor field by field and returns that same
 * object. Most values are copied across unchanged. The fields name, countryIso2Code,
 * localeLanguage and gameAssetDownloadPath first pass through requireValue, each with a message
 * naming the field.
 */
package com.cydeno.gameBloc.model

import com.cydeno.basemodule.base.requireValue

/**
 * Changes the receiver in place rather than building a new config, so anything else holding this
 * instance sees the new values.
 */
fun UserBaaziConfig.copyBaaziConfig(config: UserMelvoNor): UserBaaziConfig {
    appType = config.appType
    appVersion = config.appVersion
    walletAmount = config.walletAmount
    profileURL = config.profileURL
    name = config.name.requireValue("name is null in baaziConfig")
    showPlayerCountryFlag = config.showPlayerCountryFlag
    showPlayerStatus = config.showPlayerStatus
    overriddenMMBackPopupMessage = config.overriddenMMBackPopupMessage
    playerCountryFlag = config.playerCountryFlag
    regId = config.regId
    language = config.language
    countryIso2Code = config.countryIso2Code.requireValue("countryIso2Code is null in baaziConfig")
    localeLanguage = config.localeLanguage.requireValue("localeLanguage is null in baaziConfig")
    gameType = config.gameType
    gameMode = config.gameMode
    gameAssetUrl = config.gameAssetUrl
    gameAssetDownloadPath = config.gameAssetDownloadPath.requireValue("null gameAssetDownloadPath in baaziConfig")
    deepLink = config.deepLink
    isDebug = config.isDebug
    deeplinkBaseUrl = config.deeplinkBaseUrl
    assetBaseUrl = config.assetBaseUrl
    isLandscape = config.isLandscape
    gameEngine = config.gameEngine
    isDisableRetry = config.isDisableRetry
    tutorial = config.tutorial
    gameIconUrl = config.gameIconUrl
    gameName = config.gameName
    matchMakingType = config.matchMakingType
    gameMetaData = config.gameMetaData
    gameEngineConfigData = config.gameEngineConfigData
    triggerPingPong = config.triggerPingPong
    tutorialFromHTP = config.tutorialFromHTP
    gameSystemReadyCheck = config.gameSystemReadyCheck
    isOpenCydeNoServer = config.isOpenCydeNoServer
    // This is the only pair whose names differ: the source field is gameConfig but the target is
    // wwGameConfig.
    wwGameConfig = config.gameConfig
    return this
}
