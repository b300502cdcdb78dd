/*
 * Turns each emitted pair of a StaticGameModel and a String into a GameData, copying the game's
 * fields across and taking matchId from the pair's string.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Mapping runs once per emission; isLandscape is true only when gameOrientation equals LANDSCAPE
 * ignoring case, so "landscape" gives true and any other value, such as "PORTRAIT", gives false.
 */
fun  Flow<Pair<StaticGameModel, String>>.getWWGameData(): Flow<GameData> =
    map { pair ->
                GameData(
                    gameImage = pair.first.gameIcon,
                    gameEngine = pair.first.gameEngine,
                    isLandscape = pair.first.gameOrientation.equals("LANDSCAPE", ignoreCase = true),
                    formatId = pair.first.defaultFormatId,
                    assetId = pair.first.assetId,
                    interactiveTutorialCount = pair.first.interactiveTutorialCount,
                    gameMetadata = pair.first.gameMetaData,
                    gameName = pair.first.name,
                    isUnityLogsEnabled = pair.first.isUnityLogsEnabled,
                    isSdkLogsEnabled = pair.first.isSdkLogsEnabled,
                    gameAssets = pair.first.gameAssets,
                    matchId = pair.second
                )
            }
