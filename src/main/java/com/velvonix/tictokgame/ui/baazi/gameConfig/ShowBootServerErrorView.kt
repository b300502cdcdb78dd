/*
 * Fills the server error view's image, loading the server-error Lottie asset when it is available
 * and a bundled drawable otherwise.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.databinding.GcdServerErrorViewBinding
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utls.Constants
import com.zoplay.entertainment.R

//Show server error view
suspend fun GcdServerErrorViewBinding.showBootServerErrorView() {

    when (Constants.isLottieAvailable(Constants.ErrorAsset.SERVER_ERROR_LOTTIE)) {
        true -> {
            Constants.loadLottieInto(errorLottieView, Constants.ErrorAsset.SERVER_ERROR_LOTTIE)
        }
        else -> {
            errorLottieView.setImageDrawable(getDrawableCompat(R.drawable.bg_server_error))
        }
    }
}
