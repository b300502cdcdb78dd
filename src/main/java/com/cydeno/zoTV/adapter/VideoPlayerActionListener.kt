/*
 * Callbacks that a video player host implements to receive settings panel actions, view placement,
 * playback position, and back, close and reset events. The host also supplies the title and
 * subtitle. The player asks it whether playback is enabled and passes play-when-ready changes
 * through setPlayWhenReady.
 */
package com.cydeno.zoTV.adapter

import android.view.View
import com.cydeno.zoTV.models.SettingsOptions
import com.cydeno.zoTV.models.VideoSetting

interface VideoPlayerActionListener {
    fun onVideoSettingToggled(
        videoSetting: VideoSetting,
        isExpanded: Boolean
    )

    fun onViewPositioned(
        view: View,
        position: Int
    )

    /**
     * These are suspend functions, so callers must invoke them from a coroutine.
     */
    suspend fun getVideoTitle(): String?
    suspend fun getVideoSubtitle(): String?

    fun onPlayerBack()
    fun onPlayerClosed()
    fun onPlayerReset()
    fun onPlayerMessage(message: String)
    fun onPlayerPositionChanged(position: Int)
    fun isPlaybackEnabled(): Boolean
    fun onPlayerTextChanged(text: String?)
    fun onPlayerSubtitleChanged(subtitle: String?)

    fun onVideoSettingsDismissed()
    fun onVideoSettingSelected(videoSetting: VideoSetting)
    fun onVideoSettingUpdated(videoSetting: VideoSetting)
    fun onVideoSettingRemoved(videoSetting: VideoSetting)
    fun onVideoSettingsListChanged(videoSetting: VideoSetting, settings: List<VideoSetting>?)
    fun onVideoSettingReset(videoSetting: VideoSetting)


    fun setPlayWhenReady(playWhenReady: Boolean)

    fun onSettingsOptionSelected(option: SettingsOptions)
    fun onSettingsOptionChanged(option: SettingsOptions)
}
