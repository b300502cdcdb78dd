/*
 * Ties each animation kind to a fixed integer code held in type.
 */
package com.cydeno.priviZa.api.models

enum class AnimationType(val type: Int) {
    PROFILE(1),
    STAGE(2),
    VOICE_MIC(3)
}
