/*
 * Immutable background-sound and audio-tooltip settings, made Parcelable so they can be passed in
 * Android Bundles and Intents.
 */
package com.cydeno.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameSoundConfig(val backgroundSoundPercent: Double,
                           val showAudioChatToolTip: Boolean,
                           // Audio Tooltip Configs
                           val showGameAudioChatToolTip: Boolean,
                           val showAudioWidget: Boolean,
                           val audioToolTipShowCount: Int,
                           val gameAudioToolTipShowCount: Int,
                           val toolTipDuration: Long,
                           val gameToolTipDuration: Long,
                           val challengeAudioToolTipShowCount : Int) : Parcelable
