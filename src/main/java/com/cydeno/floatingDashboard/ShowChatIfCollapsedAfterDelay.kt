/*
 * Waits two seconds, then hides chatView and shows the chat binding's root; a view that is no
 * longer collapsed by then is left unchanged.
 */
package com.cydeno.floatingDashboard

import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.visible
import kotlinx.coroutines.delay

private suspend fun showChatIfCollapsedAfterDelay(view: AudioChatControlCenterView) {
    delay(2_000)
    // Only show chat if AudioChat is still collapsed
    if (view.viewState == ViewState.COLLAPSED) {
        view.binding.chatView.invisible()
        view.binding.chatBinding.root.visible()
    }
}
