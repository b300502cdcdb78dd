/*
 * Download result: a completion flag and an optional error, null by default.
 */
package com.velvonix.tictokgame.model.chatRoom

data class AgoraSODownloadResponse(
    val isDownloaded: Boolean,
    val error: String? = null
)
