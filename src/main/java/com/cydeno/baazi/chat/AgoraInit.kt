/*
 * Bundles the Android context, channel and chat identifiers, signal token, and audio nudge,
 * tracking and volume-threshold settings into one immutable value.
 */
package com.cydeno.baazi.chat

import android.content.Context

data class AgoraInit(val context: Context, val appId: String, val channelName: String, val chatId: Int,
                     val signalToken: String, val audioNudgeCount: Int, val audioNudgeDuration: Int,
                     val audioTrackInterval: Int, val volumeIndicatorSensitivity: Int,
                     val chatAudioThresholdVolume: Int)
