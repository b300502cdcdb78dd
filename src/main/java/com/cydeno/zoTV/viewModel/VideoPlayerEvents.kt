package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.models.WatchEpisodeData

/**
 * Episode-list updates for the player. Each event carries episodes and an isDataRefresh flag.
 */
sealed class VideoPlayerEvents {
    data class InitialDataLoaded(
        val episodes: List<WatchEpisodeData>,
        val selectedEpisodeId: Int?,
        val isDataRefresh: Boolean,
        /** More pages of episodes follow this one. */
        val hasMore: Boolean = false
    ) : VideoPlayerEvents() {
        /** The episode to show first. */
        val targetEpisodeId: Int? get() = selectedEpisodeId
    }

    data class NewEpisodesAdded(
        val episodes: List<WatchEpisodeData>,
        val isDataRefresh: Boolean,
        /** More pages of episodes follow this one. */
        val hasMore: Boolean = false
    ) : VideoPlayerEvents()
}
