/*
 * Suspending helper that loads the gold medal asset into a score card's medalIv; call it from a
 * coroutine.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding
import com.melvonor.setImageFile as loadResultImage

suspend fun loadGoldMedal(binding: ResultScreenScoreCardBinding) {
    binding.medalIv.loadResultImage(ManiaResultImageAsset.GOLD_MEDAL)
}
