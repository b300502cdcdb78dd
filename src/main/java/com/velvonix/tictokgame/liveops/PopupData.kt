/*
 * Sealed serializable base for popup payloads, where each subtype supplies an optional timer, a
 * background image and a CTA.
 */
package com.velvonix.tictokgame.liveops

import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import kotlinx.serialization.Serializable

@Serializable
sealed class PopupData{
    abstract val timer: Timer?
    abstract val bgImage: String
    abstract val cta: CTA
}
