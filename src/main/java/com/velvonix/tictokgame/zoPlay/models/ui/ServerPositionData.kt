package com.velvonix.tictokgame.zoPlay.models.ui

/**
 * The -1 indexes mark an unset position; EMPTY holds all the defaults.
 */
data class ServerPositionData(
    val serverRowIndex: Int = -1,
    val serverItemIndex: Int = -1,
    val serverSectionId: String = ""
) {
    companion object {
        val EMPTY = ServerPositionData()
    }
}
