/*
 * Suspending helper that loads the game controller icon asset into a score card's
 * gameControllerIv; call it from a coroutine.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding
import com.melvonor.setImageFile as loadResultImage

suspend fun loadGameControllerIcon(binding: ResultScreenScoreCardBinding) {
    binding.gameControllerIv.loadResultImage(ManiaResultImageAsset.GAME_CONTROLLER_ICON)
}
