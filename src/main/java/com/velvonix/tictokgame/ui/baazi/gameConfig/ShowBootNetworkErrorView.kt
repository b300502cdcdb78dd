/*
 * Fills the network error view's image, loading the network-error Lottie asset when it is
 * available and a bundled drawable otherwise.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.databinding.GcdNetworkErrorViewBinding
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utls.Constants
import com.zoplay.entertainment.R

//Show network error view
suspend fun GcdNetworkErrorViewBinding.showBootNetworkErrorView() {

    when (Constants.isLottieAvailable(Constants.ErrorAsset.NETWORK_ERROR_LOTTIE)) {
        true -> {
            Constants.loadLottieInto(errorLottieView, Constants.ErrorAsset.NETWORK_ERROR_LOTTIE)
        }
        else -> {
            errorLottieView.setImageDrawable(getDrawableCompat(R.drawable.bg_network_error))
        }
    }
}
