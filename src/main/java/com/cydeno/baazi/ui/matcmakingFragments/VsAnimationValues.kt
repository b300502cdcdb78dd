package com.cydeno.baazi.ui.matcmakingFragments

import com.cydeno.baazi.ManiaResultLottieAsset

/**
 * Which VS animation the matchmaking table plays and when its overlay fades out (ms after the
 * animation starts). assetIndex is the position of asset in the list TableMatchMakingFragment
 * preloads (static, fade, portrait translate, opponent found).
 */
enum class VsAnimationValues(
    val assetIndex: Int,
    val asset: ManiaResultLottieAsset,
    val fadeOutDelay: Long
) {
    VS_PORTRAIT_4P_INITIAL(0, ManiaResultLottieAsset.VS_ANIMATION_STATIC, 1500),
    VS_PORTRAIT_ELSE_INITIAL(2, ManiaResultLottieAsset.VS_ANIMATION_PORTRAIT_TRANSLATE, 1500),
    VS_LANDSCAPE_2P_FINAL(1, ManiaResultLottieAsset.VS_ANIMATION_FADE, 1500),
    VS_LANDSCAPE_ELSE_FINAL(0, ManiaResultLottieAsset.VS_ANIMATION_STATIC, 1500),
}
