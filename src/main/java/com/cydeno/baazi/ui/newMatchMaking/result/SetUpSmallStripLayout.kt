/*
 * Loads the fixed small strip background image into the badge view that the strip animation later
 * fades in and shimmers.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.databinding.ResultScreenBenefitsSmallStripBinding
import com.melvonor.setImageFile as showAssetImage

suspend fun setUpSmallStripLayout(
    binding: ResultScreenBenefitsSmallStripBinding,
) {

    binding.smallStripView.showAssetImage(ManiaResultImageAsset.BENEFITS_SMALL_STRIP)
}
