package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBinding
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utls.Constants
import com.zoplay.entertainment.R

/**
 * Sets retryImg in the no-content view to the network-error animation or drawable. Nothing else in
 * the binding changes.
 */
internal suspend fun SpinnerNoContentViewBinding.handleScreenState() {
    val target = retryImg
    // Falls back to a static drawable when the error animation is not available
    if (Constants.isErrorLottieDownloaded(Constants.ErrorAsset.NETWORK_ERROR_LOTTIE)) Constants.loadErrorAnimation(
        target, Constants.ErrorAsset.NETWORK_ERROR_LOTTIE
    )
    else retryImg.setImageDrawable(getDrawableCompat(R.drawable.bg_network_error))
}
