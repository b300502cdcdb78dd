package com.cydeno.baazi.ui.newMatchMaking

import com.velvonix.tictokgame.util.FileUtils
import com.cydeno.util.GameEngine
import java.io.File

/**
 * The matchmaking screen's downloaded art. Each kind is one file in the game's asset folder for
 * its engine, the folder FileUtils.getEngineDirectory gives for the asset id.
 */
enum class MatchMakingAssets(val fileName: String) {
    Background("matchmaking_background.webp"),
    BackgroundLottie("matchmaking_background.lottie");

    fun assetFile(assetId: String, gameEngine: GameEngine): File =
        File(FileUtils.getEngineDirectory(assetId, gameEngine.assetFolder), fileName)
}
