/*
 * Fills the no-content view's retry image with the network error Lottie when that asset is
 * available. Otherwise it shows a bundled static drawable.
 */
package com.velvonix.tictokgame.wof.views

import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBinding
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utls.Constants
import com.zoplay.entertainment.R

internal class NetworkErrorRetryStep(
    private val binding: SpinnerNoContentViewBinding,
) {
    /**
     * Must be called from a coroutine, because it suspends while the Constants asset calls run.
     */
    suspend fun run() {
        val hasLottie =
            Constants.isErrorAssetAvailable(Constants.ErrorAsset.NETWORK_ERROR_LOTTIE)
        if (hasLottie) {
            Constants.loadErrorAsset(binding.retryImg, Constants.ErrorAsset.NETWORK_ERROR_LOTTIE)
        } else {
            // Static fallback when the Lottie asset is not available
            binding.retryImg.setImageDrawable(R.drawable.bg_network_error.getDrawableCompat())
        }
    }
}
