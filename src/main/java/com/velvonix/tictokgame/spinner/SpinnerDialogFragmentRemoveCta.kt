/*
 * Waits 1.5 seconds, then fades the given call-to-action button out with a fade duration of 400.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.AnimUtils
import com.cydeno.uitoolkit.ui.CydenoButton
import kotlinx.coroutines.delay

internal suspend fun removeCtaAfterDelay(userCtaView: CydenoButton) {
    val validTimeInSecs = 1500L
    delay(validTimeInSecs)

    with(AnimUtils) { userCtaView.fadeOut(400) }
}
