/*
 * Drives the overlay controls for one video item. It shows and hides the control panels with a
 * 3-second auto-hide, sends button taps to player commands, analytics events and the action
 * listener, and builds rows of setting items from the view model's settings. start registers a
 * player listener that keeps the play/pause icon in step with playback, and release removes it and
 * cancels any pending hide. setEpisode is called per episode: it rebinds click handlers that
 * capture that episode's id, then reconciles the setting rows. refreshSettingItems later updates
 * those rows in place, using the same position-to-panel mapping and the same child indices that
 * populateSettingRows produced.
 */
package com.cydeno.zoTV.videoPlayerManager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setTextWithBoldSpans
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.VideoPlayerActionListener
import com.cydeno.zoTV.databinding.ItemSettingsControlBinding
import com.cydeno.zoTV.databinding.ItemVideoPlayerBinding
import com.cydeno.zoTV.models.PlayerSettingsType
import com.cydeno.zoTV.models.PositionType
import com.cydeno.zoTV.models.VideoSetting
import com.cydeno.zoTV.models.WatchEpisodeData
import com.cydeno.zoTV.viewModel.VideoPlayerViewModel
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Every panel visibility change in this class goes through pipAwareShow and pipAwareGone.
 * isTrailerContentProvider is read on each show, so trailer mode can differ between calls.
 */
@UnstableApi
internal class VideoControlsManager(
    private val binding: ItemVideoPlayerBinding,
    private val player: Player,
    private val analyticsListener: VideoAnalyticsListener,
    private val actionListener: VideoPlayerActionListener,
    private val viewModel: VideoPlayerViewModel,
    private val hideControlsRunnable: Runnable,
    private val isTrailerContentProvider: () -> Boolean,
    private val pipAwareShow: (View, Boolean, Boolean) -> Unit,
    private val pipAwareGone: (View, Boolean) -> Unit,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) {

    /**
     * Server-time milliseconds of the previous tap on parentView; 0 means no tap has been seen
     * since construction or the last release.
     */
    private var lastTapTime = 0L
    /**
     * Held so the same listener instance can be removed later; null while nothing is attached.
     */
    private var playerListener: Player.Listener? = null

    fun start() {
        attachPlayerListener()
    }

    fun release() {
        // The listener is removed before the reference is cleared, and the pending auto-hide is
        // cancelled so it cannot run after release.
        playerListener?.let { player.removeListener(it) }
        playerListener = null
        binding.root.removeCallbacks(hideControlsRunnable)
        lastTapTime = 0L
    }

    /**
     * Each call replaces the click handlers, so they report the newly passed episode's id from
     * then on.
     */
    fun setEpisode(episode: WatchEpisodeData) {
        bindClickListeners(episode)
        populateSettingRows()
    }

    fun showControls() {
        pipAwareShow(binding.bottomPanel, false, false)
        // In trailer mode only the bottom panel becomes visible; the other three panels are
        // explicitly hidden.
        if (isTrailerContentProvider()) {
            pipAwareGone(binding.playBackControls, false)
            pipAwareGone(binding.rightPanelControls, false)
            pipAwareGone(binding.topPanelControls, false)
        } else {
            pipAwareShow(binding.playBackControls, false, false)
            pipAwareShow(binding.rightPanelControls, false, false)
            pipAwareShow(binding.topPanelControls, false, false)
        }
        // Removing before posting restarts the timer: showing at 0 s and again at 2 s hides at 5 s
        // instead of 3 s.
        binding.root.removeCallbacks(hideControlsRunnable)
        binding.root.postDelayed(hideControlsRunnable, 3000L)
    }

    fun hideControls() {
        pipAwareGone(binding.playBackControls, false)
        pipAwareGone(binding.rightPanelControls, false)
        pipAwareGone(binding.bottomPanel, false)
        pipAwareGone(binding.topPanelControls, false)
        binding.root.removeCallbacks(hideControlsRunnable)
    }

    fun toggleControls() {
        // Visibility of the right panel stands in for whether the whole overlay is shown.
        if (binding.rightPanelControls.isVisible == true) {
            hideControls()
        } else {
            showControls()
        }
    }

    /**
     * Updates labels and icons of rows that already exist without adding or removing views. A null
     * argument leaves that kind of row unchanged.
     */
    fun refreshSettingItems(videoSubTitle: String?, language: String?) {
        viewModel.getSettings()?.forEach { settingObj ->
            val container = when (settingObj.position) {
                PositionType.TOP -> binding.topPanelControls
                PositionType.BOTTOM -> binding.rightPanelControls
            }
            settingObj.settings.forEachIndexed { index, setting ->
                val child = container.getChildAt(index) ?: return@forEachIndexed
                val childBinding: ViewDataBinding? = DataBindingUtil.getBinding(child)
                // A child without an ItemSettingsControlBinding ends the whole refresh here, not
                // just this row.
                val settingBinding = childBinding as? ItemSettingsControlBinding ?: return
                when (setting.type) {
                    PlayerSettingsType.PLAYBACK_SPEED -> {
                        videoSubTitle?.let { title ->
                            applySettingLabel(settingBinding.settingItemText, setting.title, title)
                        }
                    }
                    PlayerSettingsType.LANGUAGE_CHANGE -> {
                        language?.let { settingBinding.settingItemImage.loadImageWithListener(it) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Bolds the text "(subTitle)" inside the formatted label; for subTitle 1.5x the bold span
     * targets "(1.5x)".
     */
    internal fun applySettingLabel(target: TextView, title: String, subTitle: String) {
        val fullText = getStringFromHelper(R.string.setting_label_with_value, title, subTitle)
        val boldPart = "(${subTitle})"
        target.setTextWithBoldSpans(fullText, listOf(boldPart))
    }

    private fun bindClickListeners(episode: WatchEpisodeData) {
        binding.bottomPanel.setCydenoClickListener {
            actionListener.onPlayerPositionChanged(episode.episodeId)
        }

        binding.pausePlayBtn.setCydenoClickListener {
            // The icon is switched right away on tap. The player listener sets the same icon again
            // once the playing state actually changes.
            if (player.isPlaying) {
                binding.pausePlayBtn.setRemoteImageSrc("no_land_support/ic_video_play_icon.png")
                player.pause()
                analyticsListener.onAnalyticsEvent(
                    eventName = "VIDEO_PAUSED",
                    episodeNo = episode.episodeId,
                )
            } else {
                binding.pausePlayBtn.setRemoteImageSrc("no_land_support/ic_video_pause_icon.png")
                player.play()
                analyticsListener.onAnalyticsEvent(
                    eventName = "VIDEO_RESUMED",
                    episodeNo = episode.episodeId,
                )
            }
        }
        binding.rewindBtn.setCydenoClickListener {
            val elapsed = player.currentPosition
            // Steps back 10 s but not below zero: 25000 ms becomes 15000, and 4000 ms becomes 0.
            val seek = max(0L, elapsed - 10_000L)
            player.seekTo(seek)
            analyticsListener.onAnalyticsEvent(
                eventName = "VIDEO_REWIND_CLICKED",
                episodeNo = episode.episodeId,
                extraParams = mapOf("old_position" to elapsed.toString(), "new_position" to seek.toString()),
            )
        }

        binding.forwardBtn.setCydenoClickListener {
            val elapsed = player.currentPosition
            // With an unknown duration the jump is unclamped; with duration 60000 ms, a position
            // of 55000 becomes 60000 rather than 65000.
            val seek = if (player.duration == C.TIME_UNSET) elapsed + 10_000L else min(player.duration, elapsed + 10_000L)
            player.seekTo(seek)
            analyticsListener.onAnalyticsEvent(
                eventName = "VIDEO_FORWARD_CLICKED",
                episodeNo = episode.episodeId,
                extraParams = mapOf("old_position" to elapsed.toString(), "new_position" to seek.toString()),
            )
        }

        // Extra hit area of 2 dp on each side of the skip-intro view.
        val touchArea = 2f.dpToPx().toInt()
        binding.skipIntro.setCydenoOnClickListener(
            TouchAreaConfig(touchArea, touchArea, touchArea, touchArea)
        ) {
            // Seeks to the reported duration, the end of the current item, and asks for playback
            // to continue.
            player.seekTo(player.duration)
            actionListener.setPlayWhenReady(true)
            analyticsListener.onAnalyticsEvent(
                eventName = "VIDEO_SKIP_INTRO_CLICKED",
                episodeNo = episode.episodeId,
            )
        }

        // A quick second tap (under 300 ms) only hides visible controls; otherwise a tap toggles them
        binding.parentView.setCydenoClickListener {
            // lastTapTime is updated on every tap, so each tap is compared with the one just
            // before it. A tap at 1000 ms toggles; a tap at 1200 ms (200 ms later) only hides.
            val now = ServerTime.getServerTimeMillis()
            if (now - lastTapTime < 300) {
                if (binding.rightPanelControls.isVisible) hideControls()
            } else {
                toggleControls()
            }
            lastTapTime = now
        }
        binding.backBtn.setCydenoClickListener { actionListener.onPlayerBack() }
    }

    private fun attachPlayerListener() {
        // Drops any earlier listener so repeated start calls do not register duplicates.
        playerListener?.let { player.removeListener(it) }
        playerListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    binding.pausePlayBtn.setRemoteImageSrc("no_land_support/ic_video_pause_icon.png")
                } else {
                    binding.pausePlayBtn.setRemoteImageSrc("no_land_support/ic_video_play_icon.png")
                }
                // Any change in playing state, in either direction, dismisses the video settings.
                actionListener.onVideoSettingsDismissed()
            }
        }
        player.addListener(playerListener!!)
    }

    internal fun populateSettingRows() {
        viewModel.getSettings()?.forEach { settingObj ->
            val container = when (settingObj.position) {
                PositionType.TOP -> binding.topPanelControls
                PositionType.BOTTOM -> binding.rightPanelControls
            }
            val settings = settingObj.settings
            // Reconciles child count with setting count. With 3 children and 5 settings, views for
            // indices 3 and 4 are added; with 5 children and 3 settings, children 3 and 4 are
            // removed.
            val shown = container.childCount
            val needed = settings.size
            // Match the number of item views to the number of settings
            when {
                needed > shown -> {
                    for (i in shown until needed) {
                        // New rows get a title and icon here. The loop below then binds them
                        // again, together with their click handler.
                        settings.getOrNull(i)?.let { container.addView(createSettingItemView(container, it)) }
                    }
                }
                needed < shown -> container.removeViews(needed, shown - needed)
            }
            // Every row, reused or new, is rebound, which replaces its click handler with one for
            // the setting now at that index.
            settings.forEachIndexed { index, setting ->
                container.getChildAt(index)?.let { view ->
                    updateSettingItem(view, setting, settingObj.moreOptions.orEmpty())
                }
            }
        }
    }

    /**
     * Rows whose view lacks an ItemSettingsControlBinding are left untouched.
     */
    internal fun updateSettingItem(
        view: View,
        setting: VideoSetting,
        moreOptions: List<VideoSetting>,
    ) {
        val viewBinding: ViewDataBinding? = DataBindingUtil.getBinding(view)
        val b = viewBinding as? ItemSettingsControlBinding ?: return
        b.settingItemText.text = setting.title
        b.settingItemImage.loadImageWithListener(setting.iconUrl)
        // moreOptions comes from the row's settings object and is only used for the MORE type.
        b.settingItemContainer.setCydenoClickListener {
            dispatchSettingAction(setting,moreOptions)
        }
        // perform item specific modifications
        when (setting.type) {
            PlayerSettingsType.PLAYBACK_SPEED -> {
                // The label is filled in asynchronously after the plain title is set. A null or
                // empty subtitle leaves only the title showing.
                lifecycleCoroutineScope.launch {
                    actionListener.getVideoSubtitle()?.takeIf { !it.isNullOrEmpty() }
                        ?.let { applySettingLabel(b.settingItemText, setting.title, it) }
                }
            }

            PlayerSettingsType.LANGUAGE_CHANGE -> {
                lifecycleCoroutineScope.launch {
                    // For the language row the icon is replaced by an image loaded from
                    // getVideoTitle's result, if it is non-empty.
                    actionListener.getVideoTitle()?.takeIf { !it.isNullOrEmpty() }
                        ?.let { b.settingItemImage.loadImageWithListener(it) }
                }
            }
            else -> Unit
        }
    }

    internal fun createSettingItemView(parent: ViewGroup, setting: VideoSetting): View {
        // Inflated without attaching, so the caller decides where the view is added.
        val b = ItemSettingsControlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        b.settingItemText.text = setting.title
        b.settingItemImage.loadImageWithListener(setting.iconUrl)
        return b.root
    }

    internal fun dispatchSettingAction(
        setting: VideoSetting,
        moreOptions: List<VideoSetting>,
    ) {
        // Maps each setting type to one action-listener callback. DEEPLINK and CUSTOMER_SUPPORT
        // pass the setting's deeplink, and MORE passes the extra options list.
        when (setting.type) {
            PlayerSettingsType.PLAYBACK_SPEED -> actionListener.onVideoSettingSelected(setting)
            PlayerSettingsType.LANGUAGE_CHANGE -> actionListener.onVideoSettingRemoved(setting)
            PlayerSettingsType.VIDEO_QUALITY -> actionListener.onVideoSettingUpdated(setting)
            PlayerSettingsType.SHARE -> actionListener.onPlayerClosed()
            PlayerSettingsType.DEEPLINK -> actionListener.onPlayerSubtitleChanged(setting.deeplink)
            PlayerSettingsType.CUSTOMER_SUPPORT -> actionListener.onPlayerTextChanged(setting.deeplink)
            PlayerSettingsType.PIP_MODE -> actionListener.onPlayerReset()
            PlayerSettingsType.MORE -> actionListener.onVideoSettingsListChanged(setting,moreOptions)
            PlayerSettingsType.SUBTITLES -> actionListener.onVideoSettingReset(setting)
        }
    }
}
