/*
 * Holds the target x and y scale and the duration of one heartbeat animation.
 */
package com.cydeno.uitoolkit.utils

data class HeartBeatAnimationObject(
    val scaleX: Float,
    val scaleY: Float,
    val duration: Long,
)
