/*
 * Maps each AIC animation asset to its Lottie file name.
 */
package com.cydeno.priviZa

internal enum class AICAssets(val file: String) {
    LOTTIE_AIC_PROFILE("lottie_aic_profile.lottie"),
    AIC_STAGE_CENTRE("aic_stage_centre.lottie"),
    AIC_STAGE_BACKGROUND("aic_background.lottie")
    ;
}
