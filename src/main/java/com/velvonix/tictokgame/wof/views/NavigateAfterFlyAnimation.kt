package com.velvonix.tictokgame.wof.views

import kotlinx.coroutines.delay

/**
 * Suspends 1300 ms. If the calling coroutine is cancelled during the wait, navigation never
 * happens.
 */
suspend fun WheelOfFortuneFragment.navigateAfterFlyAnimation(deeplink: String) {
    // Let the fly animation play before navigating.
    delay(1300)
    openDeeplink(deeplink)
}
