package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.models.WatchEpisodeData

/**
 * Episode-list updates for the player. Each event carries episodes and an isDataRefresh flag.
 */
sealed class VideoPlayerEvents {
    data class InitialDataLoaded(
        val episodes: List<WatchEpisodeData>,
        val selectedEpisodeId: Int?,
        val isDataRefresh: Boolean
    ) : VideoPlayerEvents()

    data class NewEpisodesAdded(
        val episodes: List<WatchEpisodeData>,
        val isDataRefresh: Boolean
    ) : VideoPlayerEvents()
}
