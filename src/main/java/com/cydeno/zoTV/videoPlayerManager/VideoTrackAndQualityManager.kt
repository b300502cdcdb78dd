/*
 * Reads the player's current tracks and track selection parameters to build audio and quality
 * menus from backend options, and writes overrides and size limits back when the user picks an
 * entry. The menu builders store each entry's group and track index in the copied option. The
 * select methods later look those indices up in the player's current tracks, so they only point at
 * the intended tracks while the same tracks stay loaded. Subtitle handling in several methods
 * follows the saved subtitlesEnabled preference. The track selector built here caps video size by
 * DRM setting and Widevine level, and prefers AV1 or H.264.
 */
package com.cydeno.zoTV.videoPlayerManager

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.cydeno.logger.WLogger
import com.cydeno.zoTV.models.SettingsOptions
import com.cydeno.zoTV.models.VideoQualityLimits
import com.cydeno.zoTV.utils.WidevineSecurityLevel
import com.cydeno.zoTV.utils.ZoTvPref
import com.cydeno.zoTV.utils.av1Support
import com.cydeno.zoTV.utils.widevineSecurityLevel
import java.util.Locale

/**
 * Manages audio track and video quality selection for ExoPlayer.
 */
@UnstableApi
class VideoTrackAndQualityManager(
    private val context: Context,
    private val analyticsListener: VideoAnalyticsListener?,
    private val experimentsConfig: VideoPlayerExperimentsConfig,
) {
    /**
     * Does not flip the current state: text tracks are enabled when the saved preference is on and
     * disabled when it is off, so calling it twice gives the same result.
     */
    fun toggleTextTrack(player: ExoPlayer?) {
        player?.apply {
            val params = trackSelectionParameters.buildUpon()
            if (ZoTvPref.instance.subtitlesEnabled) {
                params.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            } else {
                params.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
            }
            trackSelectionParameters = params.build()
        }
    }

    /**
     * Builds audio entries only for audio tracks whose language matches a backend option;
     * unmatched tracks are dropped. One backend option can appear several times if several audio
     * tracks share its language. If two backend options share a code, associateBy keeps the later
     * one.
     */
    fun getAudioOptions(
        player: ExoPlayer?,
        backendOptions: List<SettingsOptions>,
    ): List<SettingsOptions> {
        if (player == null) return emptyList()

        val currentTracks = player.currentTracks ?: return emptyList()
        val settingsOptions = mutableListOf<SettingsOptions>()

        val selectedLangId = getSelectedAudioTrackId(player)
        val serverLangMap = backendOptions.associateBy { it.languageCode?.lowercase() }

        // Maps each subtitle language, as written in the format without lowercasing, to the first
        // text group and track index found for it; later tracks with the same language are
        // ignored.
        val subtitleIndexMap = mutableMapOf<String, Pair<Int, Int>>()
        currentTracks.groups.forEachIndexed { groupIndex, trackGroup ->
            if (trackGroup.type == C.TRACK_TYPE_TEXT) {
                for (trackIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getTrackFormat(trackIndex)
                    val language = format.language
                    if (language != null && !subtitleIndexMap.containsKey(language)) {
                        subtitleIndexMap[language] = Pair(groupIndex, trackIndex)
                    }
                }
            }
        }

        currentTracks.groups.forEachIndexed { groupIndex, trackGroup ->
            if (trackGroup.type == C.TRACK_TYPE_AUDIO) {
                for (trackIndex in 0 until trackGroup.length) {
                    val trackFormat = trackGroup.getTrackFormat(trackIndex)
                    val lang = trackFormat.language?.lowercase()

                    // For example, an audio track tagged "EN" is looked up here as "en". The
                    // subtitle lookup below uses "EN" unchanged, so it only pairs with a subtitle
                    // tagged exactly "EN".
                    val serverOption = serverLangMap[lang]
                    if (serverOption != null) {
                        // When no text track has this language, both subtitle fields are set to
                        // -1.
                        val subtitleIndices = subtitleIndexMap[trackFormat.language]
                        settingsOptions.add(
                            serverOption.copy(
                                isSelected = trackFormat.language.equals(selectedLangId, ignoreCase = true),
                                trackGroupIndex = groupIndex,
                                trackIndex = trackIndex,
                                subtitleTrackGroupIndex = subtitleIndices?.first ?: -1,
                                subtitleTrackIndex = subtitleIndices?.second ?: -1,
                            )
                        )
                    }
                }
            }
        }
        return settingsOptions
    }

    /**
     * Converts each video track's width to a label and matches it against backend option text,
     * ignoring case. Only the first track that produces a given label is used, and the result is
     * ordered by option id.
     */
    fun getVideoQualityOptions(
        player: ExoPlayer?,
        backendOptions: List<SettingsOptions>,
    ): List<SettingsOptions> {
        if (player == null) return emptyList()

        val currentTracks = player.currentTracks ?: return emptyList()
        val ourQualities = mutableListOf<SettingsOptions>()

        // With no current format, or a width of zero or less, no entry is marked selected.
        val selectedQuality = player.videoFormat?.let { format ->
            if (format.width > 0) formatQualityLabel(format.width) else null
        }

        val processedQualities = mutableSetOf<String>()
        currentTracks.groups.forEachIndexed { groupIndex, trackGroup ->
            if (trackGroup.type == C.TRACK_TYPE_VIDEO) {
                for (trackIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getTrackFormat(trackIndex)
                    val qualityLabel = formatQualityLabel(format.width)
                    if (!processedQualities.contains(qualityLabel)) {
                        val serverOption = backendOptions.find {
                            it.text.equals(qualityLabel, ignoreCase = true)
                        }
                        if (serverOption != null) {
                            ourQualities.add(
                                serverOption.copy(
                                    isSelected = qualityLabel.equals(selectedQuality, ignoreCase = true),
                                    trackGroupIndex = groupIndex,
                                    trackIndex = trackIndex,
                                )
                            )
                            processedQualities.add(qualityLabel)
                        }
                    }
                }
            }
        }
        return ourQualities.sortedBy { it.id }
    }

    /**
     * Finds the groups by the indices saved when the menu was built. If the saved audio index does
     * not point at an audio group, nothing changes, subtitles included.
     */
    fun selectAudioOption(player: ExoPlayer?, selectedOption: SettingsOptions) {
        player?.let {
            val currentTracks = it.currentTracks
            var audioTrackGroup: Tracks.Group? = null
            var subtitleTrackGroup: Tracks.Group? = null

            for (i in 0 until currentTracks.groups.size) {
                val trackGroup = currentTracks.groups[i]
                if (trackGroup.type == C.TRACK_TYPE_AUDIO && selectedOption.trackGroupIndex == i) {
                    audioTrackGroup = trackGroup
                }
                if (trackGroup.type == C.TRACK_TYPE_TEXT && selectedOption.subtitleTrackGroupIndex == i) {
                    subtitleTrackGroup = trackGroup
                }
            }

            if (audioTrackGroup != null) {
                val params = it.trackSelectionParameters.buildUpon()

                val audioOverride = TrackSelectionOverride(
                    audioTrackGroup.mediaTrackGroup,
                    listOf(selectedOption.trackIndex)
                )
                params.addOverride(audioOverride)

                // There are three subtitle cases. With the preference off, text is disabled. With
                // it on and a matching subtitle group, that track is forced. With it on and no
                // such group, text is enabled, text overrides are removed and preferred text
                // languages are cleared, so the selector chooses on its own.
                if (!ZoTvPref.instance.subtitlesEnabled) {
                    params.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                } else if (subtitleTrackGroup != null) {
                    params.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    val subtitleOverride = TrackSelectionOverride(
                        subtitleTrackGroup.mediaTrackGroup,
                        listOf(selectedOption.subtitleTrackIndex)
                    )
                    params.addOverride(subtitleOverride)
                } else {
                    params.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    params.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                    params.setPreferredTextLanguages()
                }

                it.trackSelectionParameters = params.build()
            }
        }
    }

    /**
     * Does not force one track: it clears video overrides and caps the maximum size at the chosen
     * track's width and height, so adaptive selection can pick that track or smaller ones. An
     * out-of-range group or track index leaves the parameters unchanged.
     */
    fun selectVideoQuality(player: ExoPlayer?, selectedOption: SettingsOptions) {
        player?.let {
            val currentTracks = it.currentTracks
            val videoTrackGroupIndex = selectedOption.trackGroupIndex
            val videoTrackIndex = selectedOption.trackIndex

            val videoTrackGroup = currentTracks.groups.getOrNull(videoTrackGroupIndex)
            if (videoTrackGroup != null) {
                if (videoTrackIndex < videoTrackGroup.length) {
                    val format = videoTrackGroup.getTrackFormat(videoTrackIndex)
                    it.trackSelectionParameters = it.trackSelectionParameters
                        .buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                        .setMaxVideoSize(format.width, format.height)
                        .setForceLowestBitrate(false)
                        .build()
                }
            }
        }
    }

    /**
     * Sets the audio language preference. Only when subtitles are on does it also set the same
     * code as the preferred text language; otherwise text tracks are disabled.
     */
    fun setPreferredLanguage(player: ExoPlayer?, languageCode: String) {
        player?.let {
            val params = it.trackSelectionParameters.buildUpon()
            params.setPreferredAudioLanguage(languageCode)
            if (ZoTvPref.instance.subtitlesEnabled) {
                params.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                params.setPreferredTextLanguage(languageCode)
            } else {
                params.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
            }
            it.trackSelectionParameters = params.build()
        }
    }

    /**
     * Returns the language of the first selected track in the first selected audio group. It
     * returns null when there is no player, no selected audio track, or the track has no language
     * tag.
     */
    fun getSelectedAudioTrackId(player: ExoPlayer?): String? {
        val currentTracks = player?.currentTracks ?: return null
        for (group in currentTracks.groups) {
            if (group.type == C.TRACK_TYPE_AUDIO && group.isSelected) {
                for (j in 0 until group.length) {
                    if (group.isTrackSelected(j)) {
                        return group.getTrackFormat(j).language
                    }
                }
            }
        }
        return null
    }

    /**
     * Size limits depend on the DRM flag and the Widevine level, and the preferred codec depends
     * on AV1 support plus an experiment flag. Adaptive selection then picks tracks within those
     * limits.
     */
    fun buildTrackSelector(): DefaultTrackSelector {
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val widevineLevel = widevineSecurityLevel

        // Non-DRM limits are used only when the flag equals false; otherwise the device's Widevine
        // level chooses the limits.
        val qualityLimits = if (experimentsConfig.isDrmEnabledSeries == false) {
            experimentsConfig.qualityConfig.nonDrm
        } else {
            when (widevineLevel) {
                WidevineSecurityLevel.L1 -> {
                    experimentsConfig.qualityConfig.drmLevel1
                }
                WidevineSecurityLevel.L3 -> {
                    experimentsConfig.qualityConfig.drmLevel3
                }
                else -> {
                    // Levels other than L1 and L3 get the defaults of a newly built
                    // VideoQualityLimits.
                    VideoQualityLimits()
                }
            }
        }

        return DefaultTrackSelector(context, trackSelectionFactory).apply {
            parameters = buildUponParameters()
                .setMaxVideoSize(qualityLimits.maxVideoWidth, qualityLimits.maxVideoHeight)
                .setMinVideoSize(qualityLimits.minVideoWidth, qualityLimits.minVideoHeight)
                .apply {
                    // A preferred MIME type ranks matching tracks first but does not remove the
                    // others.
                    val av1Support = com.cydeno.zoTV.utils.av1Support
                    if (av1Support.isSupported && experimentsConfig.isAv1EnabledSeries) {
                        setPreferredVideoMimeType(MimeTypes.VIDEO_AV1)
                        WLogger.forest.tag("VideoPlayerManager_TRACK_INFO")
                            .logDebug { "Device supports AV1, preferring AV1 tracks" }
                    } else {
                        setPreferredVideoMimeType(MimeTypes.VIDEO_H264)
                        WLogger.forest.tag("VideoPlayerManager_TRACK_INFO")
                            .logDebug { "Device doesn't support AV1, preferring H.264 tracks" }
                    }
                }
                .build()
        }
    }

    /**
     * Returns the label to keep as the new last quality. For example, lastQuality "720p" and width
     * 1920 give "1920p" and send one VIDEO_QUALITY_CHANGED event. Width 0 maps to "360p" but fails
     * the width check, so "720p" is returned and no event is sent.
     */
    fun onVideoSizeChanged(
        videoSize: VideoSize, videoIndex: Int, lastQuality: String?,
    ): String? {
        val newQuality = formatQualityLabel(videoSize.width)
        return if (newQuality != lastQuality && videoSize.width > 0) {
            analyticsListener?.onAnalyticsEvent(
                "VIDEO_QUALITY_CHANGED",
                videoIndex,
                mapOf(
                    "previous_quality" to (lastQuality ?: "unknown"),
                    "current_quality" to newQuality,
                ),
            )
            newQuality
        } else {
            lastQuality
        }
    }

    /**
     * Widths up to 1080 fall into fixed labels, so 500 becomes "540p". Wider widths use the width
     * itself, so 1280 becomes "1280p". Backend option text must use these same labels to match.
     */
    private fun formatQualityLabel(width: Int): String {
        return when {
            width <= 360 -> "360p"
            width <= 540 -> "540p"
            width <= 720 -> "720p"
            width <= 1080 -> "1080p"
            else -> "${width}p"
        }
    }
}
