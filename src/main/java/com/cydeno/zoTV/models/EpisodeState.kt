/*
 * Names the display states an episode can be in, and derives one from the episode's flags and the
 * id now playing.
 */
package com.cydeno.zoTV.models

enum class EpisodeState {
    CURRENT_PLAYING,
    ALREADY_WATCHED,
    LOCKED,
    UNLOCKED_NOT_WATCHED,
    TRAILER,
    TRAILER_PLAYING;

    companion object {
        fun resolveState(episodeData: EpisodeData, currentEpisodeId: Int?): EpisodeState {
            // Branches are tried in order, so watched beats locked, which beats playing; a null
            // current id never matches an Int id, giving TRAILER or UNLOCKED_NOT_WATCHED.
            return when {
                episodeData.isWatched -> ALREADY_WATCHED
                episodeData.isLocked -> LOCKED
                episodeData.isTrailer && episodeData.episodeId == currentEpisodeId -> TRAILER_PLAYING
                episodeData.episodeId == currentEpisodeId -> CURRENT_PLAYING
                episodeData.isTrailer -> TRAILER
                else -> UNLOCKED_NOT_WATCHED
            }
        }
    }

}
