/*
 * Named heartbeat presets; the single entry, CtaLargeButton, scales both axes to 0.95 with
 * duration 2000.
 */
package com.cydeno.uitoolkit.utils

enum class HeartBeatAnimationTypes(val value: HeartBeatAnimationObject) {
    CtaLargeButton(
        HeartBeatAnimationObject(
            scaleX = 0.95f,
            scaleY = 0.95f,
            duration = 2000,
        )
    )
}
