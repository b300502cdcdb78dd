/*
 * Suspending helper that loads the silver medal asset into a score card's medalIv; call it from a
 * coroutine.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding
import com.melvonor.setImageFile as loadResultImage

suspend fun loadSilverMedal(binding: ResultScreenScoreCardBinding) {
    binding.medalIv.loadResultImage(ManiaResultImageAsset.SILVER_MEDAL)
}
