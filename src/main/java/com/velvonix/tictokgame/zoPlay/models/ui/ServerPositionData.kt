package com.velvonix.tictokgame.zoPlay.models.ui

/**
 * The -1 indexes mark an unset position; EMPTY holds all the defaults.
 */
data class ServerPositionData(
    val serverRowIndex: Int = -1,
    val serverItemIndex: Int = -1,
    val serverSectionId: String = ""
) {
    /** The card's row on the page (serverRowIndex). */
    val verticalPosition: Int get() = serverRowIndex

    /** The card's place in its row (serverItemIndex). */
    val horizontalPosition: Int get() = serverItemIndex

    companion object {
        val EMPTY = ServerPositionData()
    }
}
