/*
 * Suspending entry point that runs the nudge's social animation in the given lifecycle scope.
 */
package com.cydeno.gameBuddy

import androidx.lifecycle.LifecycleCoroutineScope

suspend fun runNudgeEffects(nudge: CydenoSocialNudge, scope: LifecycleCoroutineScope) {
    nudge.runSocialAnimation(scope)
}
