package com.velvonix.tictokgame.utils

import com.airbnb.lottie.LottieAnimationView

/**
 * Loads the animation at url (from Lottie's cache when preloaded); onComplete runs once it has
 * loaded. A null or empty url leaves the view as it is.
 */
fun LottieAnimationView.loadLottieAnimation(url: String?, onComplete: (() -> Unit)? = null) {
    if (url.isNullOrEmpty()) return
    if (onComplete != null) addLottieOnCompositionLoadedListener { onComplete() }
    setAnimationFromUrl(url)
}
