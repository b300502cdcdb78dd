/*
 * Sets the full strip's background view to the given image asset. The call is suspending, so it
 * runs inside a coroutine.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.databinding.ResultScreenBenefitsFullStripBinding
import com.melvonor.setImageFile as showAssetImage

suspend fun setUpFullStripLayout(
    binding: ResultScreenBenefitsFullStripBinding,
    backgroundAsset: ManiaResultImageAsset
) {
    binding.fullStripView.showAssetImage(backgroundAsset)
}
