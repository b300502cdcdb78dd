/*
 * Event carrying an episode's playback position and timing plus a coroutine scope.
 */
package com.velvonix.tictokgame.utils

import kotlinx.coroutines.CoroutineScope

class SaveTvSeriesPlaybackState(val scope: CoroutineScope, val seasonNumber: Int, val episodeNumber: Int, val positionSeconds: Int, val startPosition: Double, val duration: Double): Event()
