/*
 * Sealed serializable base requiring each item payload to supply a background image and an
 * optional timer.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable

@Serializable
sealed class ItemData {
    abstract val bgImage: String
    abstract val timer: Timer?

}
