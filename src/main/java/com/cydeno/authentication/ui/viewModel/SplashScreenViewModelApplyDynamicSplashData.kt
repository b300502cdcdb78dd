/*
 * Tells the splash screen whether to show or skip the dynamic splash, and sets the ping interval
 * to match.
 */
package com.cydeno.authentication.ui.viewModel

import com.velvonix.tictokgame.core.Event
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents
import com.cydeno.authentication.auth.remote.model.SplashScreenData

private fun SplashScreenViewModel.applyDynamicSplashData(splashScreenData: SplashScreenData?) {
    // A missing payload or a zero duration skips the splash with a ping of 0; a duration such as
    // 3000 shows the splash and also becomes the ping.
    if (splashScreenData == null || splashScreenData.timeDurationInMillis == 0L) {
        splashEvents.value =
            Event(SplashScreenEvents.SkipDynamicSplash)
        assignPingMillis(0)
    } else {
        splashEvents.value =
            Event(SplashScreenEvents.ShowDynamicSplash(splashScreenData))
        assignPingMillis(splashScreenData.timeDurationInMillis)
    }
}
