/*
 * Callbacks a host implements to open the video player with a result code, and to dismiss.
 */
package com.cydeno.zoTV.fragments

interface TvHomeActionListener {

    fun openVideoPlayerWithResult(
        position: Int,
        episodeId: Int? = null,
        resultCode: Int,
        url: String? = null,
        isFree: Boolean?,
        isPersonalized: Boolean? = null,
        showAd: Boolean? = null,
    )

    fun onDismissRequested()
}
