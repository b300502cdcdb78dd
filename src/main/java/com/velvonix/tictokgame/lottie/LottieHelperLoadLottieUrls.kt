/*
 * Starts a Lottie load for each URL with the application context and does not wait for results;
 * each failure goes to reportUrlError.
 */
package com.velvonix.tictokgame.lottie

import com.airbnb.lottie.LottieCompositionFactory
import com.velvonix.tictokgame.BaseUI

internal fun loadLottieUrls(lotties: List<LottieHelper.LottieDetails>) {
    lotties.forEach { details ->
        LottieCompositionFactory
            .fromUrl(BaseUI.instance.application.applicationContext, details.url)
            .addFailureListener { reportUrlError(details, it) }
    }
}
