package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.databinding.GcdServerErrorViewBinding
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utls.Constants
import com.zoplay.entertainment.R

/**
 * @brief Shows the server error Lottie animation when its asset is available, otherwise a static drawable.
 */
internal suspend fun bindServerErrorView(binding: GcdServerErrorViewBinding) {
    // Same pattern as the network error view, using the server error asset and drawable.
    if (Constants.isAssetAvailable(Constants.ErrorAsset.SERVER_ERROR_LOTTIE)) {
        Constants.playErrorAsset(
            lottieAnimationView = binding.errorLottieView,
            assetType = Constants.ErrorAsset.SERVER_ERROR_LOTTIE,
        )
    } else {
        // Static fallback so the view still shows an image without the Lottie asset.
        binding.errorLottieView.setImageDrawable(
            getDrawableCompat(R.drawable.bg_server_error)
        )
    }
}
