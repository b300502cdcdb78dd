package com.cydeno.zoTV.models

/**
 * Default progressPercentage: 300 of 1200 seconds gives 25; a zero length gives NaN or Infinity.
 */
data class ContinueWatchingUIModel(
    val episodeId: Int,
    val currentEpisode: Int,
    val episodeLengthsInSec: Double,
    val episodeProgressInSec: Double,
    val totalEpisodes: Int,
    val progressPercentage: Float = (episodeProgressInSec.toFloat() / episodeLengthsInSec.toFloat())*100
) {
    /** The watched share of the episode, in percent. */
    val progress: Float get() = progressPercentage
}
