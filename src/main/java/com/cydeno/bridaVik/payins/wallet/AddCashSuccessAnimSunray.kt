/*
 * Lets the sunray animator run for 2700 ms, then cancels it.
 */
package com.cydeno.bridaVik.payins.wallet

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

internal suspend fun stopSunrayAfterDelay(animator: ObjectAnimator) {
    delay(timeMillis = 2700L)
    animator.cancel()
}
