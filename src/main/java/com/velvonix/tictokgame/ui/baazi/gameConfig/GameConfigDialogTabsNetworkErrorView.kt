package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.databinding.GcdNetworkErrorViewBinding
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utls.Constants
import com.zoplay.entertainment.R

/**
 * @brief Shows the network error Lottie animation when its asset is available, otherwise a static drawable.
 */
internal suspend fun bindNetworkErrorView(binding: GcdNetworkErrorViewBinding) {
    // Check the asset first so the Lottie view only plays an animation that is available.
    if (Constants.isAssetAvailable(Constants.ErrorAsset.NETWORK_ERROR_LOTTIE)) {
        Constants.playErrorAsset(
            lottieAnimationView = binding.errorLottieView,
            assetType = Constants.ErrorAsset.NETWORK_ERROR_LOTTIE
        )
    } else {
        // Without the asset, a static drawable keeps the error view from being blank.
        binding.errorLottieView.setImageDrawable(
            getDrawableCompat(R.drawable.bg_network_error)
        )
    }
}
