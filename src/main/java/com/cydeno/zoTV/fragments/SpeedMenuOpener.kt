package com.cydeno.zoTV.fragments

import com.cydeno.zoTV.models.VideoSetting
import com.cydeno.zoTV.utils.formatPlaybackSpeed

/**
 * Opens the speed menu for the player.
 *
 * @param setting The video settings for the player.
 */
internal fun openSpeedMenu(setting: VideoSetting, fragment: VideoPlayerFragment) {
    // Clear every flag first so that only the option matching the current speed ends up selected.
    setting.options?.forEach { it.isSelected = false }
    // Without a player, this falls back to normal speed 1.
    val speed = VideoPlayerFragment.getPlayerManager(fragment)?.player?.playbackParameters?.speed ?: 1f
    val formattedSpeed = speed.formatPlaybackSpeed()
    // If no option text matches, no option stays selected.
    setting.options?.find { it.text == formattedSpeed }?.isSelected = true
    VideoSettingsBottomSheet.newInstance(setting)
        .show(fragment.childFragmentManager, "VideoSettingBottomSheet")
}
