/*
 * Runs the given suspend action once and adds nothing around it.
 */
package com.velvonix.tictokgame.ui.chatRoom

internal suspend fun handleDownloadIconClicked(
    action: suspend () -> Unit
) {
    action()
}
